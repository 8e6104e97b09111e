/*
 * Hosts a tabbed pager with a custom indicator view that slides under the tabs, plus a banner ad.
 * onCreate binds the views and links the adapter, pager and tab layout. After the first layout it
 * sizes the indicator to one tab's width, and scroll callbacks then move it by that width.
 * setAdsVisible tells an optional listener, then loads the ad or hides it.
 */
package com.zenberen.storysplitter.wa

import adapter.TabsAdapter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import app.resources2.IdRes
import app.resources2.LayoutRes
import app.resources2.ToggleListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import com.zenberen.storysplitter.base.BaseActivity

class WASaverActivity : BaseActivity() {

    private lateinit var toolbar: Toolbar
    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout
    private lateinit var indicator: View
    private lateinit var adView: AdView
    private lateinit var tabsAdapter: TabsAdapter
    /**
     * Pixel width of one tab; it stays 0 until updateIndicatorWidth runs, so the indicator keeps a
     * zero margin until then.
     */
    private var tabWidth = 0
    private var toggleListener: ToggleListener? = null

    fun setVisibilityListener(toggleListener: ToggleListener) {
        this.toggleListener = toggleListener
    }

    /**
     * The listener hears the new state before the ad view changes, whether or not an ad is loaded.
     */
    override fun setAdsVisible(visible: Boolean) {
        toggleListener?.onToggled(visible)

        if (visible)
            loadAd()
        else
            adView.visibility = View.GONE
    }

    private fun loadAd() {
        val adRequest = AdRequest.Builder().build()
        adView.visibility = View.VISIBLE
        adView.loadAd(adRequest)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutRes.activity_wa_saver)

        toolbar = findViewById(IdRes.toolbar)
        viewPager = findViewById(IdRes.view_pager)
        tabLayout = findViewById(IdRes.tab_layout)
        indicator = findViewById(IdRes.indicator)
        adView = findViewById(IdRes.adView)

        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { view -> onBackClicked(view) }
        tabsAdapter = TabsAdapter(supportFragmentManager)
        viewPager.adapter = tabsAdapter
        // Keeps up to two pages on each side of the current one alive instead of recreating them.
        viewPager.offscreenPageLimit = 2
        tabLayout.setupWithViewPager(viewPager)
        // Posted so it runs after tabLayout is laid out; its width reads 0 before that.
        tabLayout.post { updateIndicatorWidth() }
        // Moves the indicator along with the pager scroll position
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val layoutParams = indicator.layoutParams as FrameLayout.LayoutParams
                // For example, position 1, offset 0.5 and tabWidth 300 give a margin of 450,
                // halfway between the second and third tabs.
                layoutParams.leftMargin = ((position + positionOffset) * tabWidth).toInt()
                indicator.layoutParams = layoutParams
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    private fun updateIndicatorWidth() {
        // Integer division, so 1080 px over 3 tabs gives 360, and any remainder pixels are
        // dropped.
        tabWidth = tabLayout.width / tabLayout.tabCount
        val layoutParams = indicator.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = tabWidth
        indicator.layoutParams = layoutParams
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }
}
