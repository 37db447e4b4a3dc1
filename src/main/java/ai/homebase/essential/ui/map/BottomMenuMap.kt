/*
 * Host contract for opening a menu fragment, which by default slides up from the bottom and slides
 * down when it leaves, and for showing or hiding the cover over the bottom menu.
 */
package ai.homebase.essential.ui.map

import ai.homebase.essential.R
import androidx.fragment.app.Fragment

interface BottomMenuMap {
    fun startMenuFragment(fragment: Fragment, tag: String?,
                          enter : Int = R.anim.slide_up_from_bottom,
                          exit : Int = R.anim.slide_down_to_bottom,
                          popEnter : Int = R.anim.slide_up_from_bottom,
                          popExit : Int = R.anim.slide_down_to_bottom, popXFragments: Int = 0)

    fun showMenuCover()
    fun hideMenuCover()
}
