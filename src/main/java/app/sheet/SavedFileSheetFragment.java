/*
 * The sheet is built with a file path and inflates bottom_sheet_saved, and onViewCreated wires its
 * four buttons to static click handlers that take the fragment. Both share paths turn the path
 * into a FileProvider content URI under the authority "<package>.provider" and send ACTION_SEND
 * with a MIME type chosen from the extension. The delete path shows an AlertDialog whose Yes
 * button calls the DeleteListener, so setListener must have been called before the user confirms.
 * Open hands the file to FileHelper.
 */
package app.sheet;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;

import app.media.FileHelper;

import app.resources2.DrawableRes;
import app.resources2.IdRes;
import app.resources2.LayoutRes;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet for one saved file with four actions: share, share to WhatsApp, delete after
 * confirmation, and open. Each click handler calls dismiss() after starting its action.
 */
public final class SavedFileSheetFragment extends BottomSheetDialogFragment {
    /**
     * Public, but reading it through getListener throws when it is still null, so it must be set
     * before a delete is confirmed.
     */
    public DeleteListener listener;
    private FloatingActionButton shareFab;
    private FloatingActionButton repostFab;
    private FloatingActionButton deleteFab;
    private FloatingActionButton openFab;
    /**
     * Null only when the no-argument constructor ran; onCreate dismisses the sheet in that case.
     */
    private final String filePath;

    public SavedFileSheetFragment(String filePath) {
        super();
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.filePath = filePath;
    }

    /**
     * Used by the fragment manager when it recreates the sheet, as after rotation. The file and
     * listener are gone then, so the sheet dismisses itself in onCreate.
     */
    public SavedFileSheetFragment() {
        super();
        this.filePath = null;
    }

    private static final void onShareClick(SavedFileSheetFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.shareFile(fragment.filePath);
        // The chooser has already been started by then, so dismissing closes only the sheet.
        fragment.dismiss();
    }

    private static final void onRepostClick(SavedFileSheetFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.shareFileToWhatsApp(fragment.filePath);
        fragment.dismiss();
    }

    private static final void onDeleteClick(SavedFileSheetFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // confirmDelete shows a dialog built on the activity, and the sheet is dismissed right
        // after, while the dialog stays open waiting for Yes or No.
        fragment.confirmDelete();
        fragment.dismiss();
    }

    private static final void onOpenClick(SavedFileSheetFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FileHelper helper = FileHelper.instance;
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Passes the path both as a File and as the raw string.
        helper.openFile(activity, new File(fragment.filePath), fragment.filePath);
        fragment.dismiss();
    }

