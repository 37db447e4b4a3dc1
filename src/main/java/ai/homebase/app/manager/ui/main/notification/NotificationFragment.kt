/*
 * Shows the user's notification feed in a list, driven by a NotificationVM scoped to the hosting
 * activity rather than to this fragment. setupUI attaches the view-model observers first, then
 * wires pull-to-refresh and two filter pills that push filter screens through FragmentNavMap, and
 * finally requests the feed. View-state emissions render loading, first page, next page, error or
 * empty; filter emissions restyle the pills and reload the feed. Channel subscription follows
 * onResume and onPause, and pushed notifications go to the current adapter. The feed's last-seen
 * time is sent to the server on refresh and when the fragment becomes visible to the user.
 */
package ai.homebase.app.manager.ui.main.notification

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.FragmentNotificationBinding
import ai.homebase.app.manager.di.managerComponent
import ai.homebase.auxiliary.extensions.android.subscribeToChannels
import ai.homebase.auxiliary.extensions.android.unsubscribeFromChannels
import ai.homebase.auxiliary.interfaces.INotificationUpdate
import ai.homebase.auxiliary.model.Notification
import ai.homebase.auxiliary.network.api.NotificationAPI
import ai.homebase.auxiliary.notification.NotificationLayoutManager
import ai.homebase.auxiliary.notification.adapter.NotificationAdapter
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.ext.delayAction
import ai.homebase.essential.model.User
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.appManager
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.essential.util.Logger
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.ui.PillStyle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class NotificationFragment :
    BaseFragment<BaseVM, FragmentNotificationBinding>(),
    INotificationUpdate {
    @Inject
    lateinit var notificationApi: NotificationAPI

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved once, on first access, against the activity, so it outlives this fragment's view.
     * viewModelFactory must already be injected by then. If the fragment is detached at first
     * access, null is cached and every later use is skipped.
     */
    private val notificationVM: NotificationVM? by lazy {
        activity?.run {
            ViewModelProvider(this, viewModelFactory).get(NotificationVM::class.java)
        }
    }

    /**
     * Read from appManager once and cached, so later changes to the stored user are not seen by
     * this fragment.
     */
    private val user: User? by lazy {
        appManager.getUser()
    }

    override fun getContentView(): Int = R.layout.fragment_notification

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    /**
     * Must run before anything touches notificationVM or notificationApi, since both depend on
     * these lateinit fields.
     */
    override fun setupDagger() {
        managerComponent.inject(this)
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        // Observers go on before the initial feed request at the end of this method.
        setupViewModel2()

        self.swipeRefresh.setOnRefreshListener {
            // Only the last-seen update waits for delayAction. The spinner is cleared and the feed
            // reloaded straight away, and the update is skipped when the user has no feed id.
            delayAction(2000) {
                user?.notificationFeed?.id?.let { id ->
                    notificationApi.updateLastSeenAt(id).subscribe({ }, { Logger.error(it) })
                }
            }
            self.swipeRefresh.isRefreshing = false
            notificationVM?.getNotificationFeed(user?.notificationFeed?.id)
        }
        // Does nothing if the activity is not a FragmentNavMap. The same transition arguments are
        // used for the activity pill below.
        self.pLocations.setClickListener { it ->
            val fragment = NotificationBuildingFilterFragment.newInstance()
            val tag = NotificationBuildingFilterFragment.TAG
            (activity as? FragmentNavMap)?.addFragment(
                fragment,
                tag,
                ai.homebase.view.R.anim.slide_up_from_bottom,
                0,
                0,
                ai.homebase.view.R.anim.slide_in_bottom
            )
        }

        self.pActivity.setClickListener {
            val fragment = NotificationTypeFilterFragment.newInstance()
            val tag = NotificationTypeFilterFragment.TAG
            (activity as? FragmentNavMap)?.addFragment(
                fragment,
                tag,
                ai.homebase.view.R.anim.slide_up_from_bottom,
                0,
                0,
                ai.homebase.view.R.anim.slide_in_bottom
            )
        }

        notificationVM?.getNotificationFeed(user?.notificationFeed?.id)
    }

    private fun setupViewModel2() {
        // Observers are bound to the fragment's view lifecycle, so they are removed when the view
        // is destroyed. Callbacks still tolerate a missing context.
        activity?.let { activity ->
            notificationVM?.let {
                it.viewState?.observe(
                    viewLifecycleOwner,
                    Observer {
                        // Emissions that arrive while the fragment has no context are dropped.
                        if (context == null) return@Observer
                        when (it) {
                            is NotificationVM.State.Loading -> renderLoading()
                            is NotificationVM.State.LoadingNextPage -> renderLoadingNextPage()
                            is NotificationVM.State.Success -> renderSuccess(it.notifications, it.lastSeen)
                            is NotificationVM.State.SuccessNextPage -> renderSuccessNextPage(it.notifications)
                            is NotificationVM.State.Error -> renderError()
                            is NotificationVM.State.Empty -> renderEmpty()
                        }
                    }
                )
            }

            notificationVM?.let {
                it.filterData?.observe(
                    viewLifecycleOwner,
                    Observer { filterData ->
                        filterData ?: return@Observer
                        // A null list leaves that pill as it is, while an empty list resets it to
                        // its plain label. Every filter emission, even one with both lists null,
                        // triggers a fresh feed request.
                        filterData.buildings?.let { filters -> onLocationFilterUpdated(filters) }
                        filterData.types?.let { filters -> onActivityFilterUpdated(filters) }
                        notificationVM?.getNotificationFeed(user?.notificationFeed?.id)
                    }
                )
            }

            notificationVM?.let {
                it.filterState?.observe(
                    viewLifecycleOwner,
                    Observer { state ->
                        if (state == true) {
                            self.pLocations.visible()
                            self.pActivity.visible()
                        } else {
                            self.pLocations.gone()
                            self.pActivity.gone()
                        }
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        subscribeToChannels()
    }

    override fun onPause() {
        super.onPause()
        unsubscribeFromChannels()
    }

    /**
     * A new layout manager and adapter replace the old ones on every first-page success. The
     * layout manager's callback asks the view model for the next page, and those results are
     * appended to this adapter.
     */
    private fun renderSuccess(notifications: ArrayList<Notification>, notificationFeedLastSeenAt: String?) {
        self.emptyStateNotification.hide()
        self.rvNotifications.layoutManager =
            NotificationLayoutManager(context) { notificationVM?.getNextPageNotification() }
        self.rvNotifications.adapter =
            NotificationAdapter(
                notificationFeedLastSeenAt,
                notifications,
                resources,
                {
                    // Item clicks have no action here
                },
                notificationVM?.notificationFilterData
            )
    }

    /**
     * Does nothing if no NotificationAdapter has been set by renderSuccess yet. The parent is then
     * asked to refresh its toolbar.
     */
    private fun renderSuccessNextPage(notifications: ArrayList<Notification>) {
        (self.rvNotifications.adapter as? NotificationAdapter)?.addData(notifications)
        (parentFragment as? BaseFragment<*, *>)?.updateParentSettings()
    }

    private fun renderLoading() {
        self.emptyStateNotification.showLoader()
    }

    private fun renderLoadingNextPage() {
        (self.rvNotifications.adapter as? NotificationAdapter)?.addPageLoader()
    }

    /**
     * Error and empty differ only in the message shown. Both stop the loader started by
     * renderLoading.
     */
    private fun renderError() {
        self.emptyStateNotification.setPrimaryText(getString(R.string.something_went_wrong))
        self.emptyStateNotification.hideLoader(true)
    }

    private fun renderEmpty() {
        self.emptyStateNotification.setPrimaryText(getString(R.string.no_notifications))
        self.emptyStateNotification.hideLoader(true)
    }

    /**
     * A pushed notification is dropped if the list has no NotificationAdapter yet.
     */
    override fun onNotificationReceived(notification: Notification) {
        (self.rvNotifications.adapter as? NotificationAdapter)?.onNewNotification(notification)
    }

    //region Filters
    private fun onLocationFilterUpdated(filters: List<Int>) {
        // Example: one building id gives the dark pill with text_one_location formatted with 1.
        // Three ids give text_multi_location formatted with 3. An empty list gives the light pill
        // and the unformatted text_location.
        if (filters.isNotEmpty()) {
            if (filters.size == 1) {
                self.pLocations.setPillStyle(PillStyle.Dark)
                val text = getString(R.string.text_one_location)
                self.pLocations.setText(String.format(text, filters.size))
            } else {
                self.pLocations.setPillStyle(PillStyle.Dark)
                val text = getString(R.string.text_multi_location)
                self.pLocations.setText(String.format(text, filters.size))
            }
        } else {
            self.pLocations.setPillStyle(PillStyle.Light)
            val text = getString(R.string.text_location)
            self.pLocations.setText(text)
        }
    }

    /**
     * Same rules as the location pill, counting activity types. For example, two types give the
     * dark pill with text_multi_activity formatted with 2.
     */
    private fun onActivityFilterUpdated(filters: List<String>) {
        if (filters.isNotEmpty()) {
            if (filters.size == 1) {
                self.pActivity.setPillStyle(PillStyle.Dark)
                val text = getString(R.string.text_one_activity)
                self.pActivity.setText(String.format(text, filters.size))
            } else {
                self.pActivity.setPillStyle(PillStyle.Dark)
                val text = getString(R.string.text_multi_activity)
                self.pActivity.setText(String.format(text, filters.size))
            }
        } else {
            self.pActivity.setPillStyle(PillStyle.Light)
            val text = getString(R.string.text_actiivty)
            self.pActivity.setText(text)
        }
    }
    //endregion

    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.notifications))
        (activity as? ToolbarMap)?.setOptionsMenu(R.menu.menu_notification_settings)
        (activity as? ToolbarMap)?.setNavigationIcon(0)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Both checks must hold, so a hint that arrives while the fragment is not yet shown does
        // not mark the feed as seen.
        if (isVisibleToUser && this.isVisible) {
            user?.notificationFeed?.id?.let { id ->
                notificationApi.updateLastSeenAt(id).subscribe({ }, { Logger.error(it) })
            }
        }
    }

    //region static body
    companion object {
        /**
         * Returned by both the instance getTAG and the companion getTAG.
         */
        private const val TAG = "NotificationFragment"

        fun getTAG() = TAG

        fun newInstance() = NotificationFragment()
    }
    //endregion
}
