/*
 * Supplies the ViewPager2 pages for the climate shortcut setup. The pages are chosen once, by
 * device type, when the adapter is built: a Thermostat gets steps 1 and 2, an AirConditioner gets
 * steps 1 to 3, and any other device gets none. getItemCount reports the size of that list, and
 * createFragment hands back the fragment already built for the requested position.
 */
package ai.homebase.iot.climate

import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Thermostat
import ai.homebase.essential.model.AirConditioner
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.util.Logger
import ai.homebase.iot.climate.fragment.ShortcutSetupStep1
import ai.homebase.iot.climate.fragment.ShortcutSetupStep2
import ai.homebase.iot.climate.fragment.ShortcutSetupStep3
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ClimateShortcutSetupAdapter(fragment: Fragment, device: Device) :
    FragmentStateAdapter(fragment) {
    /**
     * Filled only in init and never changed afterward, so the page count stays fixed for the life
     * of the adapter.
     */
    private val fragments: ArrayList<BaseFragment<*, *>>

    init {
        fragments = ArrayList()
        when (device) {
            is Thermostat -> {
                fragments.add(
                    ShortcutSetupStep1.newInstance()
                )
                fragments.add(
                    ShortcutSetupStep2.newInstance()
                )
            }
            is AirConditioner -> {
                fragments.add(
                    ShortcutSetupStep1.newInstance()
                )
                fragments.add(
                    ShortcutSetupStep2.newInstance()
                )
                fragments.add(
                    ShortcutSetupStep3.newInstance()
                )
            }
            else -> {
                // For any other device the list stays empty, so getItemCount returns 0 and the
                // pager shows no pages.
                Logger.debug("Invalid device type")
            }
        }
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        if (position < 0) {
            fragments[0]
        } else if (position > itemCount) {
            fragments[itemCount - 1]
        }
        return fragments[position] as Fragment
    }
}
