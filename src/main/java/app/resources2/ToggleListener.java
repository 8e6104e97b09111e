/*
 * Single-method callback that receives the new on or off state.
 */
package app.resources2;

public interface ToggleListener {
    public void onToggled(boolean on);
}
