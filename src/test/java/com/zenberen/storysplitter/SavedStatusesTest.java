/*
 * Drives SavedStatusesActivity in Robolectric over real files. Files are written into
 * Pictures/Status Saver and Movies/Status Saver before the screen starts, the tab's list is waited
 * for, and rows are tapped to open the options sheet. The sheet's buttons start view or chooser
 * intents or ask to delete. The helpers chain: start gives the list, act taps a row and a sheet
 * button and returns the started intent, and askDelete reaches the delete confirmation through
 * act. Some tests also check the banner and the ads counter kept in the "app_prefs" preferences.
 */
package com.zenberen.storysplitter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberen.storysplitter.saved.SavedStatusesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.media.PrefsStore;
import app.resources2.DrawableRes;
import app.resources2.IdRes;
import app.savedimages.SavedImagesFragment;
import app.savedimages.VideoScanListener;

/** Saved statuses: the two tabs list what was saved, and the sheet acts on one file. */
@RunWith(RobolectricTestRunner.class)
public class SavedStatusesTest {
    /**
     * Both folders sit under the storage root, which setUp also makes the public Pictures and
     * Movies folders.
     */
    private final File pictures = new File(Environment.getExternalStorageDirectory(), "Pictures/Status Saver");
    private final File movies = new File(Environment.getExternalStorageDirectory(), "Movies/Status Saver");
    private ActivityController<SavedStatusesActivity> screen;
    private SavedStatusesActivity activity;

    @Before
    public void setUp() {
        // Runs before each test, so FileProvider builds its Uri roots from this test's storage
        // folder rather than keeping ones from an earlier test.
        Disk.onDeviceLayout();
    }

    /** Starts the screen and waits until the tab (0 images, 1 videos) lists count files. */
    private RecyclerView start(int tab, int count) throws Exception {
        screen = Robolectric.buildActivity(SavedStatusesActivity.class).setup();
        activity = screen.get();
        // The tab index picks a fragment by its place in the fragment manager's list: 0 is the
        // images tab and 1 the videos tab, as long as that order holds.
        return Disk.listed(activity.getSupportFragmentManager().getFragments().get(tab).requireView().findViewById(IdRes.recyclerView), count);
    }

    /** Taps the row, then the sheet's button; returns the intent that started, if any. */
    private Intent act(RecyclerView list, int row, int button) {
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Runs the posted work, so the sheet is shown before its button is looked up in the latest
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes what it returns, so each call sees only activities
        // started since the last one; null means none was started, as for delete.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void imagesAreListedNewestFirstAndOpened() throws Exception {
        // Modified times set the order: b.png (3,000,000), then c.jpeg, then a.jpg (1,000,000).
        // d.txt is the newest but not an image and is left out, which gives three rows.
        Disk.make(pictures, "a.jpg", 1_000_000);
        Disk.make(pictures, "b.png", 3_000_000);
        Disk.make(pictures, "c.jpeg", 2_000_000);
        Disk.make(pictures, "d.txt", 4_000_000);
        RecyclerView list = start(0, 3);
        Intent view = act(list, 0, IdRes.btnOpen);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/png", view.getType());
        assertEquals("com.zenberen.storysplitter.provider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("/b.png"));
        // Row 2 is the oldest of the three, a.jpg.
        assertTrue(act(list, 2, IdRes.btnOpen).getData().getPath().endsWith("/a.jpg"));
    }

    @Test
    public void videosAreListedNewestFirstAndSharedAsVideo() throws Exception {
        // The videos tab is expected to list mp4, mkv and 3gp but not avi, nor the picture under
        // Pictures. Newest first, that is y.mkv, z.3gp, x.mp4.
        Disk.make(movies, "x.mp4", 1_000_000);
        Disk.make(movies, "y.mkv", 3_000_000);
        Disk.make(movies, "z.3gp", 2_000_000);
        Disk.make(movies, "w.avi", 4_000_000);
        Disk.make(pictures, "p.jpg", 5_000_000);
        // Sharing goes through a chooser; shared unwraps it to the send intent inside.
        Intent send = shared(act(start(1, 3), 0, IdRes.btnShare));
        assertEquals("video/*", send.getType());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("/y.mkv"));
    }

