/*
 * Shows key fobs as a RecyclerView list, one row per fob with the holder's name, actor type and
 * fob number. The list is sorted once, when the adapter is built. Each row then reads its fob from
 * that sorted list by position.
 */
package ai.homebase.iot.lock.adapter

import ai.homebase.auxiliary.model.KeyFob
import ai.homebase.iot.databinding.ItemUserFobBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class UserFobAdapter(data: List<KeyFob>) : RecyclerView.Adapter<UserFobAdapter.UserFobViewHolder>() {
    /**
     * Sorts by actor type ordinal, then full name; for example, Zoe(type 1), Bob(0) and Amy(0)
     * become Amy, Bob, Zoe.
     */
    var data: List<KeyFob> = data.sortedWith(compareBy({ customKeyActorType -> customKeyActorType.actorType.ordinal }, { it.getFullName() }))

    inner class UserFobViewHolder(private val itemBinding: ItemUserFobBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(position: Int) {
            // A position past the end of the list leaves the row's views unchanged.
            val data = data.getOrNull(position) ?: return
            itemBinding.tvUserName.text = data.getFullName()
            itemBinding.tvUserType.text = data.actorType.name
            itemBinding.tvFobNumber.text = data.getCustomFob()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserFobViewHolder {
        val binding = ItemUserFobBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserFobViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: UserFobViewHolder, position: Int) {
        holder.onBind(position)
    }
}
