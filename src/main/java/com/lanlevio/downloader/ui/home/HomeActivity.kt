/*
 * Hosts the home screen: a toolbar and navigation drawer wired to a Navigation controller, a blur
 * overlay driven by the application's isBlurred state, and entry points that other screens call to
 * show the failure dialog, the rate-and-feedback sheet and a forced-update redirect. The
 * showingRate flag is shared by the drawer's feedback item and handleShowReviewIfNeed, so the
 * sheet opens at most once until hideReview or a failed navigation clears it. Notification taps
 * arrive either as an extra on the launch intent or through onNewIntent, and both switch the view
 * model to tab 2.
 */
package com.lanlevio.downloader.ui.home

import android.Manifest
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.work.WorkManager
import com.lanlevio.downloader.BuildConfig
import com.lanlevio.downloader.R
import com.lanlevio.downloader.common.Compatibility
import com.lanlevio.downloader.databinding.ActivityHomeBinding
import com.lanlevio.downloader.ui.appupdate.ForceUpdateActivity
import com.lanlevio.downloader.ui.link.dialog.DialogResult
import com.lanlevio.downloader.ui.link.dialog.RESULT
import dagger.hilt.android.AndroidEntryPoint
import org.app.common.BaseApplication
import org.app.common.extensions.openActivityAndClearStack
import org.app.common.extensions.showMessage
import org.app.common.utils.isBackground
import org.app.common.utils.InAppUpdate
import org.app.core.ads.CoreAds

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity<ActivityHomeBinding>() {

    /**
     * The extra name, and the value it must carry, for an incoming intent to count as a
     * notification tap.
     */
    companion object {
        const val KEY_NOTI_INTENT = "all_download_noti_intent_key"
        const val KEY_NOTI_ACTION = "all_download_action_from_notication"
    }

    private val viewModel: HomeViewModel by viewModels()
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Time in milliseconds of the previous drawer-header tap; it starts at 0 so the first tap
     * never counts as quick.
     */
    private var debugEnableTimelapse = 0L
    /**
     * Number of consecutive header taps that each came within 300 ms of the one before.
     */
    private var debugEnableTouchCount = 0
    private var isFirstVisible = true
    /**
     * True only between onResume and onPause; handleShowReviewIfNeed does nothing while it is
     * false.
     */
    private var isActive = false
    /**
     * Set while the rate-and-feedback sheet is being opened or shown, so neither the drawer nor
     * the review prompt opens a second one.
     */
    private var showingRate = false

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        InAppUpdate.initialize()
        try {
            // Cancels the unique WorkManager job whose name is built from the package name; any
            // exception is printed and ignored so startup continues.
            WorkManager.getInstance(this).cancelUniqueWork("${packageName}_fc_worker")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setUpViews() {
        setSupportActionBar(binding.appBarMain.toolbar)
        binding.appBarMain.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_menu))
        // Tinting relies on the toolbar's first child being the navigation button; if it is any
        // other view, the icon keeps its drawable colors.
        val navigationIcon = binding.appBarMain.toolbar.getChildAt(0)
        if(navigationIcon is ImageView){
            navigationIcon.setColorFilter(ContextCompat.getColor(this,R.color.colorPrimary),
                PorterDuff.Mode.SRC_IN)
        }
        val drawerLayout = binding.drawerLayout
        val navView = binding.navView
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // navDrawerHome is the only top-level destination, so it shows the drawer icon and every
        // other destination shows an up arrow; the fallback returns false so onSupportNavigateUp
        // can drop to the superclass when nothing can be popped.
        appBarConfiguration = AppBarConfiguration(
            setOf(R.id.navDrawerHome),
            drawerLayout,
            fallbackOnNavigateUpListener = { false },
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        // Several quick taps on the drawer header toggle the ads debug mode
        binding.navView.getHeaderView(0).setOnClickListener {
            // Worked example: the first tap leaves the count at 0 and each tap within 300 ms adds
            // one, so the seventh quick tap reaches 6 and the eighth toggles debug mode; resetting
            // debugEnableTimelapse to 0 makes that eighth tap restart the count at 0.
            if (debugEnableTouchCount > 5) {
                debugEnableTouchCount = 0
                debugEnableTimelapse = 0
                val enabled = CoreAds.instance.toggleDebug()
                viewModel.setAdmobDebugEnabled(enabled)
                showMessage("Admob debug mode ${if (enabled) "enabled!" else "disabled!"}")
            }
            val curr = System.currentTimeMillis()
            if ((curr - debugEnableTimelapse) < 300L) {
                debugEnableTouchCount++
            } else {
                debugEnableTouchCount = 0
            }
            debugEnableTimelapse = curr
        }

        // Returning true marks the tapped item as selected in the drawer.
        navView.setNavigationItemSelectedListener {
            handleDrawerMenuAction(it.itemId)
            true
        }

        requestPostNotificationPermissionIfNeed()
        // A notification tap that starts Home opens the downloads tab, as onNewIntent does.
        if (intent?.getStringExtra(KEY_NOTI_INTENT) == KEY_NOTI_ACTION) viewModel.setTabIndex(2)
    }

    override fun setUpObserver() {
        // The overlay follows the application-wide blurred state for as long as this activity's
        // lifecycle keeps the observer active.
        BaseApplication.instance.isBlurred().observe(this) {
            if (it) addBlur()
            else ensureBindingNotNull?.apply { appBarMain.bgView.visibility = View.GONE }
        }
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
        viewModel.updateNetworkState(isConnected)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // NavigationUI handles up and drawer opening first; only when it returns false does the
        // superclass handle the event.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped, so the force-update check runs only when the user returns
        // to an activity that already exists.
        if (!isFirstVisible) handleForceUpdateIfNeed()
        isFirstVisible = false
        isActive = true
        viewModel.refreshUnViewCount()
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // orEmpty turns a missing extra into "", which never equals the action key.
        val submittedAction = intent.getStringExtra(KEY_NOTI_INTENT).orEmpty()
        if (submittedAction == KEY_NOTI_ACTION) {
            viewModel.setTabIndex(2)
        }
    }

    /**
     * It is not assigned in this class; while it is true, showFailDialog declines to show its
     * dialog.
     */
    var isFullScreenAdsShow = false

    /**
     * Returns false without showing anything while a full-screen ad is flagged. Otherwise it
     * raises the blur overlay, shows the failure dialog, clears the overlay when the dialog is
     * dismissed, and returns true.
     */
    fun showFailDialog(): Boolean {
        if (isFullScreenAdsShow) return false
        addBlur()
        val dialog = DialogResult(this@HomeActivity, RESULT.FAILED)
        dialog.setOnDismissListener {
            removeBlur()
        }
        dialog.show()
        return true
    }

    private fun handleDrawerMenuAction(itemId: Int) {
        // The controller is found through the NavHostFragment; when that fragment is missing, no
        // navigation happens but the drawer still closes.
        val navController = (supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_main) as? NavHostFragment)?.navController
        if (navController != null) {
            val action = when (itemId) {
                R.id.language -> {
                    HomePagerFragmentDirections.actionNavDrawerHomeToLanguage("navigation")
                }
                R.id.privacy -> {
                    HomePagerFragmentDirections.actionNavDrawerHomeToPrivacy()
                }
                R.id.navAllVideo -> {
                    HomePagerFragmentDirections.actionNavDrawerHomeToNavAllVideo("navigation")
                }
                R.id.purchase -> HomePagerFragmentDirections.actionNavDrawerHomeToPurchaseFragment()
                R.id.moreApp -> HomePagerFragmentDirections.actionNavDrawerHomeToMoreAppFragment()
                R.id.feedback -> {
                    // A feedback tap while the sheet is already showing yields no action, so only
                    // the drawer closes.
                    if(showingRate) null
                    else {
                        showingRate = true
                        HomePagerFragmentDirections.actionNavDrawerHomeToBottomSheetRateAndFeedback()
                    }
                }
                else -> null
            }
            if (action != null) {
                try {
                    navController.navigate(action)
                } catch (e: Exception) {
                    // The rate sheet did not open, so a later tap may try again.
                    if (itemId == R.id.feedback) showingRate = false
                    e.printStackTrace()
                }
            }
        }
        binding.drawerLayout.closeDrawers()
    }

    /**
     * Returns the check's result at once; the redirect to ForceUpdateActivity is posted to the
     * main thread 300 ms later, so callers can act on true before the switch happens.
     */
    fun handleForceUpdateIfNeed(): Boolean {
        val result = InAppUpdate.instance.checkForceUpdateIfNeed(BuildConfig.VERSION_CODE)
        if (result) {
            Handler(Looper.getMainLooper()).postDelayed({
                openActivityAndClearStack(ForceUpdateActivity::class.java)
            },300)
        }
        return result
    }

    fun handleShowReviewIfNeed() {
        // No review prompt is shown while the activity is paused or the app is in the background.
        if (!isActive || isBackground()) return
        if (viewModel.showReviewIfNeed() && !showingRate) {
            try {
                showingRate = true
                HomePagerFragmentDirections.actionNavDrawerHomeToBottomSheetRateAndFeedback()
                    .let { action ->
                        (this.supportFragmentManager
                            .findFragmentById(R.id.nav_host_fragment_content_main) as? NavHostFragment)
                            ?.navController
                            ?.navigate(action)
                    }
            } catch (e: Exception) {
                showingRate = false
                e.printStackTrace()
            }
            // Records in the view model that the review was offered once the prompt has been
            // attempted.
            viewModel.updateReviewShown(true)
        }
    }

    /**
     * Clears the guard so the rate-and-feedback sheet can be opened again.
     */
    fun hideReview() {
        showingRate = false
    }

    private fun requestPostNotificationPermissionIfNeed() {
        if (!Compatibility.hasPostNotificationsPermission(this, Manifest.permission.POST_NOTIFICATIONS)) {
            // AndroidX requires result launchers to be registered before the activity reaches
            // STARTED, so this must keep running during setup; a denial shows a long toast, and a
            // grant needs no action.
            val requestPermissionLauncher =
                registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                    if (!isGranted) {
                        Toast.makeText(
                            this,
                            getString(R.string.txt_notification_off),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Both blur helpers touch the overlay only while the activity is neither destroyed nor
     * finishing and its binding is available.
     */
    private fun addBlur() {
        if (!isDestroyed && !isFinishing) {
            ensureBindingNotNull?.apply {
                appBarMain.bgView.visibility = View.VISIBLE
            }
        }
    }

    fun removeBlur() {
        if (!isDestroyed && !isFinishing) {
            ensureBindingNotNull?.apply {
                appBarMain.bgView.visibility = View.GONE
            }
        }
    }
}
