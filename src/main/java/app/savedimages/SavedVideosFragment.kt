/*
 * Lists the video files found under a fixed subfolder of shared storage in a three-column grid,
 * newest first, and lets the user open an options sheet for each one or delete it. loadVideos
 * scans the folder on the IO dispatcher and builds a fresh item list with a parallel path list. It
 * swaps both in on the main thread and then passes them to the adapter. Swipe-to-refresh empties
 * the grid and runs that scan again. A menu tap records the chosen index, which onDelete later
 * uses to find the file. For non-purchasers, a persisted count of menu taps shows an interstitial
 * once it reaches five, but only if an ad has loaded, and loading starts only when the host's
 * toggle reports that ads should show.
 */
package app.savedimages

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.media.MediaScannerConnection
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.media.CoroutineScopes
import app.media.GridSpacingDecoration
import app.media.PrefsStore
import model.VideoItem
import app.resources2.R
import app.resources2.ToggleListener
import app.sheet.SavedFileSheetFragment
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.zenberen.storysplitter.saved.SavedStatusesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.io.FileUtils
import java.io.File

class SavedVideosFragment : Fragment(), VideosAdapter.OnItemMenuClickListener, SavedFileSheetFragment.DeleteListener, ToggleListener {

    /**
     * Menu taps since the last shown ad, kept in step with PrefsStore under the same key that
     * loadInterstitialAd reads back.
     */
    private var adsCounter = 0
    /**
     * -1 means no item has been chosen, and onDelete returns early in that case.
     */
    private var selectedPosition = -1
    /**
     * Each finished load reassigns these lists, while refreshList clears them in place.
     */
    private lateinit var items: ArrayList<VideoItem>
    private lateinit var itemPaths: ArrayList<String>
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: VideosAdapter
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private var interstitialAd: AdManagerInterstitialAd? = null

