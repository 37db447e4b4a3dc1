package ai.homebase.iot.ext

import ai.homebase.iot.di.IIotComponent
import ai.homebase.iot.di.IotComponent
import android.app.Activity
import androidx.fragment.app.Fragment

/**
 *  Extension for getting the IoT component from the hosting activity
 */
fun Activity.getIotComponent(): IotComponent = (this as IIotComponent).iotComponent
/**
 *  Extension for getting the IoT component from the hosting activity
 */
fun Fragment.getIotComponent(): IotComponent = (requireActivity() as IIotComponent).iotComponent
