/*
 * Shows every device with a checkbox, where checked means hidden, and collects the user's choices.
 * The init block seeds hiddenDevices from the device IDs listed in initHiddenDevices. Each row
 * click toggles its checkbox and adds or removes that device in hiddenDevices, and
 * getVisibleDevices then reports the devices left unchecked.
 */
package ai.homebase.iot.device.adapter

import ai.homebase.auxiliary.model.Device
import ai.homebase.iot.databinding.ItemDeviceVisibleSelectBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class DeviceVisibleToggleAdapter(
    val devices: List<Device>,
    val initHiddenDevices: List<String>
) : RecyclerView.Adapter<DeviceLogAdapter.BaseViewHolder>() {

    /**
     * Holds Device objects rather than IDs, and is read and changed both by the row holders and by
     * getVisibleDevices.
     */
    val hiddenDevices = ArrayList<Device>()

    init {
        for (device in devices) {
            if (initHiddenDevices.contains(device.id)) {
                hiddenDevices.add(device)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceLogAdapter.BaseViewHolder {
        val itemBinding = ItemDeviceVisibleSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: DeviceLogAdapter.BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount() = devices.size

    /**
     * Keeps the order of devices and skips any device found in hiddenDevices.
     */
    fun getVisibleDevices(): List<Device> {
        val deviceList = ArrayList<Device>()
        for (device in devices) {
            if (!hiddenDevices.contains(device)) {
                deviceList.add(device)
            }
        }
        return deviceList
    }

    inner class ItemViewHolder(private val itemBinding: ItemDeviceVisibleSelectBinding) :
        DeviceLogAdapter.BaseViewHolder(itemBinding.root) {

        override fun onBind(position: Int) {
            val item = devices[position]
            itemBinding.checkbox.isChecked = hiddenDevices.contains(item)
            itemBinding.tvName.text = item.name
            // The row click toggles the checkbox first, so isChecked already holds the new state
            // when hiddenDevices is updated.
            itemBinding.root.setOnClickListener {
                itemBinding.checkbox.toggle()
                if (itemBinding.checkbox.isChecked) {
                    hiddenDevices.add(item)
                } else {
                    hiddenDevices.remove(item)
                }
            }
        }
    }
}
