package adapters;

import android.text.TextUtils;
import android.widget.TextView;

public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Sets the text only when it differs, so a rebind does not reset the view's text state. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == null ? oldText.length() == 0 : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
