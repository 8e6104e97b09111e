/*
 * Serves as the app's main screen. The user picks a video, previews it in the video view, and then
 * passes its path to the splitting screen. Drawer items and view-model events lead to the status
 * saver, saved statuses, premium, share and rate actions. How a video is picked depends on the SDK
 * level. Above Q, the system ACTION_PICK intent (code 101) runs after one media permission is
 * granted; at Q and below, UwMediaPicker (code 100) runs after read and write storage permissions.
 * Users without "package_purchased" add to a persisted ad counter on several actions, and an
 * interstitial shows once that counter reaches five.
 */
package com.zenberen.storysplitter.main

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.material.navigation.NavigationView
import com.zenberen.storysplitter.base.BaseActivity
import com.zenberen.storysplitter.premium.PremiumActivity
import com.zenberen.storysplitter.saved.SavedStatusesActivity
import com.zenberen.storysplitter.splitting.SplittingActivity
import com.zenberen.storysplitter.wa.WASaverActivity
import adsdk.AdSdk
import app.databinding.MainActivityBinding
import app.media.FileHelper
import app.media.PrefsStore
import permissions.PermissionConfig
import permissions.PermissionRequest
import permissionhelper.PermissionRequester
import com.anilokcun.uwmediapicker.UwMediaPicker
import app.resources2.IdRes
import app.resources2.LayoutRes
import app.resources2.MenuRes
import app.resources2.StringRes
import com.potyvideo.library.globalEnums.EnumAspectRatio

class MainActivity : BaseActivity() {

    private lateinit var binding: MainActivityBinding
    private lateinit var viewModel: MainViewModel
    private var interstitialAd: AdManagerInterstitialAd? = null
    /**
     * In-memory copy of the persisted "ads_counter". It is reloaded in loadInterstitialAd and
     * written back on each change, so the count carries over between launches.
     */
    private var adsCounter: Int = 0
    /**
     * Holds the selected video's path. An empty string means nothing has been picked yet, and
     * openSplittingScreen then shows a toast instead of starting the next screen.
     */
    private var videoUri = ""

    /**
     * Shared by every permission request in this activity. The rationale case routes to
     * showPermissionRationaleDialog, and never-ask-again routes to
     * showStoragePermissionDeniedDialog.
     */
    private val permissionConfig = PermissionConfig(
        showRationaleIfDeniedOnce = false,
        rationaleMessage = "Grant Storage Permissions in order to select video and start splitting",
        settingsMessage = "Video Splitter Cannot Run without Storage Permissions",
        onAskForPermission = ::showPermissionRationaleDialog,
        onNeverAskAgain = ::showStoragePermissionDeniedDialog
    )

    /**
     * Handles the results of both pickers. Code 100 comes from UwMediaPicker and code 101 from the
     * system picker. Cancelled results and results without data are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((data != null) && (resultCode == Activity.RESULT_OK)) {
            when (requestCode) {
                100 -> {
                    val paths = data.getStringArrayExtra("UwMediaPickerVideosArrayKey")
                    // When the path array extra is absent, no video is loaded, but the ad counter
                    // below is still advanced.
                    paths?.let {
                        videoUri = it[0]
                        // Sets the loading flag before the source is handed to the player.
                        viewModel.loading.set(true)
                        binding.videoView.setSource(paths[0])
                    }
                    if (!PrefsStore.getBoolean("package_purchased")) {
                        recordAdActionAndMaybeShowAd()
                    }
                }

                101 -> {
                    // Turns the returned URI into a string through FileHelper so that it can be
                    // stored and passed on like the UwMediaPicker result. Unlike code 100, this
                    // branch does not count an ad action.
                    videoUri = FileHelper.getPath(this@MainActivity, data.data!!)!!
                    viewModel.loading.set(true)
                    binding.videoView.setSource(videoUri)
                }
            }
        }
    }

    /**
     * Picker route for SDK Q and below. After read and write storage permissions are granted, it
     * opens UwMediaPicker limited to one video in a two-column grid, with result code 100.
     */
    private fun pickVideoFromGallery() {
        PermissionRequester.request(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
permissionConfig
        ) {
            UwMediaPicker.with(this)
                .setRequestCode(100)
                .setGalleryMode(UwMediaPicker.GalleryMode.VideoGallery)
                .setGridColumnCount(2)
                .setMaxSelectableMediaCount(1)
                .setLightStatusBar(true)
                .launch()
        }
    }

    /**
     * Acts only if an interstitial has finished loading. The counter is reset to zero and
     * persisted before the ad shows, so the next ad needs five more actions. If no ad has loaded,
     * the counter stays at five or more, and every later action tries again.
     */
    private fun showInterstitialAd() {
        interstitialAd?.let { ad ->
            adsCounter = 0
            PrefsStore.putInt("ads_counter", adsCounter)
            ad.show(this)
        }
    }

