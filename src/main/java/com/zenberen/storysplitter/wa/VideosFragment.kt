/*
 * Lists WhatsApp status videos in a three-column grid and lets the user open or save them, and
 * counts those taps toward an interstitial ad for users without the purchase flag. Loading depends
 * on the platform: above Android 10 it reads a persisted document-tree grant, and asks for the
 * folder when no grant matches, while older versions scan the statuses directory on disk in a
 * coroutine. Both loaders fill items and itemPaths side by side and hand items to the adapter, and
 * the click callbacks then act on the tapped entry. A pull to refresh, a ReloadStatuses event or a
 * newly granted folder each start a fresh load. Ads load only after the activity's toggle reports
 * showAds, and the tap counter is kept in PrefsStore.
 */
package com.zenberen.storysplitter.wa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.UriPermission
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.media.CoroutineScopes
import app.media.FileHelper
import app.media.GridSpacingDecoration
import app.media.MediaSaver
import app.media.PrefsStore
import model.VideoItem
import app.resources2.IdRes
import app.resources2.LayoutRes
import app.resources2.ToggleListener
import com.zenberen.storysplitter.main.MainViewModel
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.io.FileUtils
import java.io.File

/**
 * Acts as the adapter's click listener and as the activity's ToggleListener; onAttach registers it
 * with the activity.
 */
class VideosFragment : Fragment(), FileAdapter.FileViewHolder.OnFileClickListener, ToggleListener {
    /**
     * The tree loader clears and refills this list in place, while the legacy loader swaps in a
     * new list. Both then pass it to the adapter.
     */
    private lateinit var items: ArrayList<VideoItem>
    /**
     * Only the legacy scan sets this, and it does so on the IO dispatcher.
     */
    private lateinit var files: ArrayList<File>
    /**
     * Holds the file path for the item at the same index in items.
     */
    private lateinit var itemPaths: ArrayList<String>
    private lateinit var viewModel: MainViewModel

    /**
     * Stays null until a load succeeds and is set back to null on a failed load.
     * showInterstitialAd does nothing while it is null.
     */
    private var interstitialAd: AdManagerInterstitialAd? = null

    /**
     * Mirrors "ads_counter" in PrefsStore. loadAd reads the stored value back, and
     * incrementAdsCounter writes every change.
     */
    private var adsCounter: Int = 0

    private lateinit var adapter: FileAdapter
    private lateinit var swipeRecyclerView: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private val tag = "VideosFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is scoped to the activity, so ReloadStatuses posted by onActivityResult
        // reaches the observer below.
        viewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        return inflater.inflate(LayoutRes.fragment_videos, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRecyclerView = view.findViewById(IdRes.swipeRecyclerView)
        recyclerView = view.findViewById(IdRes.recyclerView)

        // Must run before loadFiles, because both loaders use the lists and the adapter it
        // creates.
        setupRecycler()
        loadFiles()

        swipeRecyclerView.setOnRefreshListener {
            swipeRecyclerView.isRefreshing = true
            loadFiles()
        }

        // The observer is tied to the view's lifecycle, so a reload requested while the view is
        // gone does not touch destroyed views.
        viewModel.events.observe(viewLifecycleOwner, {
            if (it == MainViewModel.MainAction.ReloadStatuses) {
                loadFiles()
            }
        })
    }

    private fun setupRecycler() {
        items = ArrayList()
        itemPaths = ArrayList()

        val layoutManager = GridLayoutManager(activity, 3)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager

        recyclerView.addItemDecoration(GridSpacingDecoration(5, 3))
        adapter = FileAdapter(items, this, 1)
        recyclerView.adapter = adapter
    }

    override fun onPositionClick(position: Int) {
        // The tapped position indexes itemPaths. This works only while itemPaths matches the list
        // the adapter shows.
        FileHelper.openFile(requireActivity(), File(itemPaths[position]), itemPaths[position])

        // Only users without "package_purchased" count toward an ad.
        if (!PrefsStore.getBoolean("package_purchased")) {
            incrementAdsCounter()
        }
    }

