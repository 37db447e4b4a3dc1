package ai.homebase.essential.ui.map

import ai.homebase.essential.R
import androidx.fragment.app.Fragment

/**
 * map to communicate up the hierarchy chain to add a child fragment
 */
interface ISplitScreenFragment {
    /**
     * Same bottom-edge slide defaults as BottomMenuMap.startMenuFragment.
     */
    fun addSplitScreenFragment(fragment: Fragment, tag: String?,
                               enter : Int = R.anim.slide_up_from_bottom,
                               exit : Int = R.anim.slide_down_to_bottom,
                               popEnter : Int = R.anim.slide_up_from_bottom,
                               popExit : Int = R.anim.slide_down_to_bottom)
    /**
     * These share their signatures with BottomMenuMap, so one class can satisfy both with a single
     * pair.
     */
    fun showMenuCover()
    fun hideMenuCover()
}
