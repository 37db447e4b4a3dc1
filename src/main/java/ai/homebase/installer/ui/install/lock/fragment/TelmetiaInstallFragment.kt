/*
 * Runs a three-step lock installation wizard for one space in a ViewPager2 whose pages come from
 * LockInstallAdapter. Swiping is off, so the page changes only through code. setupUI sets the step
 * circles, builds the pager once, moves to the third page when InstallLockVM reports a non-null
 * device, and then requests lock types. Each page change updates the adapter, the toolbar menu and
 * the step circles. Back presses step back through the pages, then the child back stack, then the
 * activity.
 */
package ai.homebase.installer.ui.install.lock.fragment

import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.model.interfaces.ISpace
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ext.delayAction
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.getAppManager
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.essential.ui.map.FragmentPopBackStackMap
import ai.homebase.installer.R
import ai.homebase.installer.databinding.FragmentInstallLockBinding
import ai.homebase.installer.di.getInstallerComponent
import ai.homebase.installer.ui.install.InstallCompleteFragment
import ai.homebase.installer.ui.install.lock.adapter.LockInstallAdapter
import ai.homebase.installer.ui.install.lock.vm.InstallLockVM
import ai.homebase.installer.ui.unit.fragment.DeviceAssignFragment
import ai.homebase.installer.ui.unit.fragment.UnitInfoFragment
import ai.homebase.installer.ui.unit.vm.UnitVM

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import javax.inject.Inject

class TelmetiaInstallFragment : BaseFragment<BaseVM, FragmentInstallLockBinding>() {

