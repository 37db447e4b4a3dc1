/*
 * Runs the manager app's single-activity navigation. onCreate builds the Dagger component graphs,
 * injects services, starts Intercom and Bluetooth credential setup, and adds MainFragment as the
 * base screen. Screens requested through the device, lock, installer and session interfaces it
 * implements are pushed as fragments with the base activity's addFragment, replaceFragment and
 * startMenuFragment helpers. A back stack listener and onBackPressed hand back navigation to the
 * topmost fragment and show or hide the menu cover. Deep links arriving in onCreate or onNewIntent
 * go through handleIntentData, and logout ends on a fresh LoginActivity task.
 */
package ai.homebase.app.manager.ui.main

import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule
import ai.homebase.app.manager.R
import ai.homebase.app.manager.StaffManager
import ai.homebase.app.manager.di.ActivityModule
import ai.homebase.app.manager.di.DaggerManagerComponent
import ai.homebase.app.manager.di.IManagerComponent
import ai.homebase.app.manager.di.ManagerComponent
import ai.homebase.app.manager.di.ManagerModule
import ai.homebase.app.manager.ui.account.BuildingListFragment
import ai.homebase.app.manager.ui.login.LoginActivity
import ai.homebase.app.manager.ui.main.base.BaseNavigationActivity
import ai.homebase.app.manager.ui.main.fragment.MainFragment
import ai.homebase.auxiliary.di.AuxComponent
import ai.homebase.auxiliary.di.DaggerAuxComponent
import ai.homebase.auxiliary.di.IAuxiliaryComponent
import ai.homebase.auxiliary.di.module.INetworkModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.extensions.android.lastFragment
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Lock
import ai.homebase.auxiliary.notification.fragment.NotificationEditAllMenuFragment
import ai.homebase.auxiliary.notification.fragment.NotificationSettingsFragment
import ai.homebase.auxiliary.services.BluetoothCredentialService
import ai.homebase.auxiliary.services.IntercomService
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.essential.getAppComponent
import ai.homebase.essential.getAppManager
import ai.homebase.essential.getAppModule
import ai.homebase.essential.enums.ActorType
import ai.homebase.essential.interfaces.IEndSession
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.SplitScreenFragment
import ai.homebase.essential.util.Logger
import ai.homebase.installer.di.DaggerInstallerComponent
import ai.homebase.installer.di.IInstallerComponent
import ai.homebase.installer.di.InstallerComponent
import ai.homebase.installer.ui.telmetia.firmware.FirmwareListFragment
import ai.homebase.installer.ui.nav.InstallerNav
import ai.homebase.iot.device.DeviceLogFragment
import ai.homebase.iot.di.DaggerIotComponent
import ai.homebase.iot.di.IIotComponent
import ai.homebase.iot.di.IotComponent
import ai.homebase.iot.interfaces.IDeviceFAQ
import ai.homebase.iot.lock.LockNav
import ai.homebase.iot.lock.MultiSyncFragment
import ai.homebase.iot.lock.vm.BLECredentialVM
import ai.homebase.iot.nav.DeviceNav
import ai.homebase.lockwidget.di.AccessWidgetComponent
import ai.homebase.lockwidget.di.DaggerAccessWidgetComponent
import ai.homebase.lockwidget.di.IAccessWidgetComponent
import ai.homebase.lockwidget.service.LockWidgetService
import ai.homebase.lockwidget.ui.LockWidgetSetupStep0Fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.lifecycle.ViewModelProvider

import com.bugsnag.android.Bugsnag

import io.intercom.android.sdk.Intercom

import javax.inject.Inject

