/*
 * Tests WASaverActivity and SliderActivity in Robolectric. The Storage provider is registered
 * under the documents authority and under "media". It serves both the tree listing after a folder
 * pick and the media store inserts used for saving, all backed by files on Robolectric's external
 * storage. start answers each folder request the activity makes with a picked tree, then waits for
 * the list. Below Android 11, set by overwriting SDK_INT, the folder is read without any pick. The
 * slider tests build the slider from an intent that carries the list, type and start position,
 * then check its pager and title.
 */
package com.zenberen.storysplitter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenberen.storysplitter.main.MainViewModel;
import com.zenberen.storysplitter.wa.SliderActivity;
import com.zenberen.storysplitter.wa.WASaverActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.media.PrefsStore;
import app.resources2.IdRes;

/** Status saver: WhatsApp statuses are listed, opened, saved, and paged in the slider. */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    /**
     * Authority that Storage stands in for; start builds tree Uris with it, and file() maps Uris
     * carrying it to paths.
     */
    private static final String DOCS = "com.android.externalstorage.documents";
    private final File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    /**
     * SDK level as configured for the run, read when the test object is built and before any test
     * overwrites it, so tearDown can restore it.
     */
    private final int sdk = Build.VERSION.SDK_INT;
    private WASaverActivity activity;

    /**
     * Stands in for the device's external-storage documents provider and media store, over
     * Robolectric's external storage: lists a tree's children, gives a document's or media
     * item's file, and adds media items by relative path and name.
     */
    public static class Storage extends ContentProvider {
        /**
         * Files added through insert; a media Uri's id is the file's index in this list.
         */
        private final List<File> media = new ArrayList<>();

        private File file(Uri uri) {
            // A document id is "primary:" followed by a path from the storage root, so
            // "primary:Download" maps to the root's Download folder. Any other authority is read
            // as a media Uri whose id indexes media.
            return DOCS.equals(uri.getAuthority()) ? new File(Environment.getExternalStorageDirectory(), DocumentsContract.getDocumentId(uri).substring("primary:".length()))
                    : media.get((int) ContentUris.parseId(uri));
        }

        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Each row added below holds one value, and MatrixCursor needs each row to be as long
            // as the column list, so callers must ask for exactly one column.
            MatrixCursor cursor = new MatrixCursor(columns);
            // A children Uri gets one row per name in the folder: the tree's document id, a "/"
            // and the name. Any other Uri gets one row holding the file's path.
            if (!uri.getPath().endsWith("/children")) cursor.addRow(new Object[] {file(uri).getPath()});
            else for (String name : file(uri).list()) cursor.addRow(new Object[] {DocumentsContract.getDocumentId(uri) + "/" + name});
            return cursor;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            // The relative path and the name are joined with no separator, so relative_path must
            // end with "/".
            media.add(new File(Environment.getExternalStorageDirectory(), values.getAsString("relative_path") + values.getAsString("_display_name")));
            media.get(media.size() - 1).getParentFile().mkdirs();
            // The id is the new index: the first insert gets 0, the second 1.
            return ContentUris.withAppendedId(uri, media.size() - 1);
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Opens the real file in the parsed mode, so writes through the descriptor land on
            // disk.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override public boolean onCreate() { return true; }
        /**
         * Updates change nothing but report one row; deletes report none.
         */
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 1; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public String getType(Uri uri) { return null; }
    }

    @Before
    public void setUp() {
        Disk.onDeviceLayout();
        // The same class serves both authorities: one for document trees, one for the media store.
        Robolectric.setupContentProvider(Storage.class, DOCS);
        Robolectric.setupContentProvider(Storage.class, "media");
    }

    @After
    public void tearDown() {
        // Two tests set SDK_INT to Q through reflection; restoring it keeps later tests on the
        // configured level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    /**
     * Starts the saver and answers each folder request it makes with the next tree, as the user
     * would pick it, then waits for count rows.
     */
    private RecyclerView start(int count, String... picks) throws Exception {
        activity = Robolectric.buildActivity(WASaverActivity.class).setup().get();
        for (String tree : picks) {
            // Each pick answers one folder request. The request must open a document tree, with an
            // initial Uri ending at the encoded statuses path.
            Intent request = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.getAction());
            assertTrue(request.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString().endsWith("WhatsApp%2FMedia%2F.Statuses"));
            // Hands back the picked tree, as if the user had chosen it in the picker.
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(DocumentsContract.buildTreeDocumentUri(DOCS, tree)));
        }
        // With no picks, nothing is answered; this suits the level below Android 11 and tests that
        // answer the request themselves.
        return Disk.listed(activity.findViewById(IdRes.recyclerView), count);
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pickedWhatsAppTreeListsItsVideosAndATapOpensOne() throws Exception {
        // d.jpg is expected to be left out and the three videos listed; e.mp4 lies in Download,
        // outside the statuses tree.
        Disk.make(statuses, "a.mp4", 1_000_000);
        Disk.make(statuses, "b.3gp", 2_000_000);
        Disk.make(statuses, "c.mkv", 3_000_000);
        Disk.make(statuses, "d.jpg", 4_000_000);
        Disk.make(new File(Environment.getExternalStorageDirectory(), "Download"), "e.mp4", 5_000_000);
        // A pick of another folder is asked again; then the statuses folder is picked.
        row(start(3, "primary:Download", "primary:WhatsApp/Media/.Statuses"), 0).performClick();
        // The tap is expected to start a view intent at once, with a provider Uri and a video
        // type.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.zenberen.storysplitter.provider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().contains("/WhatsApp/Media/.Statuses/"));
        assertTrue(view.getType().startsWith("video/"));
        assertEquals(View.VISIBLE, activity.findViewById(IdRes.adView).getVisibility());
        // While ads are on, one counted action moves the counter from 0 to 1.
        assertEquals(1, PrefsStore.instance.getInt("ads_counter"));
    }

    @Test
    public void purchasedHidesTheBannerAndActionsDoNotCount() throws Exception {
        Disk.make(statuses, "a.mp4", 1_000_000);
        // Written before the activity starts, so it sees the purchase. The banner is then gone and
        // the tap leaves the counter at 0.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit().putBoolean("package_purchased", true).commit();
        row(start(1, "primary:WhatsApp/Media/.Statuses"), 0).performClick();
        assertEquals(View.GONE, activity.findViewById(IdRes.adView).getVisibility());
        assertEquals(0, PrefsStore.instance.getInt("ads_counter"));
    }

    @Test
    public void aBannerHiddenAndThenShownIsVisibleAgain() throws Exception {
        start(0);
        activity.setAdsVisible(false);
        activity.setAdsVisible(true);
        assertEquals(View.VISIBLE, activity.findViewById(IdRes.adView).getVisibility());
    }

    @Test
    public void aCancelledFolderPickListsNothingAndAsksNoMore() throws Exception {
        Disk.make(statuses, "a.mp4", 1_000_000);
        // No pick is given, so the first folder request stays queued for the next line to answer
        // with a cancel.
        start(0);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        Disk.listed(activity.findViewById(IdRes.recyclerView), 0);
        // After the cancel, no second request is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pullToRefreshListsTheTreeAfresh() throws Exception {
        Disk.make(statuses, "a.mp4", 1_000_000);
        RecyclerView list = start(1, "primary:WhatsApp/Media/.Statuses");
        Disk.make(statuses, "b.mp4", 2_000_000);
        // Checked without waiting, so the test expects the refresh to list the tree again within
        // the call.
        Disk.pull(activity.findViewById(IdRes.swipeRecyclerView));
        assertEquals(2, list.getAdapter().getItemCount());
        // The grant is held, so the folder is not asked for again.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void showPrivacyAfterTheTreeIsListedListsEachStatusOnce() throws Exception {
        Disk.make(statuses, "a.mp4", 1_000_000);
        RecyclerView list = start(1, "primary:WhatsApp/Media/.Statuses");
        // What a later folder pick sends.
        new ViewModelProvider(activity).get(MainViewModel.class).getEvents().setValue(MainViewModel.MainAction.ReloadStatuses.INSTANCE);
        // Still one row: the reload must replace the list, not add the same status a second time.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void downloadSavesTheStatusIntoMoviesStatusSaver() throws Exception {
        File status = Disk.make(statuses, "a.mp4", 1_000_000);
        row(start(1, "primary:WhatsApp/Media/.Statuses"), 0).findViewById(IdRes.btnDownload).performClick();
        // onDeviceLayout made the public Movies folder the storage root's Movies.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Status Saver");
        // Waits for the toast, which marks the end of the save, before reading the folder.
        Disk.await(() -> ShadowToast.getLatestToast() != null);
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // Disk.make writes each file's name as its content, so equal bytes show the status was
        // copied unchanged.
        assertArrayEquals(Files.readAllBytes(status.toPath()), Files.readAllBytes(saved[0].toPath()));
        assertEquals("Saved to: " + saved[0].getPath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void belowAndroid11StatusesAreReadFromTheFolderNewestFirst() throws Exception {
        // Q is Android 10, so the saver reads the statuses folder itself and start gets no picks.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        Disk.make(statuses, "a.mp4", 1_000_000);
        // Newest first, the rows are b.mp4 (3,000,000), c.3gp (2,000,000) and a.mp4 (1,000,000);
        // d.jpg is left out.
        Disk.make(statuses, "b.mp4", 3_000_000);
        Disk.make(statuses, "c.3gp", 2_000_000);
        Disk.make(statuses, "d.jpg", 4_000_000);
        RecyclerView list = start(3);
        row(list, 0).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().getPath().endsWith("/b.mp4"));
        // Row 2 is a.mp4. At this level it is saved to Status Saver at the storage root, not under
        // Movies, and its content is its own name.
        row(list, 2).findViewById(IdRes.btnDownload).performClick();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Status Saver").listFiles();
        assertEquals(1, saved.length);
        assertEquals("a.mp4", new String(Files.readAllBytes(saved[0].toPath())));
        assertEquals("Saved to: " + saved[0].getPath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sliderShowsTheListFromThePositionAndReportsPageChanges() {
        List<Integer> positions = new ArrayList<>();
        // The listener sits in a static on the companion, so it outlives this activity;
        // sliderStartedWithoutAListenerPages sets it back to null itself.
        SliderActivity.companion.setListener(positions::add);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SliderActivity.class)
                .putStringArrayListExtra("list", new ArrayList<>(Arrays.asList("/s/a.mp4", "/s/b.mp4", "/s/c.mp4")))
                .putExtra("type", "video").putExtra("position", 1);
        SliderActivity slider = Robolectric.buildActivity(SliderActivity.class, intent).setup().get();
        // The root holds the title at child 0 and the pager at child 1; the test reads both by
        // position.
        ViewGroup root = (ViewGroup) ((ViewGroup) slider.findViewById(android.R.id.content)).getChildAt(0);
        ViewPager2 pager = (ViewPager2) root.getChildAt(1);
        assertEquals(1, pager.getCurrentItem());
        // The title counts from one: position 1 of 3 reads 2/3.
        assertEquals("Statuses (2/3)", ((TextView) root.getChildAt(0)).getText().toString());
        pager.setCurrentItem(2, false);
        // The listener hears the start position and then each change: 1 on start, then 2 after the
        // move.
        assertEquals(Arrays.asList(1, 2), positions);
    }

    @Test
    public void sliderStartedWithoutAListenerPages() {
        // Clears whatever an earlier test left, so paging must work with no listener at all.
        SliderActivity.listener = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SliderActivity.class)
                .putStringArrayListExtra("list", new ArrayList<>(Arrays.asList("/s/a.mp4", "/s/b.mp4"))).putExtra("type", "video");
        SliderActivity slider = Robolectric.buildActivity(SliderActivity.class, intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) slider.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewPager2) root.getChildAt(1)).setCurrentItem(1, false);
        // Moving to position 1 of 2 makes the title read 2/2.
        assertEquals("Statuses (2/2)", ((TextView) root.getChildAt(0)).getText().toString());
    }

    @Test
    public void aStatusGoneBeforeItsDownloadIsNotReportedSaved() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        File status = Disk.make(statuses, "a.mp4", 1_000_000);
        RecyclerView list = start(1);
        // The file is removed after it is listed, so the download finds nothing to copy.
        assertTrue(status.delete());
        row(list, 0).findViewById(IdRes.btnDownload).performClick();
        // The folder is expected to exist but hold nothing, with no saved toast shown.
        assertEquals(0, new File(Environment.getExternalStorageDirectory(), "Status Saver").list().length);
        assertNull(ShadowToast.getLatestToast());
    }
}