    companion object {
        val TAG: String = TelmetiaInstallFragment::class.java.simpleName
        private val UNIT_KEY = "$TAG:UNIT"
        private val SKIP_STEP_1_KEY = "${TAG}:SKIP_1"

        /**
         * Use this factory, because space and skipStep1 are read lazily from these arguments, and
         * the casts fail if the keys are missing.
         */
        fun newInstance(space: ISpace, skipStep1: Boolean): TelmetiaInstallFragment {
            val fragment = TelmetiaInstallFragment()
            val args = Bundle()
            args.putParcelable(UNIT_KEY, space)
            args.putBoolean(SKIP_STEP_1_KEY, skipStep1)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val space by lazy { requireArguments().get(UNIT_KEY) as ISpace }
    private val skipStep1 by lazy { requireArguments().get(SKIP_STEP_1_KEY) as Boolean }

    private val installLockVM: InstallLockVM by lazy {
        ViewModelProvider(this, viewModelFactory).get(InstallLockVM::class.java)
    }

    /**
     * UnitVM is scoped to the UnitInfoFragment found by its tag, so both fragments share it.
     * Because the value is lazy, it stays null if that fragment is absent on first access, and
     * fetchUnitDevices then does nothing.
     */
    private val unitVM: UnitVM? by lazy {
        val unitFragment = getFragment(this, UnitInfoFragment.TAG)
        unitFragment?.let {
            ViewModelProvider(it, viewModelFactory).get(UnitVM::class.java)
        }
    }

    override fun setupDagger() {
        getInstallerComponent(this).inject(this)
    }

    override fun getContentView() = R.layout.fragment_install_lock

    override fun getTAG() = TAG

    override fun setupUI() {
        setHasOptionsMenu(true)
        setStepActive(self.tvStep1, 1)
        setStepInactive(self.tvStep2, 2)
        setStepInactive(self.tvStep3, 3)
        // The pager is built only once, so a repeated setupUI does not register a second page
        // callback or reset the current page.
        if (self.vpLockInstall.adapter == null) {
            setupViewPager()
        }

        // Index 2 is the third step; a null device is ignored here.
        installLockVM.device.observe(this) { lock ->
            if (lock != null) {
                self.vpLockInstall.currentItem = 2
            }
        }
        // Without an app configuration no lock types are requested, though the observer above is
        // already active.
        val appConfiguration = appManager.getAppConfiguration() ?: return

        installLockVM.getLockTypes(appConfiguration.telmetiaLockApiUrl)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.menuNext -> {
                onNext()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Checks run in order: page, child back stack, activity. On page 2, back clears the device and
     * shows page 1, so the observer holds no stale device that would jump forward again.
     */
    override fun onChildBackPress() {
        when {
            self.vpLockInstall.currentItem > 0 -> {
                installLockVM.setDevice(null)
                self.vpLockInstall.currentItem = self.vpLockInstall.currentItem - 1
            }

            childFragmentManager.backStackEntryCount > 0 -> {
                childFragmentManager.popBackStack()
                refreshUI()
            }

            activity is FragmentPopBackStackMap -> {
                (activity as FragmentPopBackStackMap).popBackStack(DeviceAssignFragment.TAG, false)
            }
        }
    }

    /**
     * The Next menu is set every time, but the title changes only when an admin and a building
     * matching space.spaceBuilding exist; otherwise the previous title stays.
     */
    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setOptionsMenu(R.menu.menu_next)
        val admin = userRoleService.getAdmin() ?: return
        val building = admin.buildings.find { it.id == space.spaceBuilding } ?: return
        val title = getString(R.string.add_telmetia_lock)
        val subtitle = String.format(getString(R.string.formatted_str_comma_str), space.name, building.buildingName)
        (activity as? ToolbarMap)?.setViewTitle(title, subtitle)
    }

    /**
     * Skipped when no user is logged in; the hub id passed on may be null.
     */
    fun fetchUnitDevices() {
        val user = getAppManager().getUser() ?: return
        unitVM?.getUnitDevices(space.spaceHub?.id, user.userId)
    }

    fun startInstallCompleteFragment() {
        val fragment = InstallCompleteFragment.newInstance(space)
        (activity as? FragmentNavMap)?.addFragment(fragment, this@TelmetiaInstallFragment, InstallCompleteFragment.TAG)
    }

    private fun setupViewPager() {
        // Page 0 shows the Next menu, while pages 1 and 2 clear it with 0. Earlier steps show a
        // check mark, the current step is active and later steps are inactive.
        self.vpLockInstall.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val adapter = self.vpLockInstall.adapter
                (adapter as? LockInstallAdapter)?.updateFragmentSettings(position)
                synchronized(this) {
                    when (position) {
                        0 -> {
                            (activity as? ToolbarMap)?.setOptionsMenu(R.menu.menu_next)
                            setStepActive(self.tvStep1, 1)
                            setStepInactive(self.tvStep2, 2)
                            setStepInactive(self.tvStep3, 3)
                        }
                        1 -> {
                            (activity as? ToolbarMap)?.setOptionsMenu(0)
                            setStepComplete(self.tvStep1)
                            setStepActive(self.tvStep2, 2)
                            setStepInactive(self.tvStep3, 3)
                        }
                        2 -> {
                            (activity as? ToolbarMap)?.setOptionsMenu(0)
                            setStepComplete(self.tvStep1)
                            setStepComplete(self.tvStep2)
                            setStepActive(self.tvStep3, 3)
                        }
                    }
                }
            }
        })
        // Without a hub no adapter is attached and the pager stays empty, although the callback
        // above is already registered.
        val hub = space.spaceHub ?: return
        self.vpLockInstall.isUserInputEnabled = false
        self.vpLockInstall.adapter = LockInstallAdapter(this, hub.id)
        // The view model's flag makes the skip happen once, so a later return to page 0 is not
        // undone. The jump waits 100 ms instead of running right after the adapter is set.
        if (skipStep1 && !installLockVM.didSkipStep1()) {
            installLockVM.setSkippedStep1()
            delayAction(100) {
                self.vpLockInstall.currentItem = 1
            }
        }
    }

    /**
     * Only page 0 advances, which matches the Next menu being shown only there.
     */
    private fun onNext() {
        when (self.vpLockInstall.currentItem) {
            0 -> self.vpLockInstall.currentItem = self.vpLockInstall.currentItem + 1
        }
    }

    /**
     * Shows the step number in blue on the inactive circle.
     */
    private fun setStepInactive(view: TextView, position: Int) {
        view.text = position.toString()
        view.setTextColor(resources.getColor(R.color.homebase_blue))
        view.setBackgroundResource(R.drawable.bg_step_circle_inactive)
    }

    /**
     * Shows the step number in white on the active circle.
     */
    private fun setStepActive(view: TextView, position: Int) {
        view.text = position.toString()
        view.setTextColor(resources.getColor(R.color.homebase_white))
        view.setBackgroundResource(R.drawable.bg_step_circle_active)
    }

    /**
     * Replaces the number with the check-mark glyph from the string resource, on the active
     * circle.
     */
    private fun setStepComplete(view: TextView) {
        view.text = getString(R.string.fa_check_mark)
        view.setTextColor(resources.getColor(R.color.homebase_white))
        view.setBackgroundResource(R.drawable.bg_step_circle_active)
    }

    /**
     * Returns the base type, since this fragment's own view models come from viewModelFactory.
     */
    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }
}
