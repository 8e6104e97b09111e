/*
 * Reports an id and switches a state on or off, and each call answers with a ToggleResult.
 */
package contract;

import results.ToggleResult;

public interface StateSource {
    ToggleResult getId();

    ToggleResult toggleState(boolean enabled);
}
