package com.lanlevio.downloader.ui.policy

import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.lanlevio.downloader.R
import com.lanlevio.downloader.databinding.FragmentPolicyLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the privacy policy page inside the app's WebView.
 */
@AndroidEntryPoint
class PolicyFragment : Hilt_PolicyFragment<FragmentPolicyLayoutBinding>() {

    private val viewModel: PolicyViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_policy_layout

    override fun setBindingVariables() {
        binding.viewModel = viewModel
    }

    override fun setUpViews() {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            // Links inside the policy stay in this WebView instead of opening a browser.
            webViewClient = WebViewClient()
            loadUrl(getString(R.string.txt_policy_url))
        }
    }
}
