/*
 * Loads a notification feed page by page and publishes each outcome to viewState, while keeping
 * the building and type filters that screens share through filterData. getNotificationFeed starts
 * over: it drops the pending request, empties the list and asks for the first page.
 * getNextPageNotification then asks for more, using the feed id and timestamp of the last
 * response. Every feed request sends the current filters, and the filter choices are fetched into
 * notificationFilterData and signalled through filterState. Whether a response counts as a first
 * or a next page depends only on whether the accumulated list is empty.
 */
package ai.homebase.app.manager.ui.main.notification

import ai.homebase.auxiliary.model.Notification
import ai.homebase.auxiliary.model.NotificationFilterData
import ai.homebase.auxiliary.network.api.NotificationAPI
import ai.homebase.auxiliary.network.response.GetNotificationResponse
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.ui.base.BaseVM
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class NotificationVM @Inject constructor(private val notificationApi: NotificationAPI) :
    BaseVM() {
    /**
     * Holds the notifications from all pages received since the last reset. While it is empty, the
     * next response is handled as a first page.
     */
    private var notifications: ArrayList<Notification> = ArrayList()
    /**
     * The last page response. Its feed id and lastTimeStamp drive the next page request, and null
     * blocks paging.
     */
    private var notificationFeed: GetNotificationResponse? = null
    /**
     * Holds only the latest feed request, so getNotificationFeed can cancel it before starting
     * over.
     */
    private var feedRequest: Disposable? = null
    var notificationFilterData: NotificationFilterData? = null
    var viewState: MutableLiveData<State> = MutableLiveData()
    var filterData: MutableLiveData<FilterData> = MutableLiveData()
    var filterState: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // The value is set once and never replaced; the filter setters change it in place and
        // set it again, which notifies observers of filterData.
        filterData.value = FilterData()
    }

    fun setBuildingFilter(data: ArrayList<Int>?) {
        // A null list leaves the current building filter unchanged.
        data ?: return
        filterData.value = filterData.value?.apply { buildings = data }
    }

    fun setTypeFilter(data: ArrayList<String>?) {
        data ?: return
        filterData.value = filterData.value?.apply { types = data }
    }

    fun getBuildingFilters(): List<Int> =
        filterData.value?.buildings ?: ArrayList()

    fun getTypeFilters(): List<String> =
        filterData.value?.types ?: ArrayList()

    fun getNotificationFeed(feedId: String?) {
        // Without a feed id nothing is requested and the screen shows Empty.
        feedId ?: run {
            viewState.value = State.Empty
            return
        }
        // Clearing the list makes onSuccess treat the response as a first page. The pending feed
        // request is dropped, and next pages wait for the new first page.
        feedRequest?.let { compositeDisposable.remove(it) }
        notificationFeed = null
        notifications = ArrayList()
        viewState.value = State.Loading
        getNotifications(feedId, buildingIds = filterData.value?.buildings, notificationTypes = filterData.value?.types)
    }

    fun getNextPageNotification() {
        // With no page loaded yet, or after a reset, there is no next page to ask for.
        val lastPageNotification = notificationFeed ?: return
        viewState.value = State.LoadingNextPage
        getNotifications(
            lastPageNotification.feed.id,
            lastPageNotification.lastTimeStamp,
            buildingIds = filterData.value?.buildings,
            notificationTypes = filterData.value?.types
        )
    }

    private fun getNotificationFilters(feedId: String) {
        compositeDisposable.add(
            notificationApi.getNotificationFilters(feedId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<NotificationFilterData>() {
                    override fun onSuccess(body: NotificationFilterData) {
                        super.onSuccess(body)
                        notificationFilterData = body
                        filterState.value = notificationFilterData != null
                    }
                })
        )
    }

    private fun getNotifications(
        feedId: String,
        lastTimeStamp: Int? = null,
        buildingIds: List<Int>? = emptyList(),
        notificationTypes: List<String>? = emptyList()
    ) {
        // This is repeated on every feed request until the filter choices arrive, because only a
        // successful response sets notificationFilterData.
        if (notificationFilterData == null) getNotificationFilters(feedId)

        // Filters are sent as comma-joined strings, so buildings [3, 7] become "3,7"; a null list
        // is sent as null.
        compositeDisposable.add(notificationApi.getNotificationFeed(feedId, timestamp = lastTimeStamp, notificationTypes = notificationTypes?.joinToString(","), buildingIds = buildingIds?.joinToString(","))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<GetNotificationResponse>() {
                    override fun onSuccess(body: GetNotificationResponse) {
                        super.onSuccess(body)
                        notificationFeed = body
                        // If the first page had no items the list stays empty, so a later page is
                        // again handled as a first page and published as Success.
                        if (notifications.isEmpty()) {
                            if (body.notifications.isEmpty())
                                viewState.value = State.Empty
                            else
                                notifications = ArrayList(body.notifications).also {
                                    viewState.value = State.Success(it, body.feed.lastSeenAt)
                                }
                        } else {
                            notifications.addAll(body.notifications)
                            viewState.value = State.SuccessNextPage(body.notifications)
                        }
                    }

                    override fun onFailure() {
                        super.onFailure()
                        viewState.value = State.Error
                    }
                }).also { feedRequest = it }
        )
    }

    /**
     * Clearing disposes every pending request, so no callback writes to LiveData after the view
     * model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * Success carries the whole first page with the feed's last-seen value; SuccessNextPage
     * carries only the newly appended items.
     */
    sealed class State {
        object Loading : State()
        object LoadingNextPage : State()
        class Success(val notifications: ArrayList<Notification>, val lastSeen: String) :
            State()

        class SuccessNextPage(val notifications: ArrayList<Notification>) : State()
        object Empty : State()
        object Error : State()
    }

    /**
     * A null field is sent as null to the feed request, so that kind of filter is left out.
     */
    class FilterData {
        var buildings: List<Int>? = null
        var types: List<String>? = null
    }
}
