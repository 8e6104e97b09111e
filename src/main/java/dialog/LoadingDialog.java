/*
 * Shows a loading card in a plain Dialog. show inflates custom_progress_bar through data binding,
 * sets the title and opens a new title-less dialog with the given cancelability. It keeps both the
 * dialog and the binding for the getters.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import app.databinding.LoadingCardBinding;
import app.resources2.LayoutRes;

/**
 * A dialog showing the loading card (custom_progress_bar) with a title. Both getters return null
 * until show is called.
 */
public class LoadingDialog {
    private Dialog dialog;
    private LoadingCardBinding loadingCardBinding;

    public void show(Context context, String title, boolean cancelable) {
        // A second call dismisses the earlier dialog first, so calls to show leave one dialog
        // open, and the getters refer to the latest one.
        if (dialog != null) {
            dialog.dismiss();
        }
        loadingCardBinding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.custom_progress_bar, null, false);
        loadingCardBinding.titleView.setText(title);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(loadingCardBinding.getRoot());
        dialog.setCancelable(cancelable);
        // The card draws its own rounded background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public LoadingCardBinding getLoadingCardBinding() {
        return loadingCardBinding;
    }
}
