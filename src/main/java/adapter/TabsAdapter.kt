/*
 * Feeds one page to a view pager: a new VideosFragment titled "Videos". With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page reaches the resumed state.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenberen.storysplitter.wa.VideosFragment

/** The status saver's pages: the WhatsApp video statuses. */
class TabsAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = 1

    override fun getItem(position: Int): Fragment = VideosFragment()

    override fun getPageTitle(position: Int): CharSequence = "Videos"
}
