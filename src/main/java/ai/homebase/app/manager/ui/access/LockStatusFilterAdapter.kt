/*
 * Lists the lock status filters as rows and passes the tapped filter to the onStatusSelected
 * callback supplied by the owner.
 */
package ai.homebase.app.manager.ui.access

import ai.homebase.app.manager.databinding.ItemStatusFilterBinding
import ai.homebase.auxiliary.enums.LockStatusFilter
import ai.homebase.auxiliary.extensions.android.getString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LockStatusFilterAdapter(
  val onStatusSelected: (LockStatusFilter) -> Unit
) :
  RecyclerView.Adapter<LockStatusFilterAdapter.ItemViewHolder>() {

  /**
   * Starts with two fixed options. Rows are read from this list by position, so replacing or
   * editing it shows only after the adapter is notified.
   */
  var data: ArrayList<LockStatusFilter> = arrayListOf(
    LockStatusFilter.All,
    LockStatusFilter.KeyUpdateRecommended
  )

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    val binding =
      ItemStatusFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ItemViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    holder.onBind(position)
  }

  override fun getItemCount(): Int = data.size

  inner class ItemViewHolder(val binding: ItemStatusFilterBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(position: Int) {
      binding.tvTitle.text = getString(data[position].statusText)
      // The listener is set again on each bind, which replaces the one left from the row's
      // previous position when views are recycled.
      binding.root.setOnClickListener {
        onStatusSelected(data[position])
      }
    }

  }
}
