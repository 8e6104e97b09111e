package com.zenberen.storysplitter.main

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import app.media.SingleLiveEvent

/**
 * The main screen's state. The option rows of the layout call the functions named after their
 * actions, whose events MainActivity handles once each; loading is true once a video is picked,
 * and the binding then shows the video view instead of the options.
 */
class MainViewModel : ViewModel() {
    val events = SingleLiveEvent<MainAction>()
    val loading = ObservableBoolean(false)

    fun pickVideo() {
        events.value = MainAction.PickVideo
    }

    fun splitVideo() {
        events.value = MainAction.SplitVideo
    }

    fun openStatusSaver() {
        events.value = MainAction.OpenStatusSaver
    }

    fun openSavedStatuses() {
        events.value = MainAction.OpenSavedStatuses
    }

    fun openPremium() {
        events.value = MainAction.OpenPremium
    }

    /**
     * Not sealed: MainActivity handles the five actions the main screen sends, and the status
     * saver's VideosFragment listens for ReloadStatuses on its own screen's model.
     */
    abstract class MainAction {
        object PickVideo : MainAction()
        object SplitVideo : MainAction()
        object OpenStatusSaver : MainAction()
        object OpenSavedStatuses : MainAction()
        object OpenPremium : MainAction()
        object ReloadStatuses : MainAction()
    }
}
