package ai.homebase.essential.ui.map

import ai.homebase.essential.R
import androidx.fragment.app.Fragment

/**
 * map to communicate up the hierarchy chain to add a child fragment
 */
interface ChildFragmentNavMap : FragmentPopBackStackMap {
    /**
     * Defaults slide in from the right and out to the left, reversed on pop. prevFragment is
     * optional.
     */
    fun addFragment(fragment: Fragment, tag: String?, enter: Int = R.anim.slide_from_right, exit: Int = R.anim.slide_to_left, popEnter: Int = R.anim.slide_from_left, popExit: Int = R.anim.slide_to_right, prevFragment: Fragment? = null)
}
