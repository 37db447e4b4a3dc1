/*
 * Shows archived staff in a RecyclerView that can be narrowed by a text query and a set of
 * building IDs. The constructor wraps every user once, and each filter run then rebuilds the row
 * list on the background scope. That list is either a header followed by the matching users or a
 * single empty marker, and it is published on the UI scope before the whole list is refreshed.
 * Both setters cancel the previous filter job before they store their new value. Holders read the
 * shared row list by adapter position.
 */
package ai.homebase.app.manager.ui.people.adapter

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.ItemPeopleBinding
import ai.homebase.app.manager.databinding.ItemPeopleEmptyBinding
import ai.homebase.app.manager.databinding.ItemPeopleHeaderBinding
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.auxiliary.network.response.ArchivedStaffWrapper
import ai.homebase.essential.ext.ioScope
import ai.homebase.essential.ext.uiScope

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

/**
 * Lists archived staff under a header row, or a single empty row when nothing matches the text
 * and building filters.
 */
class RVArchivedAdapter(
    private val simpleUsers: List<ArchivedStaffWrapper>,
    private val onItemSelected: ((ArchivedStaffWrapper) -> Unit)? = null,
) :
        RecyclerView.Adapter<RVArchivedAdapter.BaseVH>() {
    /**
     * Built once in init and never changed, so every filter run starts from the full set of users.
     */
    private var baseUsers: ArrayList<BaseData.ItemData> = arrayListOf()
    /**
     * Rows currently shown, which are replaced as a whole list and never edited in place;
     * getItemCount and every holder index into it.
     */
    private var data: ArrayList<BaseData> = arrayListOf()

    /**
     * An empty query matches everyone, because contains("") is true for any string.
     */
    private var textFilter = ""
    /**
     * An empty list turns the building check off instead of matching nobody.
     */
    private var buildingFilter = emptyList<Int>()

    init {
        simpleUsers.forEach {
            baseUsers.add(BaseData.ItemData(it))
        }
        // The first run uses empty filters, so the rows become a header plus all users, or a lone
        // empty row if simpleUsers is empty.
        ioScope.launch {
            applyFilters().join()
            uiScope.launch {
                notifyDataSetChanged()
            }
        }
    }

    // Keeps users whose name, e-mail or phone number contains the text filter and, while a
    // building filter is set, who have one of its buildings
    private fun applyFilters() = ioScope.launch {
        val filteredData = baseUsers.filter {
            (
                    it.user.staff.user.fullName.contains(
                        textFilter,
                        true
                    ) || it.user.staff.user.email.contains(
                        textFilter,
                        true
                    ) || it.user.staff.user.phoneNumber.contains(
                        textFilter,
                        true
                    )
                    ) && (buildingFilter.isEmpty() || (buildingFilter intersect it.user.staff.user.buildings).isNotEmpty())
        }
        val newData = arrayListOf<BaseData>()
        // For example, two matches give [HeaderData, u1, u2] and the header shows 2, while no
        // matches give [ItemEmpty] and no header at all.
        if (filteredData.isEmpty()) {
            newData.add(BaseData.ItemEmpty)
        } else {
            newData.add(BaseData.HeaderData)
            newData.addAll(filteredData)
        }
        // The new list is assigned on the UI scope, the same scope that sends the change
        // notifications.
        uiScope.launch {
            data = newData
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The else branch catches ItemEmpty.
        return when (data[position]) {
            is BaseData.ItemData -> DataType.Item.ordinal
            is BaseData.HeaderData -> DataType.Header.ordinal
            else -> DataType.Empty.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        // viewType is an ordinal returned by getItemViewType, so indexing values() maps it back to
        // its enum. Loading is never returned there, and it would fall to the else branch.
        return when (DataType.values()[viewType]) {
            DataType.Header -> {
                HeaderVH(
                    ItemPeopleHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            DataType.Item -> {
                ItemVH(
                    ItemPeopleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                EmptyVH(
                    ItemPeopleEmptyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder.onBind(position)
    }

    /**
     * Holds the latest applyFilters job so that the next setter call can cancel it.
     */
    private var dataFilterJob: Job? = null
    fun setTextFilter(query: String) = ioScope.launch {
        // Waits for the running filter to stop before changing the filter field it reads.
        dataFilterJob?.cancelAndJoin()
        textFilter = query
        dataFilterJob = applyFilters()
        dataFilterJob?.join()
        uiScope.launch {
            notifyDataSetChanged()
        }
    }

    fun setBuildingFilter(buildingIds: List<Int>) = ioScope.launch {
        dataFilterJob?.cancelAndJoin()
        buildingFilter = buildingIds
        dataFilterJob = applyFilters()
        dataFilterJob?.join()
        uiScope.launch {
            notifyDataSetChanged()
        }
    }

    /**
     * The ordinal of each constant serves as the RecyclerView view type.
     */
    private enum class DataType(@LayoutRes val resource: Int) {
        Header(R.layout.item_people_header),
        Item(R.layout.item_people),
        Empty(R.layout.item_people_empty),
        Loading(R.layout.item_people_empty)
    }

    sealed class BaseData {
        object HeaderData : BaseData()
        class ItemData(val user: ArchivedStaffWrapper) : BaseData()
        object ItemEmpty : BaseData()
    }

    abstract inner class BaseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun onBind(position: Int) = Unit
    }

    inner class ItemVH(private val itemBinding: ItemPeopleBinding) :
            BaseVH(itemBinding.root) {

        override fun onBind(position: Int) {
            // This cast holds because only ItemData rows are given the Item view type.
            val data = data[position] as BaseData.ItemData

            with(itemBinding) {
                // The shown name joins first and last name, while the text filter matches against
                // fullName.
                lineItem.text = data.user.staff.user.firstName + " " + data.user.staff.user.lastName
                lineItem.setTextSecondary(data.user.staff.user.email)
                lineItem.setIcon(data.user.staff.user.imageLink)
                // The listener is set again on every bind, so a recycled holder reports the user
                // of its current row.
                root.setOnClickListener {
                    onItemSelected?.invoke(data.user)
                }
            }
        }
    }

    inner class HeaderVH(private val itemBinding: ItemPeopleHeaderBinding) :
            BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            with(itemBinding) {
                // The header row itself is not counted
                tvHeader.text = String.format(getString(R.string.formatted_num_archived_users), data.size - 1)
            }
        }
    }

    /**
     * The empty row binds no data, and its layout is shown as inflated.
     */
    inner class EmptyVH(private val itemBinding: ItemPeopleEmptyBinding) : BaseVH(itemBinding.root) {
        override fun onBind(position: Int) = Unit
    }
}
