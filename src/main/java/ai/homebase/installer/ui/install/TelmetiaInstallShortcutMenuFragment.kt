/*
 * Offers two entry points into the Telmetia install flow for a space: one runs the engage setup
 * step and the other skips it. Either choice sends a back press to the activity, then adds
 * TelmetiaInstallFragment through the host activity. The space from this fragment's arguments is
 * passed along.
 */
package ai.homebase.installer.ui.install

import ai.homebase.auxiliary.model.interfaces.ISpace
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.SplitScreenFragment
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.installer.R
import ai.homebase.installer.databinding.FragmentSsTelmetiaInstallMenuBinding
import ai.homebase.installer.di.getInstallerComponent
import ai.homebase.installer.ui.install.lock.fragment.TelmetiaInstallFragment

import android.os.Bundle
import android.os.Parcelable

class TelmetiaInstallShortcutMenuFragment :
    SplitScreenFragment<BaseVM, FragmentSsTelmetiaInstallMenuBinding>() {

    override fun setupDagger() = getInstallerComponent().inject(this)

    override fun getContentView() = R.layout.fragment_ss_telmetia_install_menu

    override fun getTAG() = TelmetiaInstallShortcutMenuFragment.TAG

    private val space: ISpace by lazy {
        // requireNotNull throws IllegalArgumentException when no arguments were set. The lazy read
        // first happens inside a click, after the back press.
        requireNotNull(arguments).get(SPACE_KEY) as ISpace
    }

    override fun setupUI() = self.run {
        itemEngageSetup.setClickListener {
            // The back press runs before the new fragment is added, so it acts on the stack as it
            // stood with this menu showing.
            activity?.onBackPressed()
            // Passes false as skipStep1, while the skip item below passes true.
            startTelmetiaInstall(false)
        }
        itemSkipEngageSetup.setClickListener {
            activity?.onBackPressed()
            startTelmetiaInstall(true)
        }
    }

    private fun startTelmetiaInstall(skipStep1: Boolean) {
        // This menu fragment is passed to addFragment along with the new fragment and its tag.
        val fragment = TelmetiaInstallFragment.newInstance(space, skipStep1)
        (activity as? FragmentNavMap)?.addFragment(
            fragment,
            this,
            TelmetiaInstallFragment.TAG
        )
    }

    override fun getViewModelClass() = BaseVM::class.java

    companion object {
        val TAG: String = TelmetiaInstallShortcutMenuFragment::class.java.simpleName
        private val SPACE_KEY = "${TAG}:SPACE"

        fun newInstance(space: ISpace) = TelmetiaInstallShortcutMenuFragment().apply {
            arguments = Bundle().apply {
                putParcelable(SPACE_KEY, space as Parcelable)
            }
        }
    }
}
