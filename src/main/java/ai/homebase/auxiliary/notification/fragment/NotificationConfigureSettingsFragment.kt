/*
 * A fragment that edits the delivery options of one NotificationType. newInstance stores the type
 * and its current value in the arguments. setupUI gives that value and the type's blacklist to
 * NotificationSettingsConfigureAdapter. On every pause the fragment reads the adapter's edited
 * total, passes it to NotificationSettingService along with the user's settings, and sends the
 * result to the NotificationSettingsVM. That VM belongs to the NotificationSettingsFragment found
 * by its tag, so the list screen receives the update. setupDagger must run before the view model
 * is first read, because the lazy lookup uses the injected factory.
 */
package ai.homebase.auxiliary.notification.fragment

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.databinding.FragmentRecyclerviewBinding
import ai.homebase.auxiliary.enums.NotificationType
import ai.homebase.auxiliary.extensions.android.getAuxComponent
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.model.services.NotificationSettingService
import ai.homebase.auxiliary.notification.adapter.NotificationSettingsConfigureAdapter
import ai.homebase.auxiliary.notification.vm.NotificationSettingsVM
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

class NotificationConfigureSettingsFragment :
    BaseFragment<BaseVM, FragmentRecyclerviewBinding>() {

    companion object {
        val TAG = NotificationConfigureSettingsFragment::class.java.simpleName
        /**
         * Both keys are prefixed with the class name so they do not clash with other entries in
         * the arguments.
         */
        val TYPE_KEY = "${TAG}:TYPE"
        val VALUE_KEY = "${TAG}:VALUE"

        /**
         * The lazy properties below depend on these arguments. A fragment created any other way
         * fails on first access: requireNotNull throws on null arguments, and a missing key fails
         * the cast.
         */
        fun newInstance(type: NotificationType, currentValue: Int): NotificationConfigureSettingsFragment {
            val fragment = NotificationConfigureSettingsFragment()
            val args = Bundle()
            args.putSerializable(TYPE_KEY, type)
            args.putInt(VALUE_KEY, currentValue)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var appManager: ApplicationManager

    private val notificationType by lazy { requireNotNull(arguments).get(TYPE_KEY) as NotificationType }
    private val notificationTypeValue by lazy { requireNotNull(arguments).get(VALUE_KEY) as Int }
    /**
     * The VM is scoped to the settings list fragment, not this one, so both screens share one
     * instance. This is null when no fragment with that tag is found, and the update in onPause is
     * then skipped.
     */
    private val notificationSettingsVm by lazy {
        getFragment(NotificationSettingsFragment.getTAG())?.let {
            ViewModelProvider(it, viewModelFactory).get(NotificationSettingsVM::class.java)
        }
    }

    /**
     * Fills viewModelFactory and appManager, which onPause and the lazy view model lookup both
     * need.
     */
    override fun setupDagger() {
        getAuxComponent().inject(this)
    }

    override fun getContentView() = R.layout.fragment_recyclerview

    override fun getViewModelClass() = BaseVM::class.java

    override fun getTAG(): String = TAG

    override fun setupUI() {
        self.rv.layoutManager = LinearLayoutManager(context)
        self.rv.adapter =
            NotificationSettingsConfigureAdapter(currentSettings = notificationTypeValue, blackList = notificationType.blackListSetting)
    }

    /**
     * The toolbar is only changed when the activity implements ToolbarMap; otherwise these calls
     * do nothing.
     */
    override fun updateParentSettings() {
        super.updateParentSettings()
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
        (activity as? ToolbarMap)?.setViewTitle(getString(notificationType.titleId))
        (activity as? ToolbarMap)?.setOptionsMenu(0)
    }

    /**
     * Saves on every pause, not only on back navigation. When the adapter is missing, the original
     * argument value is sent unchanged.
     */
    override fun onPause() {
        super.onPause()
        val currentValue = ((self.rv.adapter) as? NotificationSettingsConfigureAdapter)?.currentSettings
            ?: notificationTypeValue
        val user = appManager.requireUser()
        // The user's stored settings, this type and the edited total go to updateValue, and its
        // result is what the shared view model receives.
        val newSettings =
            NotificationSettingService().let { it.updateValue(user.notificationSettings, notificationType, currentValue) }
        notificationSettingsVm?.updateSettings(newSettings)
    }
}