    private fun setupNavigationDrawer() {
        val navigationView = findViewById<NavigationView>(IdRes.nav_view)
        val drawerLayout = findViewById<DrawerLayout>(IdRes.drawer_layout)
        // An anonymous subclass with no overrides. Registering it as a drawer listener and calling
        // syncState keeps the toolbar's drawer icon matched to the drawer's open or closed state.
        val drawerToggle = object : ActionBarDrawerToggle(
            this,
            drawerLayout,
            binding.toolbar,
            StringRes.navigation_drawer_open,
            StringRes.navigation_drawer_close,
        ) {}
        drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()
        navigationView.setNavigationItemSelectedListener { item -> onNavItemSelected(drawerLayout, item) }
    }

    /**
     * Closes the drawer and returns true for every item, including ids not listed here.
     */
    private fun onNavItemSelected(drawerLayout: DrawerLayout, item: MenuItem): Boolean {
        when (item.itemId) {
            IdRes.nav_status -> {
                openWhatsAppSaver()
            }
            IdRes.nav_saved -> {
                openSavedStatuses()
            }
            IdRes.nav_share -> {
                shareApp()
            }
            IdRes.nav_rate_us -> {
                rateApp()
            }
        }
        drawerLayout.closeDrawers()
        return true
    }

    private fun configureVideoAspectRatio() {
        binding.videoView.setAspectRatio(EnumAspectRatio.ASPECT_MATCH)
    }

    /**
     * Runs once from onCreate. The Config values are passed to AdSdk as given.
     */
    private fun initAdSdk() {
        AdSdk.init(this)
        AdSdk.configure(this)
        AdSdk.setConfig(AdSdk.Config(banners = 1, fullScreenBanner = 5))
    }

    private fun loadBannerAd() {
        val adRequest = AdRequest.Builder().build()
        binding.adView.visibility = View.VISIBLE
        binding.adView.loadAd(adRequest)
    }

