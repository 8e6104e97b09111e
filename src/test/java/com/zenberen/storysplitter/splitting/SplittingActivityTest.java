package com.zenberen.storysplitter.splitting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ramotion.fluidslider.FluidSlider;
import com.zenberen.storysplitter.R;
import com.zenberen.storysplitter.sharevideo.ShareVideosActivity;
import com.zenberen.storysplitter.widgets.ViewLoadingDotsBounce;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mp4parser.boxes.iso14496.part12.CompositionTimeToSample;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.media.CutCallback;
import app.media.MediaUtils;
import app.media.PrefsStore;
import app.media.VideoCutter;

/** The splitting screen on test data story.mp4: 28 s, 2 fps, a key frame every 2 s. */
@RunWith(RobolectricTestRunner.class)
public class SplittingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SplittingActivity activity;
    private FluidSlider slider;
    private View slow, fast, split;

    /**
     * Material's snackbar queue is a static that outlives a test: a snackbar an earlier test left
     * half shown would hold back the first one this test waits for.
     */
    @Before
    public void clearSnackbarQueue() throws ReflectiveOperationException {
        Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    @Test
    public void sliderSetsPartLengthAndCount() {
        open(copyVideo());
        // 28 s: the slider runs from 5 to 28 / 2 + 2 = 16 s and starts at 0.3 of it.
        assertEquals("8", slider.getBubbleText());
        assertTrue(shows("Total No of Parts: 4"));
        slider.setPosition(1f);
        assertEquals("16", slider.getBubbleText());
        assertTrue(shows("Total No of Parts: 2"));
    }

    @Test
    public void partAsLongAsTheVideoIsRefused() {
        // A 4 s clip: the slider runs 5 to 10, so every part is as long as the video or longer.
        String clip = new File(app.getCacheDir(), "clip.mp4").getPath();
        cut(copyVideo(), "0", "4", clip, false, 4);
        open(clip);
        assertTrue(shows("Cannot Split with Same or Less Duration"));
        slow.performClick();
        split.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(new File(app.getFilesDir(), "VideoSplitter").exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void splitWritesPlayablePartsThatAddUpAndOpensShare() throws Exception {
        File dir = new File(app.getFilesDir(), "VideoSplitter");
        // A part left from an earlier split goes when the folder is emptied.
        assertTrue(dir.mkdirs() && new File(dir, "Part_9.mp4").createNewFile());
        open(copyVideo());
        slow.performClick();
        split.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shows(dialog.getWindow().getDecorView(), "Processing 1 / 4"));
        // The dialog's window wraps its card, so the card and its title take room.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.findViewById(R.id.cp_cardview).getWidth() > 0 && dialog.findViewById(R.id.cp_title).getWidth() > 0);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ShareVideosActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
        assertTrue(shows("Splitting Complete"));
        String[] names = dir.list();
        Arrays.sort(names);
        assertArrayEquals(new String[] {"Part_1.mp4", "Part_2.mp4", "Part_3.mp4", "Part_4.mp4"}, names);
        long total = 0;
        for (String name : names) {
            File part = new File(dir, name);
            total += MediaUtils.instance.getDuration(part, activity);
            // Stream copy starts each part on a key frame, so each one plays from its start.
            assertEquals(1, MovieCreator.build(part.getPath()).getTracks().get(0).getSyncSamples()[0]);
        }
        assertEquals(28000, total);
        assertEquals(4000, (long) MediaUtils.instance.getDuration(new File(dir, "Part_4.mp4"), activity));
    }

    @Test
    public void partOfAVideoWithBFramesAndAudioStartsBothStreamsTogether() throws Exception {
        // av.mp4: 6 s, 5 fps H.264 with B-frames and AAC audio, a key frame every 2 s; both streams start at 0.
        String part = new File(app.getCacheDir(), "part.mp4").getPath();
        cut(copyVideo("av.mp4"), "2", "2", part, true, 4);
        List<Track> tracks = MovieCreator.build(part).getTracks();
        assertEquals(Arrays.asList("vide", "soun"), Arrays.asList(tracks.get(0).getHandler(), tracks.get(1).getHandler()));
        for (Track track : tracks) assertEquals(track.getHandler(), 0, startSeconds(track), 0.001);
        // The picture plays for the part's 2 s, in the movie header's timescale.
        assertEquals(2, tracks.get(0).getEdits().get(0).getSegmentDuration(), 0.001);
    }

    /** Cuts one part with the app's cutter and waits until it reports the end it should. */
    private static void cut(String source, String start, String length, String output, boolean slowMode, long expectedEnd) {
        VideoCutter cutter = new VideoCutter();
        long[] end = {-1};
        cutter.setListener(new CutCallback() {
            public void onSuccess(long endSeconds) { end[0] = endSeconds; }
            public void onError(String error) { fail(error); }
        });
        cutter.cut(source, start, length, output, slowMode);
        await(() -> end[0] == expectedEnd);
    }

    /** When a track starts to play: its earliest composition time less its edit list's media time. */
    private static double startSeconds(Track track) {
        long[] durations = track.getSampleDurations();
        int[] offsets = CompositionTimeToSample.blowupCompositionTimes(track.getCompositionTimeEntries());
        long decode = 0, first = Long.MAX_VALUE;
        for (int i = 0; i < durations.length; i++) {
            first = Math.min(first, decode + (offsets.length > 0 ? offsets[i] : 0));
            decode += durations[i];
        }
        long skipped = track.getEdits().isEmpty() ? 0 : track.getEdits().get(0).getMediaTime();
        return Math.max(0, first - skipped) / (double) track.getTrackMetaData().getTimescale();
    }

    @Test
    public void failedCutClosesDialogAndShowsError() {
        String video = copyVideo();
        open(video);
        assertTrue(new File(video).delete());
        fast.performClick();
        split.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        await(() -> !dialog.isShowing());
        assertTrue(shows("No such file"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void splitFailedMidwayStartsAgainAtTheFirstPart() {
        open(copyVideo());
        slow.performClick();
        split.performClick();
        // The second part cannot be written, as a folder stands in its place.
        File blocker = new File(app.getFilesDir(), "VideoSplitter/Part_2.mp4");
        assertTrue(blocker.mkdir());
        Dialog dialog = ShadowDialog.getLatestDialog();
        await(() -> !dialog.isShowing());
        assertTrue(blocker.delete());
        split.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        String[] names = blocker.getParentFile().list();
        Arrays.sort(names);
        assertArrayEquals(new String[] {"Part_1.mp4", "Part_2.mp4", "Part_3.mp4", "Part_4.mp4"}, names);
    }

    @Test
    public void loadingDotsMadeInCodeSurviveDetachBeforeLayout() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ViewLoadingDotsBounce dots = new ViewLoadingDotsBounce(host);
        host.setContentView(dots);
        host.setContentView(new View(host));
        host.setContentView(dots);
        ShadowLooper.idleMainLooper();
        assertEquals(3, dots.getChildCount());
    }

    @Test
    public void modeMustComeFirstAndTipShowsUntilGotIt() {
        open(copyVideo());
        split.performClick();
        assertTrue(shows("Select Split Mode First"));
        assertNull(ShadowDialog.getLatestDialog());
        fast.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(fast.isActivated() && !slow.isActivated());
        PopupWindow tip = shadowOf(app).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        tip.getContentView().findViewById(R.id.button_got_it).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(PrefsStore.instance.getBoolean("bubble_tip_shown"));
        assertFalse(tip.isShowing());
        slow.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(slow.isActivated() && !fast.isActivated());
        assertFalse(tip.isShowing());
    }

    private void open(String video) {
        Intent intent = new Intent(app, SplittingActivity.class).putExtra("video_uri", video);
        activity = Robolectric.buildActivity(SplittingActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        slider = activity.findViewById(R.id.slider);
        slow = activity.findViewById(R.id.btnSlow);
        fast = activity.findViewById(R.id.btnFast);
        split = activity.findViewById(R.id.splitBtn);
    }

    private boolean shows(String text) {
        ShadowLooper.idleMainLooper();
        return shows(activity.getWindow().getDecorView(), text);
    }

    private String copyVideo() {
        return copyVideo("story.mp4");
    }

    private String copyVideo(String name) {
        File file = new File(app.getCacheDir(), name);
        try (InputStream in = getClass().getResourceAsStream("/" + name)) {
            Files.copy(in, file.toPath());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return file.getPath();
    }

    /** Whether view or a view inside it shows a text containing text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** Runs the main looper until done holds (background work posts back to it), for up to 10 s. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertTrue(done.getAsBoolean());
    }
}
