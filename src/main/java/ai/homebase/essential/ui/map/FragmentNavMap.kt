/*
 * Contract through which fragments ask their host to add or replace fragments and to check whether
 * a tag is already present. It also inherits menu control from BottomMenuMap and back stack
 * control from FragmentPopBackStackMap. Animation parameters default to a horizontal slide,
 * entering from the right and leaving to the left, with the reverse on pop. The overloads differ
 * in whether they take a previous fragment and a count of fragments to pop. The Parent variants
 * are separate entry points, and their target is left to the implementer.
 */
package ai.homebase.essential.ui.map

import ai.homebase.essential.R
import androidx.fragment.app.Fragment

/**
 * map to communicate up the hierarchy chain to add a child fragment
 */
interface FragmentNavMap : FragmentPopBackStackMap, BottomMenuMap {

    fun containsFragmentByTag(tag: String): Boolean

    //start fragments
    fun addFragment(fragment: Fragment, tag: String?, numberOfFragmentPops: Int = 0)

    /**
     * Here prevFragment may be null, while addFragmentParent requires it.
     */
    fun addFragment(
            fragment: Fragment,
            prevFragment: Fragment?,
            tag: String?,
            numberOfFragmentPops: Int = 0
    )

    fun addFragmentParent(fragment: Fragment, prevFragment: Fragment, tag: String?)

    fun addFragment(fragment: Fragment, tag: String?,
                    enter : Int = R.anim.slide_from_right,
                    exit : Int = R.anim.slide_to_left,
                    popEnter : Int = R.anim.slide_from_left,
                    popExit : Int = R.anim.slide_to_right)

    /**
     * prevFragment comes after the defaulted animation values and has no default, so callers must
     * pass it by name unless they give every animation value.
     */
    fun addFragment(
            fragment: Fragment, tag: String?,
            enter: Int = R.anim.slide_from_right,
            exit: Int = R.anim.slide_to_left,
            popEnter: Int = R.anim.slide_from_left,
            popExit: Int = R.anim.slide_to_right,
            prevFragment: Fragment?,
            numberOfFragmentPops: Int = 0
    )

    //replace fragments
    fun replaceFragment(fragment: Fragment, tag: String?)

    fun replaceFragment(fragment: Fragment, tag: String?,
                        enter : Int = R.anim.slide_from_right,
                        exit : Int = R.anim.slide_to_left,
                        popEnter : Int = R.anim.slide_from_left,
                        popExit : Int = R.anim.slide_to_right)

    fun replaceFragmentParent(fragment: Fragment, tag: String?)

    fun replaceFragmentParent(fragment: Fragment, tag: String?,
                        enter : Int = R.anim.slide_from_right,
                        exit : Int = R.anim.slide_to_left,
                        popEnter : Int = R.anim.slide_from_left,
                        popExit : Int = R.anim.slide_to_right)
}
