package listeners;

import android.view.View;

/**
 * A click listener that hands the click on to a binding together with the id of its source, so
 * one binding can tell its clickable views apart.
 */
public final class ClickDispatcher implements View.OnClickListener {
    private final ClickActions listener;
    private final int sourceId;

    public ClickDispatcher(ClickActions listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(sourceId, v);
    }

    public interface ClickActions {
        void onClick(int sourceId, View v);
    }
}
