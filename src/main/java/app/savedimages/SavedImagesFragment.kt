/*
 * Shows the saved jpeg, jpg and png images from a "Status Saver" folder in a three-column grid,
 * newest first, with pull-to-refresh. refreshFiles scans the folder on the IO dispatcher, then on
 * the main thread replaces items and itemPaths together and hands the list to the adapter. When an
 * item's menu is tapped, the fragment remembers its position and opens a sheet for that path; the
 * sheet's delete callback then uses that position to remove the file and rescan. For users without
 * the purchase flag, each menu tap adds to a stored counter, and an interstitial ad is shown once
 * the count reaches five and an ad has loaded.
 */
package app.savedimages

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import model.VideoItem
import app.media.CoroutineScopes
import app.media.GridSpacingDecoration
import app.media.PrefsStore
import app.resources2.R
import app.resources2.ToggleListener
import app.sheet.SavedFileSheetFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.zenberen.storysplitter.saved.SavedStatusesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.io.FileUtils
import java.io.File

class SavedImagesFragment : Fragment(), VideosAdapter.OnItemMenuClickListener, SavedFileSheetFragment.DeleteListener, ToggleListener {

    private lateinit var items: ArrayList<VideoItem>
    private lateinit var itemPaths: ArrayList<String>

    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Counts menu taps since the last ad was shown. It is stored under "ads_counter" and read back
     * in loadInterstitialAd, so the count carries over to new fragment instances.
     */
    private var adsCounter = 0

    /**
     * A value of -1 means no item has been chosen yet. onItemMenuClick sets it and onDelete reads
     * it, and onDelete does nothing while it is still -1.
     */
    private var selectedPosition = -1
    private lateinit var swipeRecyclerView: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private val TAG = "SavedImagesFragment"

    private fun incrementAdsCounter() {
        adsCounter++
        PrefsStore.putInt("ads_counter", adsCounter)
        // Example: from 0, the fifth tap makes the counter 5 and tries to show an ad. If none has
        // loaded, the counter keeps rising and every later tap tries again.
        if (adsCounter >= 5) {
            showInterstitialAd()
        }
    }

    private fun showInterstitialAd() {
        val interstitialAd = mInterstitialAd
        if (interstitialAd != null) {
            // The counter resets only when an ad is actually shown, not when a show is attempted.
            adsCounter = 0
            PrefsStore.putInt("ads_counter", 0)
            interstitialAd.show(requireActivity())
            // An ad shows only once, so the next one is loaded.
            mInterstitialAd = null
            loadInterstitialAd()
        }
    }

