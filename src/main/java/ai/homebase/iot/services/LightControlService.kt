/*
 * Switches lights on and off and sets their colour through DeviceService, updating the Light model
 * in place when a request succeeds. turnOn and turnOff report InProgress at once, then Success or
 * Failure on the main thread. A confirmed switch-on may chain into setColor to restore or apply
 * colour and intensity. The Obs variants only return Observables for the caller to subscribe.
 */
package ai.homebase.iot.services

import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.model.Light
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.network.api.LightColorRequest
import ai.homebase.auxiliary.network.response.PostLightColorResponse
import ai.homebase.auxiliary.network.response.PostLightStatusResponse
import ai.homebase.auxiliary.util.APIError
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.common.network.UserRequest
import ai.homebase.essential.enums.ActorType
import ai.homebase.essential.model.User
import ai.homebase.essential.model.apiAccessToken
import ai.homebase.essential.util.Logger

import android.graphics.Color

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.Response

class LightControlService @Inject constructor(private val deviceService: DeviceService) {
	/**
	 * Holds the subscriptions made by turnOff, turnOn and setColor, so disposing it drops their
	 * pending callbacks; the Obs variants are not added here.
	 */
	val compositeDisposable = CompositeDisposable()

	/**
	 * Hue is in degrees and saturation is a fraction, as colorToHSV gives them; brightness is 0 to
	 * 100 when onSetLightColor builds it.
	 */
	data class LightAttributes(val hue: Int, val saturation: Float, val brightness: Int, val intensity: Int)

	fun turnOnObs(light: Light, user: User): Observable<Response<PostLightStatusResponse>> {
		return deviceService.postLightOn(light.identifier, UserRequest(tenantId = user.userId))
	}

	fun turnOffObs(light: Light, user: User): Observable<Response<PostLightStatusResponse>> {
		return deviceService.postLightOff(light.identifier, UserRequest(tenantId = user.userId))
	}

	fun turnOff(light: Light, user: User, status: ((ApiResult) -> Unit)? = null) {
		// Residents send their id in the second UserRequest slot and every other actor type sends
		// it in the third; the token goes first either way.
		val request = if (user.userType == ActorType.Resident)
			UserRequest(user.apiAccessToken, user.userId, null)
		else
			UserRequest(user.apiAccessToken, null, user.userId)

		status?.invoke(ApiResult.InProgress)
		compositeDisposable.add(
			deviceService.postLightOff(light.id, request)
				.observeOn(AndroidSchedulers.mainThread()).subscribeWith(object :
					CallbackWrapper<PostLightStatusResponse>() {
					override fun onSuccess(body: PostLightStatusResponse) {
						super.onSuccess(body)
						HBAnalytics.Switch.onStatusChange(HBAnalytics.StatusOnOff.Off)
						// Power is cleared only when the server confirms the light is off, yet
						// Success is reported in both cases.
						if (!body.isOn) {
							light.properties.power = 0
						}
						status?.invoke(ApiResult.Success(light))
					}

					override fun onFailure() {
						super.onFailure()
						status?.invoke(ApiResult.Failure())
					}
				})
		)
	}

	fun turnOn(light: Light, user: User, newAttributes: LightAttributes? = null, status: ((ApiResult) -> Unit)? = null) {
		val request = if (user.userType == ActorType.Resident)
			UserRequest(user.apiAccessToken, user.userId, null)
		else
			UserRequest(user.apiAccessToken, null, user.userId)

		status?.invoke(ApiResult.InProgress)
		compositeDisposable.add(
			deviceService.postLightOn(light.id, request)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(object : CallbackWrapper<PostLightStatusResponse>() {
					override fun onSuccess(body: PostLightStatusResponse) {
						super.onSuccess(body)
						HBAnalytics.Switch.onStatusChange(HBAnalytics.StatusOnOff.On)
						if (body.isOn) {
							light.properties.power = 100

							// A light above intensity 5 skips the colour call unless new
							// attributes were passed; at intensity 3 the stored colour is sent
							// again.
							if (light.properties.intensity > 5 && newAttributes == null) {
								status?.invoke(ApiResult.Success(light))
								return
							}

							// Without new attributes the stored hue, saturation and brightness are
							// reused, and intensity becomes 80 when brightness is 0, so brightness
							// 40 gives intensity 40.
							val attributes =
								newAttributes ?: LightAttributes(
									light.properties.hue,
									light.properties.saturation,
									light.properties.brightness,
									if (light.properties.brightness == 0) 80 else light.properties.brightness
								)

							// Intensity is written before the colour request, so it stays changed
							// even if setColor fails.
							light.properties.intensity = attributes.intensity

							// setColor passes null on failure, which maps to Failure, and the
							// return skips the plain Success below.
							setColor(light, attributes, user.userId) {
								if (it == null) {
									status?.invoke(ApiResult.Failure())
								} else status?.invoke(ApiResult.Success(it))
							}
							return
						}
						status?.invoke(ApiResult.Success(light))
					}

					override fun onFailure() {
						super.onFailure()
						status?.invoke(ApiResult.Failure())
					}
				})
		)
	}

	fun onSetLightColor(
		selectedColor: Int,
		light: Light,
		user: User,
		result: (light: Light?) -> Unit
	) {
		val hsv = FloatArray(3)
		Color.colorToHSV(selectedColor, hsv)
		// colorToHSV gives a value from 0 to 1, scaled here to 0..100, so pure red yields hue 0,
		// saturation 1.0 and brightness 100; intensity keeps the light's current brightness.
		setColor(light, LightAttributes(hsv[0].toInt(), hsv[1], (hsv[2] * 100).toInt(),
			light.properties.brightness), user.userId, result)
	}

	fun setColor(light: Light, attributes: LightAttributes, tenantId: Int, result: (light: Light?) -> Unit) {
		val request = LightColorRequest(tenantId, attributes.hue, attributes.saturation, attributes.brightness, attributes.intensity)

		compositeDisposable.add(
			deviceService.postLightColor(light.identifier, request).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object :
				CallbackWrapper<PostLightColorResponse>() {
				override fun onSuccess(body: PostLightColorResponse) {
					super.onSuccess(body)
					light.properties.hue = attributes.hue
					light.properties.saturation = attributes.saturation
					// The attribute brightness is stored in dim, so properties.brightness is left
					// as it was.
					light.properties.dim = attributes.brightness
					light.properties.intensity = attributes.intensity
					result.invoke(light)
				}

				override fun onFailure(error: APIError) {
					super.onFailure(error)
					Logger.error(error.message)
					result.invoke(null)
				}
			})
		)
	}
}