    private val tag = "SavedVideosFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_videos, container, false)
    }

    /**
     * setupRecyclerView has to run before loadVideos, because the main-thread part of the load
     * writes to the adapter and the refresh layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayout = view.findViewById(R.id.swipeRecyclerView)
        recyclerView = view.findViewById(R.id.recyclerView)
        setupRecyclerView()
        loadVideos()
        swipeRefreshLayout.setOnRefreshListener { refreshList() }
    }

    private fun setupRecyclerView() {
        items = ArrayList()
        itemPaths = ArrayList()
        // The grid scrolls vertically in three columns, and the decoration below is given the same
        // column count.
        val gridLayoutManager = GridLayoutManager(activity, 3)
        gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = gridLayoutManager
        val spacingInPixels = 5
        recyclerView.addItemDecoration(GridSpacingDecoration(spacingInPixels, 3))
        adapter = VideosAdapter(items, this, 1)
        recyclerView.adapter = adapter
    }

    private fun loadVideos() {
        // An exception from either the scan or the hand-over goes to the catch, which stops the
        // spinner and leaves the current lists as they are.
        CoroutineScopes.scope().launch {
            try {
                val (list, paths) = withContext(Dispatchers.IO) {
                    // Below Android 10 the folder sits at the storage root. From Android 10 on it
                    // sits inside the public Movies directory, under the same subfolder name.
                    val dirPath = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        File(
                            Environment.getExternalStorageDirectory().absolutePath
                                    + "/Status Saver/"
                        )
                    } else {
                        File(
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_MOVIES
                            )
                                .absolutePath + "/Status Saver/"
                        )
                    }
                    // Fresh lists are built on every load and handed over on the main thread, so a
                    // tap there never reads a list that is being filled.
                    val files = ArrayList<File>()
                    val list = ArrayList<VideoItem>()
                    val paths = ArrayList<String>()
                    // Passing true makes the search recurse into subfolders. Extensions are
                    // matched as case-sensitive suffixes, so CLIP.MP4 is not listed.
                    files.addAll(
                        FileUtils.listFiles(
                            dirPath, arrayOf("3gp", "mp4", "mkv"),
                            true
                        )
                    )
                    // Given modification times 200 and 100, the comparator returns -1, so the file
                    // from 200 comes first.
                    files.sortWith { file: File, file1: File ->
                        compareByLastModified(file, file1)
                    }
                    // list and paths run in parallel, so the same index names the same file.
                    // onItemMenuClick and onDelete rely on this.
                    for (file in files) {
                        // Each item carries only its path.
                        val videoItem = VideoItem()
                        videoItem.path = file.path
                        list.add(videoItem)
                        paths.add(file.path)
                    }
                    Pair(list, paths)
                }
                // The views and the adapter are touched only on the main thread.
                withContext(Dispatchers.Main) {
                    items = list
                    itemPaths = paths
                    swipeRefreshLayout.isRefreshing = false
                    adapter.updateList(items)
                }
            } catch (e: Exception) {
                swipeRefreshLayout.isRefreshing = false
                e.printStackTrace()
            }
        }
    }

    // Newest files first
    private fun compareByLastModified(file1: File, file2: File): Int {
        // The timestamps are compared rather than subtracted, because subtracting two Longs would
        // need narrowing to Int. lastModified is 0 for a file that has vanished, so such files
        // sort last.
        return if (file1.lastModified() > file2.lastModified()) {
            -1
        } else if (file1.lastModified() < file2.lastModified()) {
            +1
        } else {
            0
        }
    }

    /**
     * Only the swipe calls this. It turns the spinner on itself, and loadVideos turns it off again
     * on success or failure.
     */
    private fun refreshList() {
        if (items.isNotEmpty()) {
            items.clear()
        }
        if (itemPaths.isNotEmpty()) {
            itemPaths.clear()
        }
        // The grid empties with the lists, so no tap reaches a cleared path.
        adapter.updateList(items)
        swipeRefreshLayout.isRefreshing = true
        loadVideos()
    }

    /**
     * Pre-increment saves the new value. For example, 4 becomes 5, is stored, and reaches
     * showInterstitialAd. If no ad is loaded, the count stays at five or more and every later tap
     * tries again.
     */
    private fun incrementAdsCounter() {
        PrefsStore.putInt("ads_counter", ++adsCounter)
        if (adsCounter >= 5) {
            showInterstitialAd()
        }
    }

    private fun showInterstitialAd() {
        // The counter is reset only when an ad actually shows.
        if (interstitialAd == null) return
        adsCounter = 0
        PrefsStore.putInt("ads_counter", 0)
        interstitialAd!!.show(requireActivity())
        // An ad shows only once, so the next one is loaded.
        interstitialAd = null
        loadInterstitialAd()
    }

    private fun loadInterstitialAd() {
        // Returns without loading while the fragment is detached.
        val safeContext = context ?: return
        // Restores the saved tap count, so progress toward the next ad survives recreation of the
        // fragment.
        adsCounter = PrefsStore.getInt("ads_counter")
        val adRequest = AdManagerAdRequest.Builder().build()

        AdManagerInterstitialAd.load(safeContext,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, object : AdManagerInterstitialAdLoadCallback() {
            // A failed load just leaves the field null, and nothing is retried until
            // loadInterstitialAd is called again.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                interstitialAd = null
            }

            override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                interstitialAd = ad
            }
        })
    }

    /**
     * The position indexes itemPaths, which runs parallel to the adapter's items.
     */
    override fun onItemMenuClick(position: Int) {
        selectedPosition = position
        val path = itemPaths[position]
        val optionsBottomSheet = SavedFileSheetFragment(path)
        optionsBottomSheet.setListener(this)
        optionsBottomSheet.show(parentFragmentManager, "OptionsBottomSheet")
        // Purchasers still get the sheet but never advance the counter.
        if (PrefsStore.getBoolean("package_purchased")) {
            return
        }
        incrementAdsCounter()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registers with the host as its ToggleListener. With any other host the cast fails and
        // only a message is printed, so no ad is ever loaded.
        try {
            (activity as SavedStatusesActivity).setListener(this)
        } catch (e: ClassCastException) {
            println("$context must implement DataStateListener")
        }
    }

    override fun onDelete() {
        if (selectedPosition == -1) return
        try {
            // The index is the one recorded by the last menu tap.
            val file = File(itemPaths[selectedPosition])
            if (file.exists()) {
                val deleted = file.delete()
                // The reload happens whether or not delete succeeded. The toast and the media scan
                // depend on it.
                loadVideos()
                // A successful delete is reported to the media scanner for that path, and
                // VideoScanListener logs the result.
                if (deleted) {
                    Toast.makeText(requireContext(), "File was Deleted", Toast.LENGTH_SHORT).show()
                    MediaScannerConnection.scanFile(
                        requireContext(),
                        arrayOf(
                            itemPaths[selectedPosition],
                            itemPaths[selectedPosition],
                        ),
                        arrayOf("image/jpg", "video/mp4"), VideoScanListener()
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * true starts loading an ad to be shown later on the counter path, while false only logs.
     */
    override fun onToggled(showAds: Boolean) {
        if (showAds) {
            loadInterstitialAd()
        } else {
            Log.d(tag, "showAds: Premium")
        }
    }
}