class MainActivity: BaseNavigationActivity(),
    DeviceNav,
        LockNav,
        InstallerNav,
        IEndSession,
        IIotComponent,
        IInstallerComponent,
        IManagerComponent,
        IAuxiliaryComponent,
        IAccessWidgetComponent,
        INetworkModule{

    companion object {
        val TAG = MainActivity::class.java.simpleName
        fun newInstance(context: Context): Intent {
            val intent = Intent(context, MainActivity::class.java)
            // CLEAR_TASK combined with NEW_TASK makes the returned intent start MainActivity as
            // the root of a fresh task, so earlier activities such as the login screen are dropped
            // from history.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }
    }

    /**
     * These graphs are declared by the implemented component interfaces and are assigned only in
     * setupDagger. Reading one before onCreate has called setupDagger throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var managerComponent: ManagerComponent
    override lateinit var iotComponent: IotComponent
    override lateinit var installerComponent: InstallerComponent
    override lateinit var auxComponent: AuxComponent
    override lateinit var accessWidgetComponent: AccessWidgetComponent
    override lateinit var networkModule: NetworkModule

    @Inject
    lateinit var intercomService: IntercomService
    @Inject
    lateinit var bluetoothCredentialService: BluetoothCredentialService
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var lockWidgetService: LockWidgetService
    @Inject
    lateinit var staffManager: StaffManager
    @Inject
    lateinit var userRoleService: UserRoleService

    /**
     * Lazy keeps a single instance, so the fragment added in onCreate is the same one the back
     * stack listener asks to updateCurrentItem.
     */
    private val mainFragment by lazy { MainFragment.newInstance() }

    /**
     * One NetworkModule and one TelmetiaDatabaseModule are shared by every component built here,
     * so all feature graphs see the same network and Telmetia database setup.
     */
    private fun setupDagger() {
        // The activity itself, not the application context, is handed to NetworkModule.
        networkModule = NetworkModule(this)

        val telmetiaDatabaseModule = TelmetiaDatabaseModule(applicationContext)

        managerComponent =
            DaggerManagerComponent
                    .builder()
                    .appComponent(getAppComponent())
                    .appModule(getAppModule())
                    .activityModule(ActivityModule(this))
                    .networkModule(networkModule)
                    .managerModule(ManagerModule(applicationContext))
                    .telmetiaDatabaseModule(telmetiaDatabaseModule)
                    .build()
        // Injection happens as soon as the manager graph exists, because onCreate uses
        // intercomService, bluetoothCredentialService and userRoleService right after setupDagger
        // returns.
        managerComponent.inject(this)

        iotComponent =
            DaggerIotComponent
                    .builder()
                    .appComponent(getAppComponent())
                    .appModule(getAppModule())
                    .networkModule(networkModule)
                    .telmetiaDatabaseModule(telmetiaDatabaseModule)
                    .build()

        // Unlike the other graphs, the installer graph gets no TelmetiaDatabaseModule.
        installerComponent =
            DaggerInstallerComponent
                    .builder()
                    .appComponent(getAppComponent())
                    .appModule(getAppModule())
                    .networkModule(networkModule)
                    .build()

        auxComponent =
            DaggerAuxComponent
                    .builder()
                    .appComponent(getAppComponent())
                    .appModule(getAppModule())
                    .networkModule(networkModule)
                    .telmetiaDatabaseModule(telmetiaDatabaseModule)
                    .build()

        accessWidgetComponent =
                DaggerAccessWidgetComponent
                        .builder()
                        .appModule(getAppModule())
                        .appComponent(getAppComponent())
                        .networkModule(networkModule)
                        .telmetiaDatabaseModule(telmetiaDatabaseModule)
                        .build()
    }

    /**
     * Scoped to this activity through the injected factory. The lazy delegate delays creation
     * until first use, which comes after setupDagger has set viewModelFactory.
     */
    private val buildingDeviceViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BuildingDeviceViewModel::class.java)
    }

    private val lockScanner by lazy {
        ViewModelProvider(this, viewModelFactory).get(BLECredentialVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches an injected field or one of the lazy view models.
        setupDagger()

        intercomService.init(application, "INTERCOM_API_KEY_PLACEHOLDER", "INTERCOM_APP_ID_PLACEHOLDER")
        // The Intercom user is set up only when the app manager has a signed-in user.
        getAppManager().user?.let { intercomService.setupUser(it) }

        // The Bluetooth SDK is configured, and credentials are generated for every Telmetia user,
        // only inside the callback of the Admin configuration request. Configuration always comes
        // first.
        getAppManager().retrieveApplicationConfiguration(ActorType.Admin.name) {
            bluetoothCredentialService.configureMobileAccessSDK()

            val telmetiaUsers = userRoleService.allTelmetiaUsers
            bluetoothCredentialService.generateTelmetiaMobileCredentials(telmetiaUsers)
        }

        // disallowAddToBackStack keeps MainFragment out of the back stack, so it stays underneath
        // every pushed screen and cannot be popped.
        supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(mainFragment).disallowAddToBackStack().add(R.id.frameLayoutContainer, mainFragment, mainFragment.getTAG()).commit()
        initViews()

        // After each back stack change, the top fragment decides the UI. With none left,
        // MainFragment is showing and refreshes its current item. SplitScreenFragment is tested
        // before BaseFragment, so a fragment matching both takes the branch that shows the menu
        // cover.
        supportFragmentManager.addOnBackStackChangedListener {
            val fragment = supportFragmentManager.lastFragment()

            if (fragment == null) {
                mainFragment.updateCurrentItem()
            } else if (fragment is SplitScreenFragment<*, *>) {
                fragment.updateParentSettings()
                fragment.refreshUI()

                showMenuCover()
            } else if (fragment is BaseFragment<*, *>) {
                fragment.updateParentSettings()
                fragment.refreshUI()

                hideMenuCover()
            } else {
                super.onBackPressed()
            }
        }

        // Tapping the cover over the menu frame behaves like a back press.
        binding.viewMenuFrameCover.setOnClickListener {
            onBackPressed()
        }

        // Handles the URI that launched the activity. onNewIntent covers links delivered later to
        // this running instance.
        handleIntentData(intent?.data)
        hideToolbarElevation()

        // A failure while scanning for BLE-credential devices is reported to Bugsnag and does not
        // abort onCreate.
        try {
            lockScanner.scanForBleCredentialEnabledDevices(this)
        } catch (e: Exception) {
            Bugsnag.notify(e)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        handleIntentData(intent?.data)
    }

    /**
     * Every branch ends by returning the superclass result. For menuSyncSetting, if no
     * MultiSyncFragment is found by its tag, that result is returned without starting the sync
     * settings.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> { onBackPressed() }
            R.id.menuDeviceHelp -> {
                (supportFragmentManager.primaryNavigationFragment as IDeviceFAQ).onDeviceHelpSelected()
            }

            R.id.menuNotificationEditAll -> {
                startMenuFragment(NotificationEditAllMenuFragment.newInstance(), NotificationEditAllMenuFragment.getTAG())
            }
            R.id.menuNotificationSettings -> {
                addFragment(NotificationSettingsFragment.newInstance(), NotificationSettingsFragment.getTAG())
            }

            R.id.menuSyncSetting -> {
                (supportFragmentManager.findFragmentByTag(MultiSyncFragment.getTAG()) as? MultiSyncFragment ?: return super.onOptionsItemSelected(item)).startMultiSyncSettingsConfig()
            }
            else -> {}
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu) :Boolean {
        // An mMenuId of 0 means no screen set a menu, so an empty menu is inflated and true is
        // still returned.
        if (mMenuId == 0) {
            menuInflater.inflate(R.menu.menu_empty, menu)
            return true
        }

        menuInflater.inflate(mMenuId, menu)
        return true
    }

    /**
     * Only a visible top fragment gets onChildBackPress, and only while the back stack has
     * entries. Here BaseFragment is tested before SplitScreenFragment, the reverse of the
     * listener's order. Anything else falls through to the default back handling.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            val fragment = supportFragmentManager.lastFragment()

            if (fragment?.isVisible == true) {
                if (fragment is BaseFragment<*, *>) {
                    fragment.onChildBackPress()
                }
                else if (fragment is SplitScreenFragment<*, *>) {
                    fragment.onChildBackPress()
                } else {
                    super.onBackPressed()
                }

                return
            }
        }

        super.onBackPressed()
    }

    private fun initViews() {
        setSupportActionBar(binding.toolbar.toolbar)
        setViewTitle("")

        setStatusBarTransparent()
    }

    override fun showActivityLog(device: Device) {
        addFragment(DeviceLogFragment.newInstance(device), DeviceLogFragment.TAG)
    }

    override fun reportProblem() {
        Intercom.client().displayMessenger()
    }

    override fun saveDevice(device: Device) {
        buildingDeviceViewModel.updateDevice(device)
    }

    override fun getAllDevices(): List<Device> {
        // If the LiveData holds no value yet, the result is an empty list rather than null.
        return buildingDeviceViewModel.mutDevices.value?.toCompleteList() ?: emptyList()
    }

    override fun getDevice(device: Device): Device {
        // Falls back to the passed-in device when the view model has no matching entry.
        return buildingDeviceViewModel.getDevice(device) ?: device
    }

    override fun onDeviceFAQSelected(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun startFirmwareFlow(lock: Lock) {
        val firmwareListFragment = FirmwareListFragment.newInstance(lock)
        // The firmware list replaces the current fragment instead of being added on top of it,
        // unlike the other screens opened here.
        replaceFragment(firmwareListFragment, firmwareListFragment.getTAG())
    }

    override fun onIntercomWithError(error: String) {
        Intercom.client().displayMessageComposer(error)
    }

    // IEndSession also declares clearBackStack; this activity clears its fragment back stack.
    override fun clearBackStack() = super<BaseNavigationActivity>.clearBackStack()

    override fun onBuildingSwitcher() {
        addFragment(BuildingListFragment.newInstance(), BuildingListFragment.getTAG())
    }

    override fun doLogout() {
        // The app manager performs the logout. The cleanup and navigation follow in
        // onLogoutComplete.
        getAppManager().logout(this)
    }

    /**
     * The widget is refreshed and the staff cache cleared before LoginActivity starts as a fresh
     * task, replacing this activity's task.
     */
    override fun onLogoutComplete(){
        lockWidgetService.updateWidget()
        staffManager.clearCache()
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    private fun handleIntentData(intentUri: Uri?) {
        if (intentUri == null)
            return

        Logger.error("Handling intent with uri: $intentUri")
        if(intentUri.toString() == "homebase://${applicationContext.packageName}/widget-setup"){
            if(getAppManager().user == null) {
                doLogout()
                return
            }

            val widgetSetupFragment = LockWidgetSetupStep0Fragment.newInstance()
            addFragment(widgetSetupFragment, widgetSetupFragment.getTAG())
        }
    }
}
