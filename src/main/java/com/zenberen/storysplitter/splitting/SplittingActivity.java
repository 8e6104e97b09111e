/*
 * Lets the user choose a part length on a slider and a slow or fast mode, then cuts the video
 * named by the "video_uri" intent extra into consecutive parts and opens the share screen.
 * onCreate sets up the binding, view model, player, slider and tip balloon, and requests in-app
 * review info early. Moving the slider recomputes the part count and the canSplit flag, and the
 * view model's split-mode events switch modes or, on confirm, call startSplitting. Splitting runs
 * as a chain: each successful cut advances currentPart and starts the next cut until totalParts is
 * reached. After that an optional review flow runs before finishAndOpenShare.
 */
package com.zenberen.storysplitter.splitting;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.zenberen.storysplitter.R;
import com.zenberen.storysplitter.base.BaseActivity;
import com.zenberen.storysplitter.sharevideo.ShareVideosActivity;

import app.databinding.LoadingCardBinding;
import app.databinding.SplittingBinding;
import app.media.CutCallback;
import app.media.MediaUtils;
import app.media.PrefsStore;
import app.media.VideoCutter;

import ads.interstitial.InterstitialAd;

import com.potyvideo.library.globalEnums.EnumAspectRatio;

import dialog.LoadingDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.concurrent.TimeUnit;

import com.zenberen.storysplitter.splitting.SplittingViewModel.SplitMode;

public final class SplittingActivity extends BaseActivity {
    /**
     * Upper end of the slider in seconds; initDurations replaces it when the video length can be
     * read, so 60 only holds otherwise.
     */
    private int maxSeconds = 60;
    private int minSeconds = 5;
    /**
     * Worked out once from the defaults (60 - 5 = 55) and again in initDurations; the slider maps
     * its 0..1 position onto minSeconds plus a share of this range.
     */
    private int durationRange = maxSeconds - minSeconds;
    /**
     * Set by updatePartCount; the split chain stops once currentPart reaches it.
     */
    private int totalParts;
    /**
     * Parts finished in the running split; it also names the next output file as Part_(currentPart
     * + 1).
     */
    private int currentPart;
    /**
     * Stays false until updatePartCount has read a duration longer than the chosen part length;
     * startSplitting refuses to start while it is false.
     */
    private boolean canSplit;
    private SplittingBinding binding;
    private SplittingViewModel viewModel;
    /**
     * Read from preferences by loadInterstitialAd and set to zero whenever an interstitial is
     * shown.
     */
    private int adsCounter;
    /**
     * Set by the load callback; it stays null while loading is unfinished or after it failed, and
     * showInterstitialAd then does nothing.
     */
    private AdManagerInterstitialAd interstitialAd;
    private LoadingDialog progressDialog = new LoadingDialog();
    /**
     * Replaced in onCreate by the intent extra, and becomes null there when the activity has no
     * intent.
     */
    private String videoUri = "";
    /**
     * The balloon and the review manager are built by their factory classes on first access, not
     * at construction.
     */
    private final Lazy tipBalloon$delegate;
    private final Lazy reviewManager$delegate;
    /**
     * Filled in only when the review request succeeds; while it is null, a finished split goes
     * straight to the share screen.
     */
    private ReviewInfo reviewInfo;

    public SplittingActivity() {
        this.tipBalloon$delegate = LazyKt.lazy(new TipBalloonFactory());
        this.reviewManager$delegate = LazyKt.lazy(new ReviewManagerProvider());
    }

    private final Balloon getTipBalloon() {
        return (Balloon) this.tipBalloon$delegate.getValue();
    }

    private final ReviewManager getReviewManager() {
        return (ReviewManager) this.reviewManager$delegate.getValue();
    }

    /**
     * Reading the balloon's content view forces the lazy balloon to be built here, during
     * onCreate, because the "got it" button lives inside its layout.
     */
    private final void setupTipButton() {
        View buttonGotIt = this.getTipBalloon().getContentView().findViewById(R.id.button_got_it);
        Intrinsics.checkNotNullExpressionValue(buttonGotIt, "balloon.getContentView()\u2026wById(R.id.button_got_it)");
        SplittingActivity activity = this;
        buttonGotIt.setOnClickListener(view -> dismissTipOnGotIt(activity, view));
    }

