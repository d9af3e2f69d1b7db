/*
 * Shows the exit-app screen by binding the layout from getLayoutId and attaching the Hilt-provided
 * ExitAppViewModel as the binding's viewModel variable.
 */
package com.lanlevio.downloader.ui.exitapp

import androidx.fragment.app.viewModels
import com.lanlevio.downloader.R
import com.lanlevio.downloader.databinding.FragmentExitAppBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExitAppFragment : Hilt_ExitAppFragment<FragmentExitAppBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration
     * changes.
     */
    private val exitAppViewModel: ExitAppViewModel by viewModels()

    override fun setBindingVariables() {
        binding.viewModel = exitAppViewModel;
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_exit_app
    }

    override fun setUpViews() {

    }
}
