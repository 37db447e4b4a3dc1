/*
 * Holds one light and its user, and passes on/off, intensity, colour and attribute requests to
 * LightControlService, publishing results through the light LiveData. init must run first: device
 * and user are lateinit and every other method reads them. A successful turnOn or turnOff replaces
 * device with the returned Light and vibrates once. setLightAttributes also replaces device, while
 * the intensity handlers only publish.
 */
package ai.homebase.iot.light

import ai.homebase.auxiliary.model.Light
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.essential.model.User
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.iot.R
import ai.homebase.iot.services.LightControlService
import ai.homebase.view.services.HapticService
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import java.util.Locale
import javax.inject.Inject

class LightViewModel @Inject constructor(
    private val deviceService: DeviceService,
    private val resources: Resources,
    private val lightControlService: LightControlService,
    private val hapticService: HapticService
) : BaseVM() {

    lateinit var device: Light
    val light = MutableLiveData<Light>()
    val lightIntensity = MutableLiveData<String>()
    private var intensityDelta: Int = 0
    private var isSettingColor : Boolean = false
    private lateinit var user: User


    fun isLightOn() : Boolean{
        return device.isOn
    }

    fun init(light: Light, user: User) {
        this.device = light
        this.user = user
        this.light.value = light
        // Seeds the stored intensity from the light's current properties, so it starts at the
        // device's value rather than 0.
        this.intensityDelta = device.properties.intensity
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun onLightIntensityChange(intensity: Int) {
        // case when its just reduced to zero
        if (intensity == 0) {
            lightControlService.turnOff(device, user) {
                if (it is ApiResult.Success<*>) {
                    (it.value as? Light)?.also { light.value = it }
                }
            }
            // Returning here keeps intensityDelta at its previous value, so a zero never
            // overwrites the last non-zero intensity.
            return
        }

        intensityDelta = intensity

        //case when we need to turn the light on and set the intensity
        if (device.isOff) {
            lightControlService.turnOn(device, user) {
                if (it is ApiResult.Success<*>) {
                    (it.value as? Light)?.also { light.value = it }
                }
            }
            return
        }

        //case when we just need to set the intensity
        lightIntensity.value = String.format(Locale.getDefault(), "%s %s %d%s",
            resources.getString(R.string.on),
            resources.getString(R.string.single_dot),
            intensity,
            resources.getString(R.string.percent_sign)
        )
    }


    fun onUpdateName(newName: String) {
        // Changes the name on the held instance and republishes it; no service call is made.
        device.name = newName
        light.value = device
    }


    fun setLightColor(selectedColor: Int) {
        lightControlService.onSetLightColor(selectedColor, device, user) {
            // Publishes whatever the service returns, but unlike setLightAttributes it leaves
            // device unchanged.
            light.value = it
        }
    }

    fun setLightAttributes(newAttributes: LightControlService.LightAttributes) {
        lightControlService.setColor(device, newAttributes, user.userId) {
            light.value = it
            // light is set even when the result is null, but device is replaced only by a non-null
            // Light.
            it?.run {
                device = it
            }
        }
    }

    fun turnOn(status: ((ApiResult) -> Unit)? = null) {
        lightControlService.turnOn(device, user) {
            // The caller's callback gets every result, failures included, before the success
            // handling runs.
            status?.invoke(it)
            if (it is ApiResult.Success<*>) {
                (it.value as? Light)?.also {
                    light.value = it
                    device = it

                    hapticService.doSingleVibrate()
                }
            }

        }
    }

    fun turnOff(status: ((ApiResult) -> Unit)? = null) {
        lightControlService.turnOff(device, user) {
            status?.invoke(it)
            if (it is ApiResult.Success<*>) {
                (it.value as? Light)?.also {
                    light.value = it
                    device = it

                    hapticService.doSingleVibrate()
                }
            }
        }
    }
}
