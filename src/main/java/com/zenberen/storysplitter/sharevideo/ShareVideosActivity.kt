/*
 * Lists the files in a VideoSplitter folder, ordered by the number in each name, and lets the user
 * share one video or open a sheet over the whole list. The files are read on the IO dispatcher
 * inside a coroutine tied to the activity's job, and onDestroy cancels that job. Unless the
 * "package_purchased" flag is set, each share raises a counter kept in PrefsStore. At five, a
 * preloaded interstitial is shown, the counter is reset and a new ad is requested. setAdsVisible
 * from the base class decides whether the banner and the interstitial are loaded at all.
 */
package com.zenberen.storysplitter.sharevideo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.MediaItem
import app.parts.PartsAdapter
import app.media.PrefsStore
import app.resources2.R
import app.sheet.ShareSheetFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.zenberen.storysplitter.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.math.BigInteger
import kotlin.coroutines.CoroutineContext

class ShareVideosActivity : BaseActivity() {

    /**
     * With a supervisor job, a failing child coroutine does not cancel its siblings. onDestroy
     * cancels the whole job.
     */
    private val job = SupervisorJob()
    /**
     * This works because coroutineContext is a getter with no backing field and job is initialised
     * on an earlier line. The scope therefore runs its work on the main thread under that job.
     */
    private val scope = CoroutineScope(coroutineContext)

    private val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    var parts: List<MediaItem> = ArrayList()
    private lateinit var adapter: PartsAdapter
    private var interstitialAd: AdManagerInterstitialAd? = null
    /**
     * This is an in-memory copy of the persisted count. It is reloaded from PrefsStore each time
     * an interstitial is requested.
     */
    private var adsCounter = 0

    private lateinit var toolbar: Toolbar
    private lateinit var rvParts: RecyclerView
    private lateinit var adView: AdView

    private fun loadBanner() {
        val adRequest = AdRequest.Builder().build()
        adView.visibility = View.VISIBLE
        adView.loadAd(adRequest)
    }

    private fun loadInterstitial() {
        // Reading the stored value lets the count carry over from earlier sessions.
        adsCounter = PrefsStore.getInt("ads_counter")
        val adRequest = AdManagerAdRequest.Builder().build()
        AdManagerInterstitialAd.load(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // A null ad makes showInterstitial return early, so the counter keeps growing
                    // until an ad does load.
                    interstitialAd = null
                }

                override fun onAdLoaded(interstitial: AdManagerInterstitialAd) {
                    interstitialAd = interstitial
                }
            })
    }

    private fun setupRecyclerView() {
        rvParts.layoutManager = LinearLayoutManager(this)
        rvParts.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        // The click lambda counts the share toward the interstitial first, which may show an ad,
        // and then starts the share chooser.
        adapter = PartsAdapter { item ->
            if (!PrefsStore.getBoolean("package_purchased"))
                incrementAdCounter()
            shareFile(item)
        }
        rvParts.adapter = adapter
    }

    private fun shareFile(item: MediaItem) {
        try {
            // A null path gives a null URI, and the intent is still sent with a null stream extra.
            val file = item.path?.let { File(it) }
            val uri = file?.let {
                FileProvider.getUriForFile(
                    this,
                    applicationContext?.packageName + ".provider",
                    it
                )
            }
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "video/*"
                // This flag lets the receiving app read the content URI without having storage
                // access of its own.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    "Share Videos"
                )
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this,
                "No application found to open this file.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun showOptions() {
        // The sheet receives the current parts list. Its callback counts toward the interstitial
        // in the same way as a single share.
        val bottomSheet = ShareSheetFragment(parts) {
            if (!PrefsStore.getBoolean("package_purchased"))
                incrementAdCounter()
        }
        bottomSheet.show(supportFragmentManager, "OptionsBottomSheet")
    }

    private fun incrementAdCounter() {
        // With a stored count of 4, one more share makes it 5 and triggers the interstitial.
        PrefsStore.putInt("ads_counter", ++adsCounter)
        if (adsCounter >= 5) showInterstitial()
    }

    private fun showInterstitial() {
        if (interstitialAd == null) return
        // Resetting before showing means the next ad needs five more counted shares. An ad
        // shows once, so the next one is loaded.
        adsCounter = 0
        PrefsStore.putInt("ads_counter", 0)
        interstitialAd!!.show(this)
        // The shown ad is dropped at once, so a second trigger cannot show it again before the new
        // load finishes.
        interstitialAd = null
        loadInterstitial()
    }

    private fun parseDigits(name: String): BigInteger {
        // Only digits are kept. "part12.mp4" gives 12, a name with no digits gives 0. Any number
        // of digits fits, such as a date and time stamp.
        val digits = name.replace(Regex("""\D"""), "")
        // The guard is needed because converting an empty string to BigInteger would throw.
        return if (digits.isEmpty()) BigInteger.ZERO
        else digits.toBigInteger()
    }

    private suspend fun loadVideoFiles(): MutableList<MediaItem> =
        withContext(Dispatchers.IO) {
            val result = mutableListOf<MediaItem>()
            // Above Android Q the folder is read from the app's private files directory. On Q and
            // older it is read from the root of external storage.
            val storageDir = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                filesDir
            } else {
                @Suppress("DEPRECATION")
                Environment.getExternalStorageDirectory().absolutePath
            }
            @Suppress("SpellCheckingInspection")
            val directory = File("$storageDir/VideoSplitter/")
            // Order files by the number contained in their names
            val videoFiles = directory.listFiles()
                ?.sortedWith { o1, o2 ->
                    parseDigits(o1.name).compareTo(parseDigits(o2.name))
                }
            for (videoFile in videoFiles.orEmpty()) {
                // Each item holds the bare file name plus the full path that shareFile later turns
                // into a content URI.
                result += MediaItem(videoFile.name, videoFile.path)
            }
            result
        }

    override fun setAdsVisible(visible: Boolean) {
        if (visible) {
            // Only users who see ads load the interstitial, so interstitialAd stays null for
            // premium users even if the counter were raised.
            loadBanner()
            loadInterstitial()
        } else {
            adView.visibility = View.GONE
            Log.d("TAG", "showAds: Premium")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_videos)

        toolbar = findViewById(R.id.toolbar)
        rvParts = findViewById(R.id.rvParts)
        adView = findViewById(R.id.adView)

        setupRecyclerView()
        // The coroutine starts on the main thread, switches to IO only while reading files, and
        // resumes on the main thread to update the adapter.
        scope.launch {
            parts = loadVideoFiles()
            adapter.submitList(parts)
        }
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        // Cancelling the job stops a file scan that is still running, so it cannot deliver results
        // to a destroyed activity.
        job.cancel()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar share action opens the bottom sheet over all listed parts.
            R.id.action_share -> {
                showOptions()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
