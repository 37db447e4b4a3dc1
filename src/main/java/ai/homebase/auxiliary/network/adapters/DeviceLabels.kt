/*
 * Label values compared with a device's label field when choosing its model class.
 */
package ai.homebase.auxiliary.network.adapters

object DeviceLabels {
    const val Nest = "nest"
    const val HoneywellLyric = "lyric"
    const val AirConditioner = "lg-air-conditioner"
}
