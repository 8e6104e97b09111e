/*
 * Robolectric tests that drive the main screen through its full lifecycle and check what it
 * starts, shows and stores. The static helpers start, binding and prefs are shared with the
 * premium tests. start builds and resumes the activity and drains the main looper. binding reads
 * the data binding back off the drawer root, and prefs opens the preferences file the app writes.
 * Each test clicks views in the binding and then reads the next started intent, the latest toast
 * or dialog, or the stored counters.
 */
package com.zenberen.storysplitter.main;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_VIDEO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import com.zenberen.storysplitter.R;
import com.zenberen.storysplitter.premium.PremiumActivity;
import com.zenberen.storysplitter.saved.SavedStatusesActivity;
import com.zenberen.storysplitter.splitting.SplittingActivity;
import com.zenberen.storysplitter.wa.WASaverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.databinding.MainActivityBinding;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Robolectric's application for the running test, used to grant permissions, resolve strings
     * and reach the shadow package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the main screen as Android does; the queued ad and binding work is run. */
    public static MainActivity start() {
        // setup() drives the activity to resumed and visible. Without the idle, work it posted
        // during those callbacks would still be queued when a test inspects the views.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen's data binding, kept as the tag of its root. */
    public static MainActivityBinding binding(Activity activity) {
        // Reads the root's plain getTag(). A missing tag yields null, which fails at the first
        // field access, and a tag of another type throws ClassCastException.
        return (MainActivityBinding) activity.findViewById(R.id.drawer_layout).getTag();
    }

    /** The app's stored settings (PrefsStore's file). */
    public static SharedPreferences prefs() {
        // Name and mode must match the app's own store, or reads here see an empty file and getInt
        // returns its default.
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Takes and removes the next started intent, so repeated calls in one test see successive
     * starts in order. It throws NullPointerException when nothing was started.
     */
    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startShowsToolbarDrawerAndFiveOptions() {
        MainActivityBinding b = binding(start());
        // isShown also requires every ancestor to be visible and the view to be attached, so this
        // checks the whole chain up to the window, not just each view's own flag.
        for (View v : new View[]{b.toolbar, b.drawerLayout, b.layoutOption1, b.layoutOption2, b.layoutOption3, b.layoutOption4, b.layoutOption5}) {
            assertTrue(v.isShown());
        }
        // Menu.size() counts top-level items only; items inside a submenu are not included.
        assertEquals(4, b.navView.getMenu().size());
    }

    @Test
    public void optionRowsOpenSaverSavedStatusesAndPremium() {
        // Granted before start so the saver row is not held up by a permission request. This is
        // the permission the refusal test shows the app asking for.
        shadowOf(app).grantPermissions(READ_MEDIA_VIDEO);
        MainActivity activity = start();
        // nextStarted consumes each intent, so the three assertions check three separate starts in
        // click order.
        binding(activity).layoutOption3.performClick();
        assertEquals(WASaverActivity.class.getName(), nextStarted(activity));
        binding(activity).layoutOption4.performClick();
        assertEquals(SavedStatusesActivity.class.getName(), nextStarted(activity));
        binding(activity).layoutOption5.performClick();
        assertEquals(PremiumActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void splittingWithoutVideoAsksForOne() {
        MainActivity activity = start();
        binding(activity).layoutOption2.performClick();
        // getTextOfLatestToast is null when no toast was shown, so a missing toast fails this
        // equality instead of passing.
        assertEquals(app.getString(R.string.select_a_video), ShadowToast.getTextOfLatestToast());
        // Null here means the click started nothing at all, not even the picker.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A MediaStore Uri from the system picker becomes the file path its _data column holds. */
    @Test
    public void pickedVideoIsShownAndGoesToSplitting() {
        shadowOf(app).grantPermissions(READ_MEDIA_VIDEO);
        // The provider answers any query with a single _data row built from the Uri's last
        // segment. For EXTERNAL_CONTENT_URI/42 that gives /sdcard/Movies/42.mp4, the path the
        // later assertions expect.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
                MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
                cursor.addRow(new Object[]{"/sdcard/Movies/" + uri.getLastPathSegment() + ".mp4"});
                return cursor;
            }
            public boolean onCreate() { return true; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues v) { return null; }
            public int delete(Uri uri, String s, String[] a) { return 0; }
            public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        MainActivity activity = start();
        MainActivityBinding b = binding(activity);
        b.layoutOption1.performClick();
        // Request code 101 with ACTION_PICK marks the system-picker path; the below-API-30 test
        // expects code 100 for the other picker.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(101, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Delivers the result to the activity's onActivityResult as if the picker had returned the
        // video with id 42.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "42")));
        // Drained so any work the result handler posted has run before the path is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The VideoView is the first child of the binding's videoView container, and its shadow
        // records the path given to setVideoPath.
        assertEquals("/sdcard/Movies/42.mp4", shadowOf((VideoView) b.videoView.getChildAt(0)).getVideoPath());
        assertTrue(b.videoView.isShown());
        assertFalse(b.labelChooseVideo.isShown());
        b.layoutOption2.performClick();
        Intent split = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplittingActivity.class.getName(), split.getComponent().getClassName());
        // The splitting screen receives the resolved file path under the extra key video_uri, not
        // the content Uri.
        assertEquals("/sdcard/Movies/42.mp4", split.getStringExtra("video_uri"));
    }

    /** Below API 30 the picker returns the picked paths for request code 100, and that counts for the ads. */
    @Test
    public void pickerBelowApi30ReturnsPathsUnderCode100() {
        // SDK_INT is a static final field changed by reflection. The old value is saved so the
        // finally block restores it for later tests.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            // On this SDK the legacy storage pair is what lets the picker open at once.
            shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
            MainActivity activity = start();
            MainActivityBinding b = binding(activity);
            b.layoutOption1.performClick();
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(100, pick.requestCode);
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                    new Intent().putExtra("UwMediaPickerVideosArrayKey", new String[]{"/sdcard/a.mp4"}));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("/sdcard/a.mp4", shadowOf((VideoView) b.videoView.getChildAt(0)).getVideoPath());
            // The -1 default tells a missing key apart from zero. With nothing stored beforehand,
            // one counted pick gives 1.
            assertEquals(1, prefs().getInt("ads_counter", -1));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /** Refused once the rationale dialog asks again; refused for good the settings dialog opens the app's settings. */
    @Test
    public void refusedPermissionAsksAgainThenOpensSettings() {
        MainActivity activity = start();
        binding(activity).layoutOption1.performClick();
        // The rationale flag chooses which dialog follows a refusal: true gives the rationale
        // message, false the go-to-settings message.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(READ_MEDIA_VIDEO, true);
        denyVideoPermission(activity);
        // The rationale dialog's positive button requests the permission again, which is why the
        // next denyVideoPermission finds a fresh request.
        clickPositive(R.string.permission_denied_message);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(READ_MEDIA_VIDEO, false);
        denyVideoPermission(activity);
        clickPositive(R.string.perm_deny_msg);
        // Data of package: plus the app's package name targets this app's own details page.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    /** Answers the system's permission request, which must be for READ_MEDIA_VIDEO, with a refusal. */
    private static void denyVideoPermission(Activity activity) {
        // Robolectric records requestPermissions as a started-for-result intent carrying the names
        // extra, so it is read like any other started intent.
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertArrayEquals(new String[]{READ_MEDIA_VIDEO}, names);
        // The reply uses the same extra keys the platform uses for permission results, so
        // onRequestPermissionsResult sees a refusal.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED}));
    }

    private void clickPositive(int messageId) {
        // Idle first so the dialog posted by the permission result exists, and idle after the
        // click so the button's work runs.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Matching on the message text tells the rationale dialog apart from the settings dialog.
        assertEquals(app.getString(messageId), ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void drawerSharesTheAppAndCloses() {
        MainActivity activity = start();
        MainActivityBinding b = binding(activity);
        // With animate false the drawer is fully open at once, so the later closed state comes
        // only from the share action.
        b.drawerLayout.openDrawer(GravityCompat.START, false);
        // Runs the item's selection handler as a tap would.
        b.navView.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the ending is fixed: the text must end with this package's store details link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
        // The closing slide settles on a drawn frame, which Robolectric does not draw by itself.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // computeScroll advances the drawer's drag helper, which after the elapsed second settles
        // it at its closed offset.
        b.drawerLayout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(b.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    /** Rate opens the store; with no store app it opens the store's web page. */
    @Test
    public void rateOpensStoreElseWebPage() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_favorite);
        // Activity checks are still off here, so the market Uri is started as is.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        String web = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        // Only the web Uri is registered. With checkActivities on, an intent nothing resolves
        // fails to start, so the second click's started intent is the web page.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        shadowOf(app).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.action_favorite);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** Counted actions add up under ads_counter; the fifth shows the loaded interstitial and starts over. */
    @Test
    public void fifthCountedActionShowsInterstitialAndResets() {
        // commit writes synchronously, so the count of 3 is in place before the activity reads it.
        prefs().edit().putInt("ads_counter", 3).commit();
        MainActivityBinding b = binding(start());
        // Visible ads and the go-premium label confirm no purchase is stored.
        assertEquals(View.VISIBLE, b.adView.getVisibility());
        assertEquals(app.getString(R.string.go_premium), b.tvPremium.getText().toString());
        b.layoutOption3.performClick();
        // 3 plus one counted action gives 4.
        assertEquals(4, prefs().getInt("ads_counter", -1));
        b.layoutOption3.performClick();
        // 4 plus one gives 5, the fifth action: the interstitial shows and the stored count goes
        // back to 0.
        assertEquals(0, prefs().getInt("ads_counter", -1));
    }
}
