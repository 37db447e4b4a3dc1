package ai.homebase.iot.ext

import ai.homebase.iot.di.IotComponent
import androidx.fragment.app.Fragment

/**
 *  The IoT component of the hosting activity, as a property
 */
val Fragment.iotComponent: IotComponent
    get() = getIotComponent()