    private final void shareFile(String path) {
        String packageName = null;
        String mimeType = StringsKt.endsWith(path, ".jpg", false) ? "image/*" : "video/*";
        File file = new File(path);
        FragmentActivity activity = requireActivity();
        // The package name is taken from the application context; with package p the authority
        // becomes "p.provider".
        Context context = getContext();
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                packageName = applicationContext.getPackageName();
            }
        }
        Uri uri = FileProvider.getUriForFile(activity, packageName + ".provider", file);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType(mimeType);
        intent.putExtra("android.intent.extra.STREAM", uri);
        // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the shared URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // A missing handler raises ActivityNotFoundException, which is turned into a long
            // toast.
            requireActivity().startActivity(Intent.createChooser(intent, "Share File using"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "No application found to open this file.", Toast.LENGTH_LONG).show();
        }
    }

    private final void shareFileToWhatsApp(String path) {
        String packageName = null;
        String mimeType = StringsKt.endsWith(path, ".jpg", false) ? "image/*" : "video/*";
        File file = new File(path);
        FragmentActivity activity = requireActivity();
        Context context = getContext();
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                packageName = applicationContext.getPackageName();
            }
        }
        Uri uri = FileProvider.getUriForFile(activity, packageName + ".provider", file);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType(mimeType);
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Same SEND intent as shareFile, limited to the WhatsApp package but still wrapped in a
        // chooser.
        intent.setPackage("com.whatsapp");
        try {
            requireActivity().startActivity(Intent.createChooser(intent, "Share File using"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "No application found to open this file.", Toast.LENGTH_LONG).show();
        }
    }

    private final void confirmDelete() {
        // Alias captured by the two dialog lambdas so they act on this sheet.
        SavedFileSheetFragment sheet = this;
        new AlertDialog.Builder(requireActivity()).setIcon(DrawableRes.ic_delete_black_24dp).setTitle("DELETE?")
                .setMessage("Are you sure to Delete this file").setPositiveButton("Yes", (dialogInterface, which) -> onDeleteConfirmed(sheet, dialogInterface, which))
                .setNegativeButton("No", (dialogInterface, which) -> onDeleteCancelled(sheet, dialogInterface, which)).show();
    }

    private static final void onDeleteConfirmed(SavedFileSheetFragment fragment, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // getListener throws if setListener was never called.
        fragment.getListener().onDelete();
        // The sheet has usually been dismissed by the time Yes is pressed, so getDialog may return
        // null, hence the check.
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static final void onDeleteCancelled(SavedFileSheetFragment fragment, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Throws through throwUninitializedPropertyAccessException when no listener was set, so callers never get
     * null back.
     */
    public final DeleteListener getListener() {
        DeleteListener current = listener;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listener");
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only the no-argument constructor leaves filePath null, and the click handlers need a
        // path, so the sheet closes itself at once.
        if (filePath == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false; the bottom sheet adds the returned view itself.
        return inflater.inflate(LayoutRes.bottom_sheet_saved, group, false);
    }

    public final void setListener(DeleteListener deleteListener) {
        Intrinsics.checkNotNullParameter(deleteListener, "<set-?>");
        listener = deleteListener;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View shareView = view.findViewById(IdRes.btnShare);
        Intrinsics.checkNotNullExpressionValue(shareView, "view.findViewById(R.id.btnShare)");
        // The cast throws ClassCastException if the layout uses another view type for this id.
        shareFab = (FloatingActionButton) shareView;
        View repostView = view.findViewById(IdRes.btnRepost);
        Intrinsics.checkNotNullExpressionValue(repostView, "view.findViewById(R.id.btnRepost)");
        repostFab = (FloatingActionButton) repostView;
        View deleteView = view.findViewById(IdRes.btnDelete);
        Intrinsics.checkNotNullExpressionValue(deleteView, "view.findViewById(R.id.btnDelete)");
        deleteFab = (FloatingActionButton) deleteView;
        View openView = view.findViewById(IdRes.btnOpen);
        Intrinsics.checkNotNullExpressionValue(openView, "view.findViewById(R.id.btnOpen)");
        openFab = (FloatingActionButton) openView;
        View shareTarget = shareFab;
        View openTarget = null;
        // Not reached, since shareFab was just assigned a view checked as non-null; the same holds
        // for the three checks below.
        if (shareTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnShare");
            shareTarget = null;
        }
        SavedFileSheetFragment sheet = this;
        // Each listener captures the fragment and reads filePath at click time.
        shareTarget.setOnClickListener(clicked -> onShareClick(sheet, clicked));
        View repostTarget = repostFab;
        if (repostTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnRepost");
            repostTarget = null;
        }
        repostTarget.setOnClickListener(clicked -> onRepostClick(sheet, clicked));
        View deleteTarget = deleteFab;
        if (deleteTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnDelete");
            deleteTarget = null;
        }
        deleteTarget.setOnClickListener(clicked -> onDeleteClick(sheet, clicked));
        View openCheck = openFab;
        if (openCheck == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnOpen");
        } else {
            openTarget = openCheck;
        }
        openTarget.setOnClickListener(clicked -> onOpenClick(sheet, clicked));
    }

    public interface DeleteListener {
        void onDelete();
    }
}
