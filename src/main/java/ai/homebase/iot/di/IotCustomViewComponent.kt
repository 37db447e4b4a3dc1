/*
 * Singleton-scoped Dagger component that injects fields into the ClimateButton and DeviceButton
 * custom views using bindings from CustomViewModule.
 */
package ai.homebase.iot.di

import ai.homebase.iot.climate.cv.ClimateButton
import ai.homebase.iot.cv.DeviceButton
import ai.homebase.view.di.CustomViewModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [CustomViewModule::class])
interface IotCustomViewComponent {
    fun inject(climateButton: ClimateButton)
    fun inject(lightButton: DeviceButton)
}
