/*
 * Tests for the share screen, which lists the files in the app's VideoSplitter folder and shares
 * them as FileProvider content Uris. Before each test, three part files are created out of order
 * and the activity is started. await, taken from the splitting tests, runs the looper until the
 * list has its three rows. Tests check numeric ordering, single and multiple shares, the repost
 * path when its target app is absent, and that each share adds one to ads_counter.
 */
package com.zenberen.storysplitter.sharevideo;

import static com.zenberen.storysplitter.splitting.SplittingActivityTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberen.storysplitter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.media.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class ShareVideosActivityTest {
    /**
     * Expected prefix: the app's provider authority plus the path name it gives the VideoSplitter
     * folder.
     */
    private static final String URI = "content://com.zenberen.storysplitter.provider/files/VideoSplitter/";
    private final Application app = RuntimeEnvironment.getApplication();
    private ShareVideosActivity activity;
    private RecyclerView list;

    @Before
    public void openWithParts() throws Exception {
        // FileProvider caches an authority's roots statically, but each test has its own files dir.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        File dir = new File(app.getFilesDir(), "VideoSplitter");
        dir.mkdirs();
        // Created out of name order, since a plain string sort would put Part_10 before Part_2.
        for (String name : new String[] {"Part_10.mp4", "Part_2.mp4", "Part_1.mp4"}) {
            assertTrue(new File(dir, name).createNewFile());
        }
        activity = Robolectric.buildActivity(ShareVideosActivity.class).setup().get();
        list = activity.findViewById(R.id.rvParts);
        // The rows appear only after the looper runs posted work, so a direct child count could
        // still be 0.
        await(() -> list.getChildCount() == 3);
    }

    @Test
    public void partsAreListedByTheirNumber() {
        for (int i = 0; i < 3; i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.tvPart);
            // Expected order is by part number (1, 2, 10), not by string.
            assertEquals(new String[] {"Part_1.mp4", "Part_2.mp4", "Part_10.mp4"}[i], row.getText().toString());
        }
    }

    @Test
    public void aTimeStampedNameSortsAfterTheParts() throws Exception {
        // A name with no part number, added before a second activity is built so its listing sees
        // four files.
        assertTrue(new File(app.getFilesDir(), "VideoSplitter/VID_20241216_184500.mp4").createNewFile());
        RecyclerView rows = Robolectric.buildActivity(ShareVideosActivity.class).setup().get().findViewById(R.id.rvParts);
        await(() -> rows.getChildCount() == 4);
        TextView last = rows.getChildAt(3).findViewById(R.id.tvPart);
        assertEquals("VID_20241216_184500.mp4", last.getText().toString());
    }

    @Test
    public void tappingAPartSharesIt() {
        // Child 1 is Part_2.mp4 under the numeric order.
        list.getChildAt(1).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The read grant lets the receiving app open the content Uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(URI + "Part_2.mp4", uri.toString());
        // One tap adds exactly one to the counter.
        assertEquals(1, PrefsStore.instance.getInt("ads_counter"));
    }

    @Test
    public void shareAllSendsEveryPartInOrder() {
        DialogFragment sheet = openSheet();
        sheet.getView().findViewById(R.id.btnShare).performClick();
        // The send intent is wrapped in the chooser's EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        List<String> uris = new ArrayList<>();
        for (Uri uri : send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM)) uris.add(uri.toString());
        assertEquals(List.of(URI + "Part_1.mp4", URI + "Part_2.mp4", URI + "Part_10.mp4"), uris);
        assertSheetDoneAndCounted(sheet);
    }

    @Test
    public void repostWithoutWhatsAppSaysSo() {
        // A device with the system chooser and no WhatsApp.
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        // Registers only the platform chooser with its intent filter, so after checkActivities the
        // chooser resolves and the repost target does not.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(chooser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(chooser, filter);
        // With checks on, starting an intent that nothing resolves fails instead of being
        // recorded.
        shadowOf(app).checkActivities(true);
        DialogFragment sheet = openSheet();
        sheet.getView().findViewById(R.id.btnRepost).performClick();
        assertEquals("WhatsApp Unavailable", ShadowToast.getTextOfLatestToast());
        assertSheetDoneAndCounted(sheet);
    }

    private DialogFragment openSheet() {
        // clickMenuItem returns whether the menu item was handled, so an unhandled share item
        // fails here.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_share));
        // Runs the fragment transaction so the sheet is added and its view exists.
        ShadowLooper.idleMainLooper();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("OptionsBottomSheet");
    }

    private void assertSheetDoneAndCounted(DialogFragment sheet) {
        ShadowLooper.idleMainLooper();
        // After either action the sheet must have been dismissed and removed from the activity.
        assertFalse(sheet.isAdded());
        assertEquals(1, PrefsStore.instance.getInt("ads_counter"));
    }
}