    @Test
    public void aJpgIsSharedAsImageAndRepostedToWhatsApp() throws Exception {
        Disk.make(pictures, "a.jpg", 1_000_000);
        RecyclerView list = start(0, 1);
        Intent send = shared(act(list, 0, IdRes.btnShare));
        assertEquals("image/*", send.getType());
        assertEquals("com.zenberen.storysplitter.provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // With no package on the share, the user picks the target app; repost, below, sets a
        // package.
        assertNull(send.getPackage());
        assertEquals("com.whatsapp", shared(act(list, 0, IdRes.btnRepost)).getPackage());
    }

    @Test
    public void pullToRefreshListsNewFiles() throws Exception {
        Disk.make(movies, "x.mp4", 1_000_000);
        RecyclerView list = start(1, 1);
        Disk.make(movies, "y.mp4", 2_000_000);
        // The list's parent is the SwipeRefreshLayout whose listener pull calls.
        Disk.pull((View) list.getParent());
        // A file made after start shows only once the refresh rescans the folder, so the count
        // goes from 1 to 2.
        Disk.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void pullToRefreshShowsNoStaleRowsUntilTheScanListsThemAgain() throws Exception {
        Disk.make(pictures, "a.jpg", 1_000_000);
        RecyclerView list = start(0, 1);
        Disk.pull((View) list.getParent());
        // Checked straight after the pull with no waiting, so the old row must be gone as soon as
        // the refresh begins.
        assertEquals(0, list.getAdapter().getItemCount());
        // The rescan then lists a.jpg again, and a tap on the new row opens it.
        assertTrue(act(Disk.listed(list, 1), 0, IdRes.btnOpen).getData().getPath().endsWith("/a.jpg"));
    }

    @Test
    public void aTapWhileTheImagesReloadAfterADeleteOpensTheFileItShows() throws Exception {
        tapWhileReloading(0, pictures, ".jpg");
    }

    @Test
    public void aTapWhileTheVideosReloadAfterADeleteOpensTheFileItShows() throws Exception {
        tapWhileReloading(1, movies, ".mp4");
    }

    /** Deletes the newest of many files, then taps row 1 (file 998) until the slow reload is shown. */
    private void tapWhileReloading(int tab, File dir, String ext) throws Exception {
        // Modified times are 1,000,000 plus i times 1000, so file 999 is newest at row 0 and 998
        // is at row 1. A thousand files make the reload after a delete slow enough to tap during
        // it.
        for (int i = 0; i < 1000; i++) Disk.make(dir, i + ext, 1_000_000 + i * 1000L);
        RecyclerView list = start(tab, 1000);
        // Confirms the delete of row 0, file 999, which starts the reload.
        askDelete(list).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // While the old 1000 rows still show, row 1 must open 998, the file on screen, not 997,
        // which the reloaded list will hold there. At most 100 taps are made.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 1000; i++) {
            assertTrue(act(list, 1, IdRes.btnOpen).getData().getPath().endsWith("/998" + ext));
        }
        // After the reload, 999 rows remain.
        Disk.listed(list, 999);
    }

    /**
     * Fails unless the intent is a chooser around a send intent, and returns that send intent.
     */
    private static Intent shared(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void deleteConfirmedDeletesReloadsAndSaysSo() throws Exception {
        File file = Disk.make(pictures, "a.jpg", 1_000_000);
        RecyclerView list = start(0, 1);
        AlertDialog ask = askDelete(list);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Disk.await(() -> list.getAdapter().getItemCount() == 0);
        assertFalse(file.exists());
        assertEquals(0, list.getAdapter().getItemCount());
        // The toast is the only sign the test takes that the delete was reported.
        assertEquals("File was Deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteDeclinedKeepsTheFile() throws Exception {
        File file = Disk.make(pictures, "a.jpg", 1_000_000);
        RecyclerView list = start(0, 1);
        AlertDialog ask = askDelete(list);
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the dismissal the button posts before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertTrue(file.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void theScannerMayReportADeletedFileWithoutAUri() {
        // Passes when neither listener throws for a null Uri, given for a path that no longer
        // exists.
        new VideoScanListener().onScanCompleted("/gone.mp4", null);
        new SavedImagesFragment.MediaScanListener().onScanCompleted("/gone.jpg", null);
    }

    @Test
    public void anOpenSheetIsDismissedWhenTheScreenIsRecreated() throws Exception {
        Disk.make(pictures, "a.jpg", 1_000_000);
        start(0, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the activity and builds a new one from its saved state; no sheet
        // fragment is expected to be restored into it.
        activity = screen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("OptionsBottomSheet"));
    }

    @Test
    public void bothTabsHearTheAdsToggleSoTheImagesTabShowsItsInterstitialAtTheFifthTap() throws Exception {
        Disk.make(pictures, "a.jpg", 1_000_000);
        // The counter starts at 4, so one tap is the fifth action, and the test expects the banner
        // shown and the counter back at 0. commit, unlike apply, has written the value before the
        // screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit().putInt("ads_counter", 4).commit();
        start(0, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(IdRes.adView).getVisibility());
        assertEquals(0, PrefsStore.instance.getInt("ads_counter"));
    }

    @Test
    public void aBannerHiddenAndThenShownIsVisibleAgain() throws Exception {
        // With no files, the wait is for zero rows.
        start(0, 0);
        activity.setAdsVisible(false);
        activity.setAdsVisible(true);
        assertEquals(View.VISIBLE, activity.findViewById(IdRes.adView).getVisibility());
    }

    private AlertDialog askDelete(RecyclerView list) {
        // Tapping delete starts no activity. The sheet must be closed, and it is found as the
        // first dialog shown in the test, so askDelete must come before any other act call. The
        // confirmation is then the latest dialog.
        assertNull(act(list, 0, IdRes.btnDelete));
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals("DELETE?", ((TextView) ask.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Compares the resource id the icon's drawable was made from, as Robolectric records it.
        assertEquals(DrawableRes.ic_delete_black_24dp, shadowOf(((ImageView) ask.findViewById(android.R.id.icon)).getDrawable()).getCreatedFromResId());
        return ask;
    }
}
