/*
 * Lowercase string identifiers for device types; AlGatewayDevice passes GATEWAY to its base
 * constructor.
 */
package com.telmetia.devicecommunication.core

object AlDeviceTypes{
    const val CTE = "cte"
    const val NDE = "nde"
    const val LE = "le"
    const val GATEWAY = "gwe"
    const val ARGOS = "argos"
    const val RC05 = "rc05"
    const val MT20W = "mt-20w"
    const val TOPAZ = "topaz"
    const val BE467 = "be467"
}
