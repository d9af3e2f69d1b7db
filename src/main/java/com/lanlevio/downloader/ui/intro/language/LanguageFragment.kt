/*
 * Shows a list of languages, remembers the one the user taps in the view model, and applies it
 * when the user confirms. The "source" navigation argument picks the confirm path. "intro" shows a
 * top bar whose next button moves on to the intro pager. Any other value hides that bar and adds a
 * done item to the host activity's menu, which goes back and restarts HomeActivity. Both paths
 * call updateUserLanguage before setLanguage. The native ad is shown only when the view model
 * reports a first run.
 */
package com.lanlevio.downloader.ui.intro.language

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlevio.downloader.R
import com.lanlevio.downloader.common.AdsClickedLanguageOption
import com.lanlevio.downloader.common.AdsUnit
import com.lanlevio.downloader.databinding.FragmentLanguageBinding
import com.lanlevio.downloader.ui.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import org.app.common.binding.setOnSingleClickListener
import org.app.common.extensions.backToPreviousScreen
import org.app.common.extensions.getMyColor
import org.app.common.extensions.hide
import org.app.common.extensions.navigateSafe
import org.app.common.extensions.openActivityAndClearStack
import org.app.common.extensions.show
import org.app.core.ads.CoreAds
import org.app.core.ads.callback.AdsCallback
import timber.log.Timber

@AndroidEntryPoint
class LanguageFragment : Hilt_LanguageFragment<FragmentLanguageBinding>() {

    /**
     * Assigned only in initRecyclerView, so reading it before the first resume, or when the
     * context was null, throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: LanguageAdapter
    private val viewModel: LanguageViewModel by viewModels()
    /**
     * When the fragment has no "source" argument, this resolves to "intro" through
     * LanguageFragmentArgs.fromBundle.
     */
    private val safeArgs: LanguageFragmentArgs by navArgs()

    override fun setBindingVariables() {
        binding.viewModel = viewModel
    }

    /**
     * Each resume builds a new language list and adapter and replaces the previous ones.
     */
    override fun onFragmentResume() {
        initRecyclerView()
    }

    override fun setUpViews() {
        setupAds()
        setupToolbar()
    }

    private fun setupToolbar() {
        try {
            // A missing argument also lands here, because the default source is "intro".
            if (safeArgs.source == "intro") {
                binding.topBarLayout.show()
                // If nothing was tapped, selectedLanguage is null, so setLanguage is skipped but
                // the screen still moves on to the intro pager.
                binding.nextBtn.setOnSingleClickListener {
                    viewModel.updateUserLanguage()
                    viewModel.selectedLanguage?.let {
                        setLanguage(it.value)
                    }
                    activity?.window?.statusBarColor = getMyColor(R.color.white)
                    navigateSafe(LanguageFragmentDirections.actionLanguageFragmentToIntroPagerFragment())

                }
            } else {
                binding.topBarLayout.hide()
                activity?.let {
                    (it as? MenuHost)?.addMenuProvider(object : MenuProvider {
                        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                            // Add menu items here
                            menuInflater.inflate(R.menu.menu_language, menu);
                            menu.findItem(R.id.languageDone)?.title =
                                getString(R.string.txt_language_done)
                            // Clears any icon from the menu resource so the item is labelled by
                            // its title text.
                            menu.findItem(R.id.languageDone)?.icon = null
                        }

                        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                            // Handle the menu selection
                            return when (menuItem.itemId) {
                                R.id.languageDone -> {
                                    viewModel.updateUserLanguage()
                                    viewModel.selectedLanguage?.let { setLanguage(it.value) }
                                    // The activity is captured before going back, because once the
                                    // fragment is popped its activity reference can become null.
                                    val host = activity
                                    backToPreviousScreen()
                                    // Home's drawer and pages were built in the old language: start it again in the new one.
                                    if (viewModel.selectedLanguage != null) host?.openActivityAndClearStack(HomeActivity::class.java)
                                    // Returning true marks the item as handled. Other ids return
                                    // false so other providers can handle them.
                                    true
                                }

                                else -> false
                            }
                        }
                    }, viewLifecycleOwner)
                }
            }

        } catch (e: Exception) {
            // Any failure during toolbar setup falls back to the intro pager, even when the source
            // was not "intro".
            e.printStackTrace()
            navigateSafe(LanguageFragmentDirections.actionLanguageFragmentToIntroPagerFragment())
        }
    }

    /**
     * Brings back the HomeActivity action bar when this screen pauses. Other host activities are
     * left as they are.
     */
    override fun onFragmentPause() {
        (activity as? HomeActivity)?.supportActionBar?.show()
    }

    private fun initRecyclerView() = with(binding) {
        // With no context, only a log line is written, and the adapter field stays unassigned.
        context?.let { safeContext ->
            val languages = this@LanguageFragment.viewModel.getLanguage(safeContext, false)

            // Tapping a row only stores the choice. Nothing is applied until next or done is
            // pressed.
            adapter = LanguageAdapter(languages) { languageModel ->
                this@LanguageFragment.viewModel.selectedLanguage = languageModel
            }
            languageRv.adapter = adapter
            languageRv.layoutManager = LinearLayoutManager(context)
        } ?: Timber.tag(TAG).i("Null context -> Should not go here!!!")
    }

    private fun setupAds() {
        // On later visits the ad container is GONE, so it takes no space in the layout.
        if (viewModel.isFirstTime()) {
            binding.languageBigAds.visibility = View.VISIBLE
            activity?.let {
                CoreAds.instance.showAdapterNativeAdsMultiple(it,
                    binding.languageBigAds,
                    AdsUnit.LanguageOption.id,
                    AdsClickedLanguageOption,
                    13,
                    false,
                    object : AdsCallback() {

                    })
            }
        } else {
            binding.languageBigAds.visibility = View.GONE
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_language
    }


}
