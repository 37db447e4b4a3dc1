/*
 * Shows a list of strings, one plain text row each, with no click handling. The adapter keeps the
 * list it is given, reads it by position in onBind, and takes the row count from its size.
 */
package ai.homebase.auxiliary.ui.user.debug

import ai.homebase.auxiliary.databinding.ItemSimpleBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class UserDebugBleCredAdapter(private val items: List<String>) :
    RecyclerView.Adapter<UserDebugBleCredAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(val binding: ItemSimpleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            val data = items[position]
            binding.lineItem.text = data
            // Hiding the icon and chevron leaves each row as text only.
            binding.lineItem.hideIcon()
            binding.lineItem.hideChevron()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val binding =
            ItemSimpleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount() = items.size
}
