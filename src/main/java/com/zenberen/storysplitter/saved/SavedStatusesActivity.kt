/*
 * Shows a tabbed pager of saved items, with a separate indicator view that slides under the tabs,
 * plus a banner ad. The tab layout is bound to the pager. Once layout has measured the tabs, the
 * indicator is sized to one tab's width. From then on each scroll step moves the indicator's left
 * margin. Ad visibility changes from the base class are passed to the registered pages through one
 * chained listener, and then the banner is loaded or hidden.
 */
package com.zenberen.storysplitter.saved

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import app.resources2.R
import app.resources2.ToggleListener
import app.savedimages.TabsAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import com.zenberen.storysplitter.base.BaseActivity

class SavedStatusesActivity : BaseActivity() {

    private var tabWidth = 0
    private lateinit var adView: AdView
    private lateinit var indicator: View
    /**
     * This stays null until a page registers. After that, setListener wraps each earlier listener
     * so every registered page hears each toggle.
     */
    private var listener: ToggleListener? = null
    private lateinit var tabLayout: TabLayout
    private lateinit var tabsAdapter: TabsAdapter
    private lateinit var toolbar: Toolbar
    private lateinit var viewPager: ViewPager

    override fun setAdsVisible(visible: Boolean) {
        // Listeners are told before the banner changes, so pages react whether the banner is shown
        // or hidden.
        listener?.onToggled(visible)
        if (visible)
            loadAd()
        else
            adView.visibility = View.GONE
    }

    fun setListener(listener: ToggleListener) {
        // Both pages register, so each new listener is chained after the ones before it.
        val previous = this.listener
        // If A registers and then B, a toggle calls A first and then B.
        this.listener = if (previous == null) listener else ToggleListener { previous.onToggled(it); listener.onToggled(it) }
    }

    private fun loadAd() {
        val adRequest = AdRequest.Builder().build()
        adView.visibility = View.VISIBLE
        adView.loadAd(adRequest)
    }

    private fun updateIndicatorWidth() {
        // This uses integer division, so a 1080 px tab layout with 3 tabs gives 360 px per tab. It
        // needs the measured width, so it only gives a useful value after layout.
        tabWidth = tabLayout.width / tabLayout.tabCount
        val params = indicator.layoutParams as FrameLayout.LayoutParams
        params.width = tabWidth
        indicator.layoutParams = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saved_statuses)

        toolbar = findViewById(R.id.toolbar)
        viewPager = findViewById(R.id.view_pager)
        tabLayout = findViewById(R.id.tab_layout)
        indicator = findViewById(R.id.indicator)
        adView = findViewById(R.id.adView)


        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        tabsAdapter = TabsAdapter(supportFragmentManager)
        viewPager.adapter = tabsAdapter
        // This keeps up to two pages on each side of the current one alive instead of destroying
        // them when they leave the screen.
        viewPager.offscreenPageLimit = 2

        tabLayout.setupWithViewPager(viewPager)

        // Posting defers the call until the tab layout has been laid out and has a real width.
        tabLayout.post {
            updateIndicatorWidth()
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                val params = indicator.layoutParams as FrameLayout.LayoutParams
                // For example, position 1 with offset 0.5 and a tab width of 360 gives a margin of
                // 540, halfway between the second and third tabs. Until the posted measurement
                // runs, tabWidth is 0 and the margin stays 0.
                params.leftMargin = ((position + positionOffset) * tabWidth)
                    .toInt()
                indicator.layoutParams = params
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })


    }

}
