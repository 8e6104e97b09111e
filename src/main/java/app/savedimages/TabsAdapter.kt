/*
 * Supplies two view pager pages: position 0 is a new SavedImagesFragment titled "Images", any
 * other position a SavedVideosFragment titled "Videos". Only the shown page is resumed.
 */
package app.savedimages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The saved-statuses pages: saved images, then saved videos. */
class TabsAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = 2

    override fun getItem(position: Int): Fragment = if (position == 0) SavedImagesFragment() else SavedVideosFragment()

    override fun getPageTitle(position: Int): CharSequence = if (position == 0) "Images" else "Videos"
}
