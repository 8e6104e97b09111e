package com.zenberen.storysplitter.main

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import app.media.SingleLiveEvent

/**
 * The main screen's state. The option rows of the layout call the show… functions, whose events
 * MainActivity handles once each; loading is true once a video is picked, and the binding then
 * shows the video view instead of the options.
 */
class MainViewModel : ViewModel() {
    val events = SingleLiveEvent<MainAction>()
    val loading = ObservableBoolean(false)

    fun showShare() {
        events.value = MainAction.ShowShare
    }

    fun showStories() {
        events.value = MainAction.ShowStories
    }

    fun showSettings() {
        events.value = MainAction.ShowSettings
    }

    fun showPremium() {
        events.value = MainAction.ShowPremium
    }

    fun showSplitter() {
        events.value = MainAction.ShowSplitter
    }

    /**
     * Not sealed: MainActivity handles the five actions the main screen sends, and the status
     * saver's VideosFragment listens for ShowPrivacy on its own screen's model.
     */
    abstract class MainAction {
        object ShowShare : MainAction()
        object ShowStories : MainAction()
        object ShowSettings : MainAction()
        object ShowPremium : MainAction()
        object ShowSplitter : MainAction()
        object ShowPrivacy : MainAction()
    }
}
