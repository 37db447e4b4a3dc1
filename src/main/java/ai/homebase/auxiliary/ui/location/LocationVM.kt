/*
 * Loads and edits the resources of a building through BuildingAPI. getResources publishes its
 * progress as State values on viewState. Create, update and reorder report to a status callback
 * supplied by the caller: first InProgress, synchronously, then later either Success with the
 * response body or Failure. Each subscription is added to compositeDisposable from BaseVM, and
 * every one except removal is observed on the main thread, where its callbacks set LiveData values
 * and call status.
 */
package ai.homebase.auxiliary.ui.location

import ai.homebase.auxiliary.enums.ResourceType
import ai.homebase.auxiliary.model.Building
import ai.homebase.auxiliary.network.api.BuildingAPI
import ai.homebase.auxiliary.network.response.BuildingResource
import ai.homebase.auxiliary.network.response.GetBuildingResourcesResponse
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.util.Logger

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class LocationVM @Inject constructor(private val buildingApi: BuildingAPI) : BaseVM() {

    /**
     * Goes to Loading, then to Success or Failed, for each getResources call; a new call sets
     * Loading again before its request is sent.
     */
    var viewState = MutableLiveData<State>()

    fun getResources(buildingId: Int) {
        viewState.value = State.Loading
        compositeDisposable.add(
            buildingApi.getBuildingResources(buildingId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<GetBuildingResourcesResponse>() {
                    override fun onSuccess(body: GetBuildingResourcesResponse) {
                        super.onSuccess(body)
                        viewState.value = State.Success(body)
                    }

                    override fun onFailure() {
                        super.onFailure()
                        viewState.value = State.Failed
                    }
                })
        )
    }

    fun createResource(
        buildingId: Int,
        resourceType: ResourceType,
        title: String,
        description: String,
        linkType: Int,
        link: String,
        status: (ApiResult) -> Unit,
    ) {
        // Fields are passed as buildingId, title, description, link, linkType, the type's value,
        // then a last field fixed at 0. Here link comes before linkType, although the parameters
        // list them the other way round.
        val request = BuildingAPI.ResourceRequest(
            buildingId, title, description, link, linkType, resourceType.value, 0
        )

        status(ApiResult.InProgress)
        this.compositeDisposable.add(buildingApi.postCreateResource(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<BuildingResource>() {
                override fun onSuccess(body: BuildingResource) {
                    super.onSuccess(body)
                    status(ApiResult.Success(body))
                }

                override fun onFailure() {
                    super.onFailure()
                    status(ApiResult.Failure())
                }
            })
        )
    }

    fun updateResource(resource: BuildingResource, status: (ApiResult) -> Unit) {
        // Every field is copied from the given resource, including its current priority; its id is
        // passed separately to putUpdateResource to choose which resource is replaced.
        val request = BuildingAPI.ResourceRequest(
            resource.buildingId, resource.title, resource.description, resource.link, resource.linkType, resource.resourceType, resource.priority
        )

        status(ApiResult.InProgress)
        this.compositeDisposable.add(buildingApi.putUpdateResource(resource.id, request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<BuildingResource>() {
                override fun onSuccess(body: BuildingResource) {
                    super.onSuccess(body)

                    val str = Gson().toJson(body, BuildingResource::class.java)
                    Logger.error(str)

                    status(ApiResult.Success(body))
                }

                override fun onFailure() {
                    super.onFailure()
                    status(ApiResult.Failure())
                }
            })
        )
    }

    /**
     * No status callback and no main-thread observation: success does nothing and an error is only
     * logged as text, so callers are not told whether the delete happened.
     */
    fun removeResource(resource: BuildingResource) {
        compositeDisposable.add(
            buildingApi.deleteResource(resource.id).subscribe({}, { e -> Logger.error(e.toString()) })
        )
    }

    fun updateResourcePriority(building: Building, resources: List<BuildingResource>, status: (ApiResult) -> Unit) {
        // Each resource's new priority is its position in the list, so ids [7, 3] become (7, 0)
        // and (3, 1); an empty list sends an empty priority list.
        val list = resources.mapIndexed { index, resource ->
            BuildingAPI.ResourcePriority(resource.id, index)
        }

        val request = BuildingAPI.ResourcePriorityRequest(list)

        status(ApiResult.InProgress)
        compositeDisposable.add(
            buildingApi.putUpdateResourcePriority(building.id, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<GetBuildingResourcesResponse>() {
                    override fun onSuccess(body: GetBuildingResourcesResponse) {
                        super.onSuccess(body)
                        status(ApiResult.Success(body))
                    }

                    override fun onFailure() {
                        super.onFailure()
                        status(ApiResult.Failure())
                    }
                })
        )
    }

    /**
     * Success carries the whole response; Loading and Failed are singleton objects that carry no
     * data.
     */
    sealed class State {
        object Loading : State()
        class Success(val resources: GetBuildingResourcesResponse) : State()
        object Failed : State()
    }

}
