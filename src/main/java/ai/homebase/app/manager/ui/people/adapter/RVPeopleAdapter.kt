/*
 * Shows a list of residents or staff that can be filtered by text and by building, with a count
 * header above the rows or a single empty row in their place. The constructor wraps every user
 * once. Each filter setter cancels the running rebuild and waits for it to end, stores the new
 * criterion, and starts a fresh rebuild on the IO scope. The rebuild filters by text and then by
 * building, builds the rows, and swaps them into `data` on the main thread with a full refresh.
 * Holders read `data` by position when they bind.
 */
package ai.homebase.app.manager.ui.people.adapter

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.ItemPeopleBinding
import ai.homebase.app.manager.databinding.ItemPeopleEmptyBinding
import ai.homebase.app.manager.databinding.ItemPeopleHeaderBinding
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.auxiliary.model.ISimpleUser
import ai.homebase.auxiliary.model.SimpleStaff
import ai.homebase.auxiliary.model.SimpleTenant
import ai.homebase.essential.ext.ioScope
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RVPeopleAdapter(
    private val simpleUsers: List<ISimpleUser>,
    private val peopleType: PeopleType,
    private val onItemSelected: ((ISimpleUser) -> Unit)? = null,
) : RecyclerView.Adapter<RVPeopleAdapter.BaseVH>() {

    private var textFilter = ""
    /**
     * An empty list means no building restriction, so every text match passes.
     */
    private var buildingFilter: List<Int> = listOf()
    /**
     * Built once from the constructor list. Filtering reads it and never changes it.
     */
    private var baseUsers = arrayListOf<BaseData.ItemData>()
    /**
     * Rows currently shown. A rebuild replaces this list as a whole, on the main thread.
     */
    private var data = arrayListOf<BaseData>()
    /**
     * The latest rebuild. The setters cancel it and wait for it to end before they change a
     * criterion.
     */
    private var dataFilterJob: Job? = null

    init {
        baseUsers.addAll(simpleUsers.map { BaseData.ItemData(it) })
        // The rebuild runs asynchronously, so `data` is empty and the count is 0 until it posts
        // its rows.
        dataFilterJob = applyFilters()
        notifyItemChanged(0)
    }

    override fun getItemViewType(position: Int): Int {
        // The row kind follows the class of the entry. `ItemEmpty` maps to Empty.
        return when (data[position]) {
            is BaseData.HeaderData -> DataType.Header.ordinal
            is BaseData.ItemData -> DataType.Item.ordinal
            else -> DataType.Empty.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        // `viewType` is an ordinal produced by `getItemViewType`, so indexing the enum values
        // recovers the type.
        val dataType = enumValues<DataType>()[viewType]
        return when (dataType) {
            DataType.Header -> HeaderVH(
                ItemPeopleHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            DataType.Item -> ItemVH(
                ItemPeopleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> EmptyVH(
                ItemPeopleEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder.onBind(position)
    }

    // Rebuilds the visible rows: a header followed by the matching users, or a single empty row
    private fun applyFilters() = ioScope.launch {
        // Matching ignores case and checks full name, email or phone. A null email or phone never
        // matches.
        val searchFiltered = baseUsers.filter { item ->
            item.user.fullName.contains(textFilter, true)
                    || item.user.email?.contains(textFilter, true) == true
                    || item.user.phoneNumber?.contains(textFilter, true) == true

        }

        // Tenants pass when their `buildingId` is selected, and a tenant with none fails. Staff
        // pass when any of their buildings is selected. With filter [3, 5], staff in [1, 5] pass
        // and a tenant in building 4 fails.
        val buildingFiltered = searchFiltered.filter { item ->
            if (buildingFilter.isEmpty()) return@filter true
            val user = item.user
            if (user is SimpleTenant) {
                user.buildingId?.let {
                    return@filter buildingFilter.contains(it)
                } ?: return@filter false
            } else if (user is SimpleStaff) {
                val intersection = buildingFilter intersect user.buildings
                if (intersection.isNotEmpty()) {
                    return@filter true
                }
            }
            return@filter false
        }

        val rows = arrayListOf<BaseData>()
        // The header is added only with matches, so three matches give four rows and a header
        // count of 3.
        if (buildingFiltered.isEmpty()) {
            rows.add(BaseData.ItemEmpty)
        } else {
            rows.add(BaseData.HeaderData)
            buildingFiltered?.let { rows.addAll(it) }
        }
        withContext(Dispatchers.Main) {
            data = rows
            notifyDataSetChanged()
        }
    }

    /**
     * The current building filter is kept. Only the text criterion changes.
     */
    fun setTextFilter(query: String) = ioScope.launch {
        dataFilterJob?.cancelAndJoin()
        textFilter = query
        // The rebuild hands its finished list to the adapter and notifies it on the main thread.
        dataFilterJob = applyFilters()
    }

    /**
     * The current text filter is kept, and the rebuild reapplies both criteria.
     */
    fun setBuildingFilter(buildingIds: List<Int>) = ioScope.launch {
        dataFilterJob?.cancelAndJoin()
        buildingFilter = buildingIds
        dataFilterJob = applyFilters()
    }

    sealed class BaseData {
        class ItemData(val user: ISimpleUser) : BaseData()
        object HeaderData : BaseData()
        object ItemEmpty : BaseData()
    }

    /**
     * Each type carries a layout resource, though holders inflate through their binding classes.
     */
    private enum class DataType(val resource: Int) {
        Header(R.layout.item_people_header),
        Item(R.layout.item_people),
        Empty(R.layout.item_people_empty),
        Loading(R.layout.item_people_empty);
    }

    /**
     * Chooses which header wording the count uses.
     */
    enum class PeopleType { Resident, Staff }

    abstract inner class BaseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun onBind(position: Int) {}
    }

    inner class HeaderVH(private val itemBinding: ItemPeopleHeaderBinding) :
        BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            // The count excludes the header row itself
            itemBinding.tvHeader.text = when (peopleType) {
                PeopleType.Resident -> {
                    val formattedText = getString(R.string.formatted_num_residents)
                    String.format(formattedText, data.size - 1)
                }
                PeopleType.Staff -> {
                    val formattedText = getString(R.string.formatted_num_staff_members)
                    String.format(formattedText, data.size - 1)
                }
            }
        }
    }

    inner class ItemVH(private val itemBinding: ItemPeopleBinding) : BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            // The cast holds because this holder is only created for the Item type, which comes
            // only from `ItemData`.
            val item = data[position] as BaseData.ItemData
            itemBinding.lineItem.setText(item.user.let { "${it.firstName} ${it.lastName}" })
            itemBinding.lineItem.setTextSecondary(item.user.email)
            itemBinding.lineItem.setIcon(item.user.imageLink)
            // The listener is set again on each bind, so a recycled holder reports the user of its
            // current row.
            itemBinding.root.setOnClickListener { onItemSelected?.invoke(item.user) }
        }
    }

    inner class EmptyVH(private val itemBinding: ItemPeopleEmptyBinding) :
        BaseVH(itemBinding.root) {
        /**
         * The empty row is a static layout with nothing to bind.
         */
        override fun onBind(position: Int) {
        }
    }
}