    /**
     * Restores the persisted counter and then requests an interstitial. The callback keeps the
     * loaded ad, or clears it on failure, so showInterstitialAd sees null until a load succeeds.
     */
    private fun loadInterstitialAd() {
        adsCounter = PrefsStore.getInt("ads_counter")
        val adRequest = AdManagerAdRequest.Builder().build()
        AdManagerInterstitialAd.load(this,
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                }
            })
    }

    private fun openPremium() {
        startActivity(Intent(this, PremiumActivity::class.java))
    }

    /**
     * Above Q, a single media permission is requested; at Q and below, read and write storage are
     * requested. Both routes then count an ad action and open SavedStatusesActivity.
     */
    private fun openSavedStatuses() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            requestSavedStatusesMediaPermission()
        } else {
            requestSavedStatusesPermission()
        }
    }

    private fun requestSavedStatusesMediaPermission() {
        PermissionRequester.request(
            this,
            arrayOf(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_VIDEO else Manifest.permission.READ_EXTERNAL_STORAGE),
            permissionConfig,
            {
                if (!PrefsStore.getBoolean("package_purchased")) {
                    recordAdActionAndMaybeShowAd()
                }
                // The ad counting happens before the activity starts. If the counter reaches five,
                // the interstitial is shown and the new screen is launched right after it.
                startActivity(Intent(this, SavedStatusesActivity::class.java))
            }
        )
    }

    private fun requestSavedStatusesPermission() {
        PermissionRequester.request(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            permissionConfig,
            {
                if (!PrefsStore.getBoolean("package_purchased")) {
                    recordAdActionAndMaybeShowAd()
                }
                startActivity(Intent(this, SavedStatusesActivity::class.java))
            }
        )
    }

    /**
     * Above Q, the saver opens with no permission request. At Q and below, storage permissions
     * must be granted first.
     */
    private fun openWhatsAppSaver() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                if (!PrefsStore.getBoolean("package_purchased")) {
                    recordAdActionAndMaybeShowAd()
                }
                startActivity(Intent(this, WASaverActivity::class.java))
            } else {
            requestWhatsAppSaverPermission()
        }
    }

    private fun requestWhatsAppSaverPermission() {
        PermissionRequester.request(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            permissionConfig,
            {
                if (!PrefsStore.getBoolean("package_purchased")) {
                    recordAdActionAndMaybeShowAd()
                }
                startActivity(Intent(this, WASaverActivity::class.java))
            }
        )
    }

    /**
     * Shown on never-ask-again, when the system will no longer prompt. The user can only open
     * settings or cancel, and the dialog cannot be dismissed, so one of the two resolves req.
     */
    private fun showStoragePermissionDeniedDialog(req: PermissionRequest) {
        AlertDialog.Builder(this)
            .setTitle(getString(StringRes.permission_denied))
            .setMessage(getString(StringRes.perm_deny_msg))
            .setPositiveButton(getString(StringRes.app_setting),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        req.openSettings()
                    }
                })
            .setNegativeButton(getString(StringRes.cancel),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        req.cancel()
                    }
                })
            .setCancelable(false).show()
    }

    /**
     * First tries the Play Store app through the market scheme. If no activity can handle that, it
     * opens the same listing as a web URL.
     */
    private fun rateApp() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("market://details?id=$packageName")
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            startActivity(intent)
        }
    }

    /**
     * Rationale dialog. "Go ahead" asks for the permission again, and cancel ends the request. It
     * cannot be dismissed without choosing one.
     */
    private fun showPermissionRationaleDialog(req: PermissionRequest) {
        AlertDialog.Builder(this)
            .setTitle(getString(StringRes.permission_denied))
            .setMessage(getString(StringRes.permission_denied_message))
            .setPositiveButton(getString(StringRes.go_ahead),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        req.requestAgain()
                    }
                })
            .setNegativeButton(getString(StringRes.cancel),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        req.cancel()
                    }
                })
            .setCancelable(false).show()
    }

    private fun observeViewModel() {
        // Observing with the activity as lifecycle owner means events are delivered only while the
        // activity is started.
        viewModel.events.observe(this) { handleViewState(it) }
    }

    /**
     * Maps each MainAction to one screen action. The drawer and the view model share the saver and
     * saved-status routes, so both entry points count ads the same way.
     */
    private fun handleViewState(action: MainViewModel.MainAction) {
        when (action) {
            MainViewModel.MainAction.PickVideo -> {
                openVideoPicker()
            }
            MainViewModel.MainAction.SplitVideo -> {
                openSplittingScreen()
            }
            MainViewModel.MainAction.OpenStatusSaver -> {
                openWhatsAppSaver()
            }
            MainViewModel.MainAction.OpenSavedStatuses -> {
                openSavedStatuses()
            }
            MainViewModel.MainAction.OpenPremium -> {
                openPremium()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            IdRes.action_favorite -> {
                rateApp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * True loads both the banner and the interstitial. False hides the banner and swaps in the
     * pro-member text; no interstitial is loaded, so showInterstitialAd never finds one.
     */
    override fun setAdsVisible(shouldShow: Boolean) {
        if (shouldShow) {
            loadBannerAd()
            loadInterstitialAd()
        } else {
            binding.tvPremium.text = getString(StringRes.pro_member_text)
            binding.adView.visibility = View.GONE
        }
    }

    private fun shareApp() {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Check out Story Splitter App to Split Long Videos into parts at: https://play.google.com/store/apps/details?id=$packageName"
        )
        sharingIntent.type = "text/plain"
        // The chooser lets the user pick the target app on every share, even if a default is set.
        startActivity(Intent.createChooser(sharingIntent, "Share With:"))
    }

    /**
     * Passes the stored path as the "video_uri" extra.
     */
    private fun openSplittingScreen() {
        if (videoUri.isNotEmpty()) {
            startActivity(Intent(this, SplittingActivity::class.java).apply {
                putExtra("video_uri", videoUri)
            })
        } else {
            Toast.makeText(this, getString(StringRes.select_a_video), Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be created before the view model is attached to it. The toolbar must exist
        // before setSupportActionBar and setupNavigationDrawer, which both use it.
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_main)
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)
        observeViewModel()
        configureVideoAspectRatio()
        setupNavigationDrawer()
        // Only initialises AdSdk. Banner and interstitial loading wait until setAdsVisible is
        // called with true.
        initAdSdk()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(MenuRes.menu_main, menu)
        return true
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback when the activity leaves the foreground.
        binding.videoView.pausePlayer()
    }

    // Counts ad-worthy actions and shows the interstitial after every fifth one.
    private fun recordAdActionAndMaybeShowAd() {
        // The count is persisted before the check so it survives a restart. For example, a stored
        // 3 becomes 4 and then 5 after two actions; the second action triggers showInterstitialAd,
        // which resets the count to 0 if an ad is loaded.
        adsCounter += 1
        PrefsStore.putInt("ads_counter", adsCounter)
        if (adsCounter >= 5) {
            showInterstitialAd()
        }
    }

    /**
     * Above Q, it uses the system picker after one media permission. Otherwise it falls back to
     * UwMediaPicker with storage permissions.
     */
    private fun openVideoPicker() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    launchVideoPicker()
        } else {
            pickVideoFromGallery()
        }
    }

    private fun launchVideoPicker() {
        PermissionRequester.request(
            this,
            arrayOf(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_VIDEO else Manifest.permission.READ_EXTERNAL_STORAGE),
            permissionConfig,
            {
                val intent =
                    Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                intent.type = "video/*"
                startActivityForResult(intent, 101)
            }
        )
    }

    companion object
}
