/*
 * Builds a display name from the capitalized manufacturer and the model, for example "samsung" and
 * "SM-G991B" give "Samsung SM-G991B". When a context is given and a Bluetooth name is set, that
 * name and a separator string are put in front.
 */
package ai.homebase.auxiliary.services

import ai.homebase.auxiliary.R
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.util.Locale

object MobileService {

  fun getDeviceName(context: Context?): String {
    val manufacturer = Build.MANUFACTURER.replaceFirstChar {
      if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
    }
    val model = Build.MODEL
    val modelName: String = manufacturer + " " + model
    if (context == null) return modelName
    val bluetoothDeviceName = Settings.Secure.getString(context.contentResolver, "bluetooth_name")
    if (bluetoothDeviceName.isNullOrEmpty()) return modelName
    return "$bluetoothDeviceName ${context.getString(R.string.single_dot)} $modelName"
  }
}
