/*
 * Runs the manager app's login screen. It builds the Dagger graphs, starts Intercom, requests the
 * Admin application configuration, and on start places a LoginFragment into frameLayoutContainer.
 * The fragment back stack drives the toolbar: a listener lets the top BaseFragment reapply its
 * parent settings, and back presses go to that fragment's onChildBackPress before the activity's
 * own handling. setupDagger must run in onCreate before intercomService is used, because the
 * inject call fills that field. Logout goes through appManager, and on completion the back stack
 * is popped by LoginFragment's TAG.
 */
package ai.homebase.app.manager.ui.login

import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule
import ai.homebase.app.manager.R
import ai.homebase.app.manager.di.ActivityModule
import ai.homebase.app.manager.di.DaggerManagerComponent
import ai.homebase.app.manager.di.IManagerComponent
import ai.homebase.app.manager.di.ManagerComponent
import ai.homebase.app.manager.di.ManagerModule
import ai.homebase.app.manager.ui.main.base.BaseNavigationActivity
import ai.homebase.auxiliary.di.AuxComponent
import ai.homebase.auxiliary.di.DaggerAuxComponent
import ai.homebase.auxiliary.di.IAuxiliaryComponent
import ai.homebase.auxiliary.di.module.INetworkModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.extensions.android.lastFragment
import ai.homebase.auxiliary.services.IntercomService
import ai.homebase.essential.appManager
import ai.homebase.essential.enums.ActorType
import ai.homebase.essential.getAppComponent
import ai.homebase.essential.getAppModule
import ai.homebase.essential.interfaces.IEndSession
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.view.services.ScreenUtil
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject

class LoginActivity : BaseNavigationActivity(), IManagerComponent,
    IEndSession, INetworkModule, IAuxiliaryComponent {

    companion object {
        val TAG = "LoginActivity"

        /**
         * The flags clear any existing task and start this activity as the root of a fresh one, so
         * back from the login screen does not reach earlier screens.
         */
        fun newInstance(context: Context): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }
    }

    /**
     * Filled by the inject call in setupDagger; reading it before that runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var intercomService: IntercomService

    /**
     * Assigned in setupDagger, so the component is only available once onCreate has run.
     */
    override lateinit var managerComponent: ManagerComponent

    override lateinit var networkModule: NetworkModule

    override lateinit var auxComponent: AuxComponent

    /**
     * Setup dependency injection using Dagger Component
     */
    private fun setupDagger() {
        var databaseModule = TelmetiaDatabaseModule(applicationContext)
        // One NetworkModule instance is built here and handed to both component builders below.
        networkModule = NetworkModule(this)
        // apply runs inject on the built component, so this activity's @Inject fields are filled
        // before the component is stored.
        this.managerComponent =
            DaggerManagerComponent.builder()
                .appComponent(getAppComponent())
                .appModule(getAppModule())
                .activityModule(ActivityModule(this))
                .networkModule(this.networkModule)
                .managerModule(ManagerModule(applicationContext))
                .telmetiaDatabaseModule(TelmetiaDatabaseModule(this))
                .build()
                .apply { inject(this@LoginActivity) }
        // This component is built without injecting anything here; it is exposed through the
        // IAuxiliaryComponent property.
        this.auxComponent =
            DaggerAuxComponent.builder()
                .appComponent(getAppComponent())
                .appModule(getAppModule())
                .networkModule(this.networkModule)
                .telmetiaDatabaseModule(databaseModule)
                .build()
    }

    /**
     * Called when Activity is created
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come after super.onCreate and before the intercomService calls on the next lines.
        this.setupDagger()
        intercomService.init(application, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID")
        intercomService.setupUser(null)
        // Requests configuration for the Admin actor type, matching the Admin user type that
        // LoginFragment sends when authenticating.
        appManager.retrieveApplicationConfiguration(ActorType.Admin.name)
    }

    override fun onStart() {
        super.onStart()
        setSupportActionBar(binding.toolbar.toolbar)
        setTitle(null)
        // Saves the current status bar visibility flags and color into the intent extras before
        // setStatusBarTransparent changes them.
        intent.putExtra("STATUS_BAR_UI_VISIBILITY", window.decorView.systemUiVisibility)
        intent.putExtra("STATUS_BAR_COLOR", window.statusBarColor)
        (binding.toolbar.toolbar.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            ScreenUtil.getStatusBarHeight(resources)
        this.setStatusBarTransparent()
        this.hideToolbarElevation()
        // Each back-stack change re-syncs the toolbar with the top fragment: with none left the
        // navigation icon is cleared, otherwise the top fragment reapplies its settings to this
        // activity.
        supportFragmentManager.addOnBackStackChangedListener {
            val lastFragment = supportFragmentManager.lastFragment()
            if (lastFragment == null) {
                setNavigationIcon(0)
                return@addOnBackStackChangedListener
            }
            (lastFragment as BaseFragment<*, *>).updateParentSettings()
        }
        // Tapping the cover acts as a back press, and onBackPressed hides the cover when a
        // fragment handles it.
        binding.viewMenuFrameCover.setOnClickListener { this@LoginActivity.onBackPressed() }
        // onStart runs on every return to the foreground, so a LoginFragment is added only when
        // the back stack is empty and the container holds nothing; without this check each restart
        // would add another one.
        if (supportFragmentManager.backStackEntryCount<=0 &&
            supportFragmentManager.findFragmentById(R.id.frameLayoutContainer) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.frameLayoutContainer, LoginFragment.newInstance())
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // An mMenuId of 0 means no menu is chosen, so an empty menu is inflated; returning true
        // shows the menu in both cases.
        if (mMenuId == 0) {
            this.menuInflater.inflate(R.menu.menu_empty, menu)
        } else {
            menuInflater.inflate(this.mMenuId, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) button is handled as back, and the result of super is still returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // When the top fragment is a visible BaseFragment it handles back itself and the activity
        // stops there; with exactly one entry left the navigation icon is cleared first.
        if (supportFragmentManager.backStackEntryCount > 0) {
            if (supportFragmentManager.backStackEntryCount == 1) {
                this.setNavigationIcon(0)
            }
            val lastFragment = supportFragmentManager.lastFragment()
            if (lastFragment != null && lastFragment.isVisible && lastFragment is BaseFragment<*, *>) {
                if (binding.viewMenuFrameCover.visibility == View.VISIBLE) {
                    binding.viewMenuFrameCover.visibility = View.GONE
                }
                lastFragment.onChildBackPress()
                return
            }
        }
        // Reached when the stack is empty or the top fragment is hidden or not a BaseFragment; the
        // options menu is then rebuilt for what is now shown.
        super.onBackPressed()
        this.invalidateOptionsMenu()
    }

    override fun doLogout() {
        appManager.logout(this)
    }

    override fun onLogoutComplete() {
        this.popBackStack(LoginFragment.TAG, false)
    }

    override fun clearBackStack() {
    }
}