    /**
     * Requested at creation so that a ReviewInfo is likely ready when a split finishes; the answer
     * arrives later in handleReviewRequest.
     */
    private final void requestInAppReview() {
        Task<ReviewInfo> request = this.getReviewManager().requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(request, "manager.requestReviewFlow()");
        SplittingActivity activity = this;
        request.addOnCompleteListener(task -> handleReviewRequest(activity, task));
    }

    private final void observeSplitMode() {
        SplittingViewModel vm = this.viewModel;
        // The throw helper never returns, so the null assignment after it is never reached; the
        // same guard appears before every read of binding or viewModel.
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            vm = null;
        }
        // Each mode event is passed to handleSplitModeChange, and delivery is bound to this
        // activity's lifecycle.
        vm.getSplitMode().observe(this, mode -> {
            handleSplitModeChange(this, mode);});
    }

    private final void setupSlider() {
        SplittingBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b = null;
        }
        // The end label uses maxSeconds, so initDurations must already have run; the listener
        // turns each position into a part length and recounts the parts.
        b.slider.setPositionListener(new BubblePositionListener());
        b.slider.setPosition(0.3f);
        b.slider.setStartText(String.valueOf(this.minSeconds));
        b.slider.setEndText(String.valueOf(this.maxSeconds));
    }

    private final void setupVideoPlayer() {
        SplittingBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b = null;
        }
        b.videoView.setAspectRatio(EnumAspectRatio.ASPECT_MATCH);
        // The player reads the extra straight from the intent instead of using videoUri.
        b.videoView.setSource(this.getIntent().getStringExtra("video_uri"));
    }

    private final void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        SplittingBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b = null;
        }
        b.adView.setVisibility(View.VISIBLE);
        b.adView.loadAd(adRequest);
    }

    private final void loadInterstitialAd() {
        // Restores the persisted counter, then starts an asynchronous load whose callback stores
        // the ad in interstitialAd.
        this.adsCounter = PrefsStore.instance.getInt("ads_counter");
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        AdManagerInterstitialAd.load(
                this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest,
                new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Intrinsics.checkNotNullParameter(adError, "adError");
                        // With no ad stored, the later share step simply skips the interstitial.
                        SplittingActivity.this.interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                        SplittingActivity.this.interstitialAd = interstitialAd;
                    }
                });
    }

    /**
     * An interstitial is shown only without the purchase flag and only if one has loaded; either
     * way the activity finishes and the share screen starts.
     */
    private final void finishAndOpenShare() {
        if (!PrefsStore.instance.getBoolean("package_purchased")) {
            this.showInterstitialAd();
        }
        this.finish();
        this.startActivity(new Intent(SplittingActivity.this, ShareVideosActivity.class));
    }

    private final void createOutputDir(String path) {
        File file = new File(path);
        // Clear the directory before recreating it
        FilesKt.deleteRecursively(file);
        file.mkdirs();
    }

    /**
     * Reads the length in ms through MediaUtils, converts it to whole seconds and compares it with
     * the slider's bubble value. If parsing, file lookup or duration reading yields null, nothing
     * changes and no message appears. Example: a 100 s video with 30 s parts gives canSplit true
     * and ceil(100 / 30) = 4 parts; a 30 s video with 30 s parts gives false.
     */
    private final void updatePartCount() {
        String s;
        MediaUtils mediaUtils = MediaUtils.instance;
        Uri uri = mediaUtils.parseUri(this.videoUri);
        File file = null;
        if (uri != null) {
            file = mediaUtils.toFile(uri);
        }
        Number number = null;
        if (file != null)
            number = mediaUtils.getDuration(file, SplittingActivity.this);
        if (number != null) {
            long durationMillis = number.longValue();
            long duration = TimeUnit.MILLISECONDS.toSeconds(durationMillis);
            SplittingBinding b = this.binding;
            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                b = null;
            }
            String bubbleText = b.slider.getBubbleText();
            Intrinsics.checkNotNull(bubbleText);
            // A video no longer than one part would give just one part, so splitting is refused.
            if (duration <= Long.parseLong(bubbleText)) {
                this.canSplit = false;
                s = "Cannot Split with Same or Less Duration";
            } else {
                this.canSplit = true;
                // The division is done in double so its fraction survives and ceil counts a
                // shorter last part: 100 / 30 = 3.33 becomes 4.
                double d = duration;
                this.totalParts = (int) Math.ceil(d / Double.parseDouble(bubbleText));
                s = "Total No of Parts: " + totalParts;
            }
            mediaUtils.showSnackbar(SplittingActivity.this, s);
        }
    }

    private final void showInterstitialAd() {
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            // The counter is cleared both in memory and in preferences before the ad is shown.
            this.adsCounter = 0;
            PrefsStore.instance.putInt("ads_counter", 0);
            ad.show(SplittingActivity.this);
        }
    }

    /**
     * slowMode and bubbleText (the part length in seconds, as text) are reused for every cut. The
     * method checks its inputs, clears the output directory, shows progress and cuts the first
     * part; the callback continues the chain.
     */
    private final void startSplitting(final boolean slowMode, final String bubbleText) {
        long startTime = System.currentTimeMillis();
        SplittingBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b = null;
        }
        b.videoView.pausePlayer();
        if (this.videoUri == null) {
            MediaUtils.instance.showSnackbar(SplittingActivity.this, this.getString(R.string.err_general));
            return;
        }
        if (!this.canSplit) {
            MediaUtils.instance.showSnackbar(SplittingActivity.this, "Cannot Split with Same or Less Duration");
            return;
        }
        // Above API 29 the parts go under the app's private files directory, and on 29 or lower
        // under a fixed shared-storage path. Both end with a slash because file names are appended
        // directly.
        final String outputDir = Build.VERSION.SDK_INT > 29 ? this.getFilesDir() + "/VideoSplitter/" : "/storage/emulated/0/VideoSplitter/";
        this.createOutputDir(outputDir);
        // A split that failed midway left its count behind; a new split starts at the first part.
        this.currentPart = 0;
        // The dialog stays open until the last part finishes or an error arrives.
        this.progressDialog.show(SplittingActivity.this, "Splitting in Progress", false);
        final VideoCutter cutter = new VideoCutter();
        cutter.setListener(new CutCallback() {
            @Override
            public void onSuccess(final long currentDuration) {
                // Each success counts one finished part; with totalParts 4, the fourth success
                // makes currentPart 4 and ends the chain instead of cutting again.
                ++currentPart;
                if (currentPart >= totalParts) {
                    MediaUtils.instance.showSnackbar(SplittingActivity.this, "Splitting Complete");
                    Dialog dialog = SplittingActivity.this.progressDialog.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ReviewInfo reviewInfo = SplittingActivity.this.reviewInfo;
                    Task result = null;
                    // With review info, the share screen opens only after the review task
                    // completes; otherwise result stays null and the share screen opens at once.
                    if (reviewInfo != null) {
                        result = SplittingActivity.this.getReviewManager().launchReviewFlow(SplittingActivity.this, reviewInfo);
                        Intrinsics.checkNotNullExpressionValue(result, "manager.launchReviewFlow\u2026is@SplittingActivity, it)");
                        final SplittingActivity activity = SplittingActivity.this;
                        result = result.addOnCompleteListener(e -> onReviewFlowComplete(activity, e));
                    }
                    if (result == null) {
                        SplittingActivity.this.finishAndOpenShare();
                    }
                } else {
                    // After the first success currentPart is 1, so this writes Part_2.mp4.
                    final String outputPath = outputDir + "Part_" + (currentPart + 1) + ".mp4";
                    String source = SplittingActivity.this.videoUri;
                    Intrinsics.checkNotNull(source);
                    // The duration reported for the previous cut becomes the start offset of the
                    // next one, with the same part length and mode.
                    cutter.cut(source, String.valueOf(currentDuration), bubbleText, outputPath, slowMode);
                }
                // Runs after both branches to refresh the progress title.
                LoadingCardBinding b = progressDialog.getLoadingCardBinding();
                TextView textView = b == null ? null : b.titleView;
                if (textView != null) {
                    textView.setText("Processing " + (currentPart + 1) + " / " + totalParts);
                }
            }
            @Override
            public void onError(final String error) {
                // The chain stops here because no further cut is started; currentPart keeps its
                // value until the next startSplitting resets it.
                Dialog dialog = SplittingActivity.this.progressDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (error != null) {
                    MediaUtils.instance.showSnackbar(SplittingActivity.this, error);
                } else {
                    MediaUtils mediaUtils = MediaUtils.instance;
                    String string = SplittingActivity.this.getString(R.string.err_general);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.err_general)");
                    mediaUtils.showSnackbar(SplittingActivity.this, string);
                }
            }

            private final void onReviewFlowComplete(SplittingActivity activity, Task it) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(it, "it");
                activity.finishAndOpenShare();
            }
        });
        String outputPath = outputDir + "Part_" + (this.currentPart + 1) + ".mp4";
        String source = this.videoUri;
        Intrinsics.checkNotNull(source);
        // Only the first part starts at offset "0"; every later part is started from onSuccess.
        cutter.cut(source,"0", bubbleText, outputPath, slowMode);
        LoadingCardBinding cardBinding = this.progressDialog.getLoadingCardBinding();
        TextView textView = cardBinding == null ? null : cardBinding.titleView;
        if (textView != null) {
            textView.setText("Processing " + (this.currentPart + 1) + " / " + totalParts);
        }
    }

    private static final void handleNavigationClick(SplittingActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Toolbar navigation behaves exactly like the back button.
        activity.onBackPressed();
    }

    /**
     * Needs videoUri, so it runs after onCreate reads the extra. Example: a 30 s video gives 30 /
     * 2 + 2 = 17, so the slider spans 5..17 s with a range of 12; a 5 s video gives 4, which is
     * raised to 10. If the duration can't be read, the defaults 60 and 55 stay.
     */
    private final void initDurations() {
        MediaUtils mediaUtils = MediaUtils.instance;
        Uri uri = mediaUtils.parseUri(this.videoUri);
        File file = null;
        if (uri != null) {
            file = mediaUtils.toFile(uri);
        }
        Number number = null;
        if (file != null) {
            number = mediaUtils.getDuration(file, SplittingActivity.this);
        }
        if (number != null) {
            long duration = TimeUnit.MILLISECONDS.toSeconds(number.longValue());
            this.maxSeconds = (int) Math.ceil(duration / 2) + 2;
            if (this.maxSeconds < 5) {
                this.maxSeconds = 10;
            }
            this.durationRange = this.maxSeconds - minSeconds;
        }
    }

    /**
     * Acts as a toggle: a call while the balloon is showing hides it instead.
     */
    private final void showTipFor(Button target) {
        if (this.getTipBalloon().isShowing()) {
            this.getTipBalloon().dismiss();
        } else {
            this.getTipBalloon().showAlignTop(target);
        }
    }

    /**
     * NoneMode only warns. ConfirmMode reads the current slow-mode state and slider text and
     * starts splitting. SlowMode and FastMode store the choice, mark the matching button active
     * and show the tip until it has been acknowledged.
     */
    private static final void handleSplitModeChange(SplittingActivity activity, SplitMode it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(it, "it");
        if (Intrinsics.areEqual(it, SplitMode.NoneMode.INSTANCE)) {
            MediaUtils.instance.showSnackbar(activity, "Select Split Mode First");
        } else if (Intrinsics.areEqual(it, SplitMode.ConfirmMode.INSTANCE)) {
            SplittingViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                viewModel = null;
            }
            Boolean slowMode = viewModel.getSlowModeState().getValue();
            // slowModeState starts as true in the view model, so it is non-null unless something
            // sets it to null.
            Intrinsics.checkNotNull(slowMode);
            SplittingBinding b = activity.binding;
            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                b = null;
            }
            String bubbleText = b.slider.getBubbleText();
            Intrinsics.checkNotNull(bubbleText);
            activity.startSplitting(slowMode, bubbleText);
        } else if (Intrinsics.areEqual(it, SplitMode.SlowMode.INSTANCE)) {
            SplittingViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                viewModel = null;
            }
            viewModel.getSlowModeState().setValue(true);
            SplittingBinding b = activity.binding;
            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                b = null;
            }
            b.btnSlow.setActivated(true);
            b.btnFast.setActivated(false);
            // The flag is set only by the tip's "got it" button; until then every mode switch
            // toggles the balloon above the chosen button.
            if (PrefsStore.instance.getBoolean("bubble_tip_shown")) {
                return;
            }
            Intrinsics.checkNotNullExpressionValue(b.btnSlow, "binding.btnSlow");
            activity.showTipFor(b.btnSlow);
        } else if (Intrinsics.areEqual(it, SplitMode.FastMode.INSTANCE)) {
            SplittingViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                viewModel = null;
            }
            viewModel.getSlowModeState().setValue(false);
            SplittingBinding b = activity.binding;
            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                b = null;
            }
            b.btnSlow.setActivated(false);
            b.btnFast.setActivated(true);
            if (PrefsStore.instance.getBoolean("bubble_tip_shown")) {
                return;
            }
            Intrinsics.checkNotNullExpressionValue(b.btnFast, "binding.btnFast");
            activity.showTipFor(b.btnFast);
        }
    }

    private static final void dismissTipOnGotIt(SplittingActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Saved in preferences, so the tip stays hidden in later sessions as well.
        PrefsStore.instance.putBoolean("bubble_tip_shown", true);
        activity.getTipBalloon().dismiss();
    }

    private static final void handleReviewRequest(SplittingActivity activity, Task request) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(request, "request");

        // Failure is only logged; reviewInfo stays null and splits end straight at the share
        // screen.
        if (request.isSuccessful()) {
            activity.reviewInfo = (ReviewInfo) request.getResult();
        } else {
            Log.e(SplittingActivity.class.getSimpleName(), "initInAppReview: Failed");
        }
    }

    @Override
    public void setAdsVisible(boolean visible) {
        if (visible) {
            this.loadBannerAd();
            this.loadInterstitialAd();
        } else {
            SplittingBinding b = this.binding;
            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                b = null;
            }
            b.adView.setVisibility(View.GONE);
            Log.d("TAG", "showAds: Premium");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding and viewModel are assigned first because every later setup step reads them.
        super.onCreate(savedInstanceState);
        SplittingBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_splitting);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_splitting)");
        this.binding = contentView;
        this.viewModel = new ViewModelProvider(this).get(SplittingViewModel.class);
        SplittingBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b = null;
        }
        SplittingViewModel vm = this.viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            vm = null;
        }
        b.setViewModel(vm);
        Intent intent = this.getIntent();
        this.videoUri = intent == null ? null : intent.getStringExtra("video_uri");

        this.setSupportActionBar(b.toolbar);
        SplittingActivity activity = this;
        b.toolbar.setNavigationOnClickListener(view -> handleNavigationClick(activity, view));
        // initDurations has to run before setupSlider, so the slider's range and end label use the
        // computed maxSeconds.
        this.initDurations();
        this.setupVideoPlayer();
        this.setupSlider();
        this.setupTipButton();
        this.observeSplitMode();
        this.requestInAppReview();
    }

    /**
     * Adapts the slider's Kotlin position callback. Example: position 0.3 with range 55 gives 5 +
     * (int) 16.5 = 21 s, after which the part count is recomputed.
     */
    private final class BubblePositionListener extends Lambda<Unit> implements Function1<Float, Unit> {
        public BubblePositionListener() {
            super(1);
        }

        public final void onPositionChanged(float positionNormalized) {
            SplittingBinding b = binding;
            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                b = null;
            }
            // The int cast truncates, so a part length never goes above minSeconds +
            // durationRange.
            b.slider.setBubbleText(String.valueOf(minSeconds + (int) (durationRange * positionNormalized)));
            updatePartCount();
        }

        @Override
        public Unit invoke(Float value) {
            onPositionChanged(value);
            return Unit.INSTANCE;
        }
    }

    private final class ReviewManagerProvider extends Lambda<ReviewManager> implements Function0<ReviewManager> {
        public ReviewManagerProvider() {
            super(0);
        }

        @Override
        public final ReviewManager invoke() {
            // Runs once, on the first getReviewManager call.
            return ReviewManagerFactory.create(SplittingActivity.this);
        }
    }

    private final class TipBalloonFactory extends Lambda<Balloon> implements Function0<Balloon> {
        public TipBalloonFactory() {
            super(0);
        }

        @Override
        public final Balloon invoke() {
            // The arrow sits at the bottom centre, so it points down at the button the balloon is
            // aligned above in showTipFor.
            return new Balloon.Builder(SplittingActivity.this)
                    .setLayout(R.layout.dialog_mode_tip)
                    .setArrowSize(10)
                    .setArrowOrientation(ArrowOrientation.BOTTOM)
                    .setArrowPosition(0.5f)
                    .setWidthRatio(0.55f)
                    .setHeight(275)
                    .setCornerRadius(4.0f)
                    .setBackgroundColor(ContextCompat.getColor(SplittingActivity.this, R.color.grey_90))
                    .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                    .setLifecycleOwner(SplittingActivity.this)
                    .build();
        }
    }
}