    override fun onFileClick(path: String?, uri: Uri?) {
        // Above Android 10 the video is saved from its uri, and on older versions from its path.
        // Each one must be non-null on its branch, or the !! throws. In the coroutine,
        // context?.run skips the save if the fragment has been detached.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            CoroutineScopes.scope().launch {
                context?.run {
                    MediaSaver.saveFromUri(this, uri!!, 2)
                }
            }
        } else {
            // The legacy save runs only when the app folder can be created.
            if (FileHelper.createAppFolder()) {
                MediaSaver.saveToGallery(requireActivity(), path!!, 2)
            }
        }
        if (!PrefsStore.getBoolean("package_purchased")) {
            incrementAdsCounter()
        }
    }

    // Above Android 10 the statuses are read through a granted document tree
    private fun loadFiles() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            loadPersistedUris()
        } else {
            loadFilesLegacy()
        }
    }

    private fun loadPersistedUris() {
        val ctx = context ?: return
        val uriPermissions = ctx.contentResolver.persistedUriPermissions
        // The first grant whose uri contains "WhatsApp" is used. With no grants, or with no match,
        // the user is asked to pick the folder instead.
        if (uriPermissions.isNotEmpty()) {
            val uriPermission = findWhatsAppPermission(uriPermissions)

            if (uriPermission != null) {
                loadTree(uriPermission.uri)
                return
            }
        }
        requestStatusesFolder()
    }

    /** Asks the user for the statuses folder, opening at WhatsApp's; onActivityResult keeps the grant. */
    private fun requestStatusesFolder() {
        // Stops the spinner, since nothing loads until the picker returns.
        swipeRecyclerView.isRefreshing = false
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        intent.putExtra(
            DocumentsContract.EXTRA_INITIAL_URI,
            DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses")
        )
        // The request code 102 must match the check in onActivityResult.
        startActivityForResult(intent, 102)
    }

    /** A picked folder keeps its read grant, and ReloadStatuses makes the observer reload; a cancelled pick lists nothing. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == 102 && resultCode == Activity.RESULT_OK && uri != null) {
            requireContext().contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            viewModel.events.value = MainViewModel.MainAction.ReloadStatuses
        }
    }

    /**
     * Does a case-sensitive substring check on the whole uri string and returns the first match in
     * list order. A null or empty list gives null.
     */
    private fun findWhatsAppPermission(uriPermissions: List<UriPermission>?): UriPermission? {
        uriPermissions?.forEach { permission ->
            val uriString = permission.uri.toString()
            if (uriString.contains("WhatsApp")) {
                return permission
            }
        }
        return null
    }

    private fun loadTree(uri: Uri) {
        context?.run {
            // The DocumentFile is built from the granted tree's root document, and collectStatuses
            // lists its direct entries.
            val tree = DocumentFile.fromTreeUri(
                this,
                DocumentsContract.buildChildDocumentsUriUsingTree(
                    uri,
                    DocumentsContract.getTreeDocumentId(uri)
                )
            )
            // A null tree leaves the list and the refresh indicator as they were.
            if (tree != null) {
                collectStatuses(tree)
            }
        }
    }

    private fun collectStatuses(statusTree: DocumentFile) {
        context?.run {
            val statusFiles = statusTree.listFiles()
            // Cleared first, because the statuses are appended to the existing lists and every
            // reload (pull to refresh, ReloadStatuses) comes here.
            if (items.isNotEmpty())
                items.clear()
            if (itemPaths.isNotEmpty())
                itemPaths.clear()
            // Filters on the end of the uri string, so ".../a.mp4" is kept and ".../a.jpg" is
            // skipped. Entries keep listFiles order, unsorted, unlike the legacy scan.
            statusFiles.forEach { statusFile ->
                if (statusFile.uri.toString().endsWith("mp4") || statusFile.uri.toString()
                        .endsWith("mkv") || statusFile.uri.toString().endsWith("3gp")
                ) {
                    val videoItem = VideoItem()
                    videoItem.uri = statusFile.uri
                    items.add(videoItem)
                    // itemPaths must stay index-aligned with items, because onPositionClick reads it
                    // by adapter position.
                    itemPaths.add(FileHelper.getPath(this, statusFile.uri)!!)
                }
            }
            // The spinner stops and the adapter updates only after the whole tree has been
            // filtered.
            swipeRecyclerView.isRefreshing = false
            adapter.setFiles(items)
        }
    }

    private fun loadFilesLegacy() {
        CoroutineScopes.scope().launch {
            try {
                // Fresh lists replace the old ones instead of being cleared. setFiles hands the
                // new items to the adapter.
                val list = ArrayList<VideoItem>()
                val paths = ArrayList<String>()
                withContext(Dispatchers.IO) {
                    val dir =
                        File(Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp/Media/.Statuses")
                    val fileCollection =
                        FileUtils.listFiles(dir, arrayOf("3gp", "mp4", "mkv"), true)
                    files = ArrayList(fileCollection)
                    // Newest first
                    files.sortWith { o1, o2 ->
                        if (o1.lastModified() > o2.lastModified()) {
                            -1
                        } else if (o1.lastModified() < o2.lastModified()) {
                            +1
                        } else {
                            0
                        }
                    }
                    for (file in files) {
                        val videoItem = VideoItem()
                        videoItem.path = file.path
                        list.add(videoItem)
                        paths.add(file.path)
                    }
                }
                // The lists, the adapter and the refresh indicator are touched only on the main
                // thread, after the IO work finishes, so a tap meanwhile reads the shown items.
                withContext(Dispatchers.Main) {
                    items = list
                    itemPaths = paths
                    swipeRecyclerView.isRefreshing = false
                    adapter.setFiles(items)
                }
            } catch (e: Exception) {
                // On any failure, the spinner stops and the previously shown list stays.
                swipeRecyclerView.isRefreshing = false
                e.printStackTrace()
            }
        }
    }

    private fun showInterstitialAd() {
        if (interstitialAd != null) {
            // The counter resets only when there is an ad to show. Without a loaded ad it keeps
            // rising past 5, and each later tap tries again.
            adsCounter = 0
            PrefsStore.putInt("ads_counter", adsCounter)
            interstitialAd?.show(requireActivity())
        }
    }

    private fun loadAd() {
        context?.run {
            // Restores the stored count, so taps from earlier sessions still count toward the next
            // ad.
            adsCounter = PrefsStore.getInt("ads_counter")

            val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()
            AdManagerInterstitialAd.load(
                this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest,
                object : AdManagerInterstitialAdLoadCallback() {
                    // After a failure the reference is cleared, and nothing here retries the load.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        interstitialAd = null
                    }

                    override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                        interstitialAd = ad
                    }
                })
        }
    }

    /**
     * Only showAds true loads an ad. The premium case just logs.
     */
    override fun onToggled(showAds: Boolean) {
        if (showAds) {
            loadAd()
        } else {
            Log.d(tag, "showAds: Premium")
        }
    }

    private fun incrementAdsCounter() {
        adsCounter++
        PrefsStore.putInt("ads_counter", adsCounter)
        // For example, with a stored count of 3, two more counted taps reach 5 and show the ad if
        // one has loaded.
        if (adsCounter >= 5) {
            showInterstitialAd()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host is not a WASaverActivity, the cast throws ClassCastException. The exception
        // is caught and printed, and the fragment is then not registered as the activity's
        // listener.
        try {
            (activity as WASaverActivity).setVisibilityListener(this)
        } catch (e: ClassCastException) {
            println("$context must implement DataStateListener")
        }
    }
}
