/*
 * Lists one row per debug entry: the given user's BLE credential, one credential per building, and
 * a firmware testing entry. The rows are built once in init into items, and each ViewHolder binds
 * by looking up its position there. Tapping a credential row passes a credential and a display
 * name to onBLEItemSelected. Tapping the firmware row calls onFirmware.
 */
package ai.homebase.auxiliary.ui.user.debug

import ai.homebase.auxiliary.databinding.ItemSimpleBinding
import ai.homebase.auxiliary.model.TelmetiaUser
import ai.homebase.auxiliary.model.Building
import ai.homebase.essential.model.User
import ai.homebase.essential.model.getTelmetiaUser
import ai.homebase.essential.model.getFullName
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class UserDebugAdapter(
    user: User,
    buildings: List<Building>,
    private val onBLEItemSelected: (TelmetiaUser?, String) -> Unit,
    private val onFirmware: () -> Unit
) : RecyclerView.Adapter<UserDebugAdapter.ItemViewHolder>() {

    /**
     * One case per row kind; onBind picks the label and click action from the case.
     */
    sealed class UserDebugData {
        class UserBLE(val value: User) : UserDebugData()
        class BuildingBLE(val value: Building) : UserDebugData()
        object Firmware : UserDebugData()
    }

    private val items = ArrayList<UserDebugData>()

    /**
     * This order sets the row order: the user first, then the buildings in list order, then
     * Firmware last.
     */
    init {
        addUser(user)
        addBuildings(buildings)
        items.add(UserDebugData.Firmware)
    }

    /**
     * Appends to the end of items, so a call after construction places the row after Firmware. A
     * null user adds nothing.
     */
    fun addUser(user: User?) {
        if (user == null) return
        items.add(UserDebugData.UserBLE(user))
    }

    /**
     * An empty list adds no rows. Each building becomes one row, in list order.
     */
    fun addBuildings(buildings: List<Building>) {
        buildings.forEach {
            items.add(UserDebugData.BuildingBLE(it))
        }
    }

    inner class ItemViewHolder(val binding: ItemSimpleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            val data = items[position]
            // Each sealed case has its own branch, so a new case needs a branch here to get a
            // label and a click action.
            when (data) {
                is UserDebugData.UserBLE -> {
                    binding.root.setOnClickListener {
                        // getTelmetiaUser() may return null. The callback receives it as-is and
                        // must handle null.
                        onBLEItemSelected(
                            data.value.getTelmetiaUser(),
                            data.value.getFullName()
                        )
                    }
                    binding.lineItem.text = data.value.getFullName()
                    binding.lineItem.setTextSecondary("BLE Credential")
                }
                is UserDebugData.BuildingBLE -> {
                    // A building row is labelled with buildingName and passes that same name as
                    // the owner name when tapped.
                    binding.lineItem.text = data.value.buildingName
                    binding.lineItem.setTextSecondary("BLE Credential")
                    binding.root.setOnClickListener {
                        onBLEItemSelected(
                            data.value.telmetiaUser,
                            data.value.buildingName
                        )
                    }
                }
                UserDebugData.Firmware -> {
                    binding.lineItem.text = "Firmware Update Testing"
                    binding.lineItem.setTextSecondary("Telmetia")
                    binding.root.setOnClickListener {
                        onFirmware()
                    }
                }
            }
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
