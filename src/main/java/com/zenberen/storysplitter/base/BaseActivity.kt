package com.zenberen.storysplitter.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.media.PrefsStore

/**
 * The app's screens: each shows or hides its ads in setAdsVisible, which this class calls once
 * with whether the premium package is not purchased.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun setAdsVisible(shouldShow: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Before super.onCreate, which may already restore fragments that read the settings.
        PrefsStore.init(this)
        super.onCreate(savedInstanceState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after the first layout pass of the shown window. By then the views exist and, on
        // the tab screens, the view pager has added its pages, whose fragments registered their
        // ToggleListener in onAttach.
        window.decorView.post { setAdsVisible(!PrefsStore.getBoolean("package_purchased")) }
    }
}
