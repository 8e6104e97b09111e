package app.sheet;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.media.MediaItem;

import app.resources2.IdRes;
import app.resources2.LayoutRes;

import callbacks.InterstitialCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet with two actions on a list of media items. One shares them through the system
 * chooser; the other limits the target to WhatsApp. Each action then calls
 * interstitialCallback.onComplete and dismiss().
 */
public final class ShareSheetFragment extends BottomSheetDialogFragment {
    private CircleImageView shareButton;
    private CircleImageView repostButton;
    /**
     * Raw list held by reference and read at each click.
     */
    private final List mediaItems;
    /**
     * Called after every share attempt, whether or not an app accepted the intent.
     */
    private final InterstitialCallback interstitialCallback;

    /**
     * Elements of mediaItems are cast to MediaItem when shared, so the list must hold MediaItem
     * objects.
     */
    public ShareSheetFragment(List mediaItems, InterstitialCallback interstitialCallback) {
        super();
        Intrinsics.checkNotNullParameter(mediaItems, "mediaItems");
        Intrinsics.checkNotNullParameter(interstitialCallback, "showInterstitial");
        this.mediaItems = mediaItems;
        this.interstitialCallback = interstitialCallback;
    }

    private static final void onShareClick(ShareSheetFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.shareVideos(fragment.mediaItems);
        // Runs after shareVideos returns, including the case where only the no-app toast was
        // shown.
        fragment.interstitialCallback.onComplete();
        fragment.dismiss();
    }

    private static final void onRepostClick(ShareSheetFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.shareVideosToWhatsApp(fragment.mediaItems);
        fragment.interstitialCallback.onComplete();
        fragment.dismiss();
    }

    private final void shareVideos(List items) {
        // Collects one URI per item with a non-null path; three items with one null path give two
        // URIs.
        ArrayList uris = new ArrayList<>();
        for (MediaItem item : (List<MediaItem>) items) {
            String path = item.getPath();
            String packageName = null;
            Object uri = null;
            File file;
            // A null path leaves file null, so no URI is built and the item is dropped.
            if (path != null) {
                file = new File(path);
            } else {
                file = null;
            }
            if (file != null) {
                FragmentActivity activity = requireActivity();
                Context context = getContext();
                if (context != null) {
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        packageName = applicationContext.getPackageName();
                    }
                }
                // The authority is the app package plus ".provider"; it is recomputed for every
                // item though it is always the same.
                uri = FileProvider.getUriForFile(activity, packageName + ".provider", file);
            }
            if (uri != null) {
                uris.add(uri);
            }
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND_MULTIPLE");
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
        // Every item is typed as video regardless of its extension.
        intent.setType("video/*");
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content
        // URIs.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // The chooser opens even when uris is empty, for example when every path was null.
            requireActivity().startActivity(Intent.createChooser(intent, "Share Videos"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "No application found to open this file.", Toast.LENGTH_LONG).show();
        }
    }

    private final void shareVideosToWhatsApp(List items) {
        // Only ActivityNotFoundException is caught; any other exception from building the URIs
        // propagates to the click handler.
        try {
            ArrayList uris = new ArrayList<>();
            for (MediaItem item : (List<MediaItem>) items) {
                String path = item.getPath();
                String packageName = null;
                Object uri = null;
                File file;
                if (path != null) {
                    file = new File(path);
                } else {
                    file = null;
                }
                if (file != null) {
                    FragmentActivity activity = requireActivity();
                    Context context = getContext();
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            packageName = applicationContext.getPackageName();
                        }
                    }
                    uri = FileProvider.getUriForFile(activity, packageName + ".provider", file);
                }
                if (uri != null) {
                    uris.add(uri);
                }
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND_MULTIPLE");
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
            intent.setType("video/*");
            // Restricts the target to the WhatsApp package and starts it directly: the system
            // chooser always starts, so only without the chooser does a missing WhatsApp throw
            // ActivityNotFoundException and show the toast below.
            intent.setPackage("com.whatsapp");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // With no chooser, the grant flag set above applies straight to the WhatsApp activity.
            requireActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "WhatsApp Unavailable", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false; the bottom sheet dialog attaches the view.
        return inflater.inflate(LayoutRes.bottom_sheet_more, group, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View shareView = view.findViewById(IdRes.btnShare);
        Intrinsics.checkNotNullExpressionValue(shareView, "view.findViewById(R.id.btnShare)");
        // The cast throws ClassCastException if the layout's btnShare is not a CircleImageView.
        shareButton = (CircleImageView) shareView;
        View repostView = view.findViewById(IdRes.btnRepost);
        Intrinsics.checkNotNullExpressionValue(repostView, "view.findViewById(R.id.btnRepost)");
        repostButton = (CircleImageView) repostView;
        View shareTarget = shareButton;
        View repostTarget = null;
        // Not reached, since shareButton was just assigned a view checked as non-null; the
        // repostButton check below is the same.
        if (shareTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnShare");
            shareTarget = null;
        }
        ShareSheetFragment sheet = this;
        // Listeners hold this fragment, so clicks act on its current mediaItems and callback.
        shareTarget.setOnClickListener(clicked -> onShareClick(sheet, clicked));
        View repostCheck = repostButton;
        if (repostCheck == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnRepost");
        } else {
            repostTarget = repostCheck;
        }
        // Reached with repostTarget set, because repostButton was assigned a checked non-null view
        // above.
        repostTarget.setOnClickListener(clicked -> onRepostClick(sheet, clicked));
    }
}