    private fun refreshFiles() {
        CoroutineScopes.scope().launch {
            try {
                val (list, paths) = withContext(Dispatchers.IO) {
                    // Below Android 10 the folder is at the storage root; from Android 10 on it is
                    // under the public Pictures directory.
                    val folder = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        File(Environment.getExternalStorageDirectory().absolutePath + "/Status Saver/")
                    } else {
                        File(
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES
                            ).absolutePath + "/Status Saver/"
                        )
                    }
                    val list = arrayListOf<VideoItem>()
                    val paths = arrayListOf<String>()
                    val files = arrayListOf<File>()
                    // The true flag makes the search include subfolders. Any exception from the
                    // scan is caught below, which also stops the refresh spinner.
                    files.addAll(
                        FileUtils.listFiles(folder, arrayOf("jpeg", "jpg", "png"), true))
                    files.sortWith { file1, file2 -> compareByLastModified(file1, file2) }

                    for (file in files) {
                        val videoItem = VideoItem()
                        videoItem.path = file.path
                        list.add(videoItem)
                        // paths runs parallel to list, so an adapter position indexes the
                        // matching path.
                        paths.add(file.path)
                    }
                    Pair(list, paths)
                }
                // Views and the adapter are changed only here, on the main thread, after the IO
                // work has finished.
                withContext(Dispatchers.Main) {
                    items = list
                    itemPaths = paths
                    swipeRecyclerView.isRefreshing = false
                    adapter.updateList(items)
                }
            } catch (e: Exception) {
                swipeRecyclerView.isRefreshing = false
                e.printStackTrace()
            }
        }
    }

    // Newest files first
    private fun compareByLastModified(file1: File, file2: File): Int {
        return when {
            // Example: a file modified at 200 compared with one at 100 returns -1, so the file at
            // 200 sorts first.
            file1.lastModified() > file2.lastModified() -> -1
            file1.lastModified() < file2.lastModified() -> 1
            else -> 0
        }
    }

    private fun loadInterstitialAd() {
        val context = this.context ?: return
        // Reloads the stored counter so taps made in earlier sessions still count.
        adsCounter = PrefsStore.getInt("ads_counter")
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context,
            "YOUR_INTERSTITIAL_AD_UNIT_ID",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // With the ad cleared, showInterstitialAd does nothing until a later load
                    // succeeds.
                    mInterstitialAd = null
                }

                // Any load replaces an ad that has not been shown yet.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The interstitial ad is now loaded and ready to be displayed
                    mInterstitialAd = interstitialAd
                }
            })
    }

    private fun onRefresh() {
        if (items.isNotEmpty()) {
            items.clear()
        }
        if (itemPaths.isNotEmpty()) {
            itemPaths.clear()
        }
        // The grid empties with the lists, so no tap reaches a cleared path.
        adapter.updateList(items)
        swipeRecyclerView.isRefreshing = true
        refreshFiles()
    }

    private fun setupRecyclerView() {
        // Both lists start empty, so onRefresh and onItemMenuClick can use them before the first
        // scan finishes.
        items = ArrayList()
        itemPaths = ArrayList()
        val layoutManager = GridLayoutManager(activity, 3)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(GridSpacingDecoration(5, 3))
        // The adapter first holds this same items list; each refresh later gives it the new list
        // through updateList.
        adapter = VideosAdapter(items, this, 1)
        recyclerView.adapter = adapter
    }
    private lateinit var adapter: VideosAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_saved_images, container, false)
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        swipeRecyclerView = view.findViewById(R.id.swipeRecyclerView)
        recyclerView = view.findViewById(R.id.recyclerView)
        // This must run before refreshFiles and the refresh listener, because both use the
        // lateinit lists and adapter it creates.
        setupRecyclerView()
        refreshFiles()
        swipeRecyclerView.setOnRefreshListener {
            onRefresh()
        }
    }

    override fun onItemMenuClick(position: Int) {
        selectedPosition = position
        // The adapter's list and itemPaths have the same order, so the tapped position also gives
        // that item's path.
        val path = itemPaths[position]
        val bottomSheetFragment = SavedFileSheetFragment(path)
        bottomSheetFragment.setListener(this)
        bottomSheetFragment.show(parentFragmentManager, "OptionsBottomSheet")
        // Only users without the "package_purchased" flag count toward an ad.
        if (!PrefsStore.getBoolean("package_purchased")) incrementAdsCounter()
    }


    override fun onDelete() {
        if (selectedPosition != -1) try {
            // The file is found from the position saved when the menu was opened.
            val file = File(itemPaths[selectedPosition])
            if (file.exists()) {
                val deleted = file.delete()
                // refreshFiles only starts its work here. The new lists are assigned later on the
                // main thread, so the lines below still read the old itemPaths at
                // selectedPosition.
                refreshFiles()
                // The toast and the media scanner run only after a successful delete, so the removed
                // file's entry gets updated.
                if (deleted) {
                    Toast.makeText(context, "File was Deleted", Toast.LENGTH_SHORT).show()
                    MediaScannerConnection.scanFile(context, arrayOf(itemPaths[selectedPosition], itemPaths[selectedPosition]), arrayOf("image/jpg", "video/mp4"), MediaScanListener())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onToggled(showAds: Boolean) {
        // Ads load only when the toggle turns them on; otherwise nothing loads.
        if (showAds) loadInterstitialAd()
        else Log.d(TAG, "showAds: Premium")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            (activity as SavedStatusesActivity).setListener(this)
        } catch (e: ClassCastException) {
            println("$context must implement DataStateListener")
        }
    }

    class MediaScanListener : MediaScannerConnection.MediaScannerConnectionClient {
        override fun onMediaScannerConnected() {

        }

        // The uri is null for the deleted file onDelete scans.
        override fun onScanCompleted(path: String, uri: Uri?) {
            // The scanned path is logged, whether or not a uri came back.
            Log.d("Image path: ", path)
        }


    }
}
