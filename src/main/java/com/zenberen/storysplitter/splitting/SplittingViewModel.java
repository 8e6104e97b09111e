/*
 * Holds the split screen's UI state and turns button actions into SplitMode events for the
 * activity to observe. Choosing fast or slow records that a mode was picked and emits that mode;
 * resolveSplitMode then emits ConfirmMode if a mode was picked, otherwise NoneMode. slowModeState
 * starts as true and is updated by the activity as it handles mode events.
 */
package com.zenberen.storysplitter.splitting;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.SingleLiveEvent;

public final class SplittingViewModel extends ViewModel {
    /**
     * Nothing here resets it to false, so once a mode is picked every later resolve gives
     * ConfirmMode.
     */
    private final ObservableBoolean hasSplitModeSelected = new ObservableBoolean(false);
    private final MutableLiveData<Boolean> slowModeState = new MutableLiveData<>(true);
    private final SingleLiveEvent<SplitMode> splitMode = new SingleLiveEvent<>();

    public final SingleLiveEvent<SplitMode> getSplitMode() {
        return this.splitMode;
    }

    public final MutableLiveData<Boolean> getSlowModeState() {
        return this.slowModeState;
    }

    public final void selectFastMode() {
        this.hasSplitModeSelected.set(true);
        this.splitMode.setValue(SplitMode.FastMode.INSTANCE);
    }

    public final void selectSlowMode() {
        this.hasSplitModeSelected.set(true);
        this.splitMode.setValue(SplitMode.SlowMode.INSTANCE);
    }

    public final void resolveSplitMode() {
        SplitMode mode = this.hasSplitModeSelected.get() ? SplitMode.ConfirmMode.INSTANCE : SplitMode.NoneMode.INSTANCE;
        this.splitMode.setValue(mode);
    }

    /**
     * Each subclass has a private constructor and one INSTANCE, so the activity can tell modes
     * apart with a plain equality check.
     */
    public static abstract class SplitMode {
        public static final class FastMode extends SplitMode {
            public static final SplittingViewModel.SplitMode.FastMode INSTANCE = new SplittingViewModel.SplitMode.FastMode();

            private FastMode() {
            }
        }

        public static final class SlowMode extends SplitMode {
            public static final SplittingViewModel.SplitMode.SlowMode INSTANCE = new SplittingViewModel.SplitMode.SlowMode();

            private SlowMode() {
            }
        }

        public static final class ConfirmMode extends SplitMode {
            public static final SplittingViewModel.SplitMode.ConfirmMode INSTANCE = new SplittingViewModel.SplitMode.ConfirmMode();

            private ConfirmMode() {
            }
        }

        public static final class NoneMode extends SplitMode {
            public static final SplittingViewModel.SplitMode.NoneMode INSTANCE = new SplittingViewModel.SplitMode.NoneMode();

            private NoneMode() {
            }
        }
    }
}
