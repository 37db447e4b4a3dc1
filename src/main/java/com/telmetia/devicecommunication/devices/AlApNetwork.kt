/*
 * Pairs an access point's SSID with its password as a value object.
 */
package com.telmetia.devicecommunication.devices

data class AlApNetwork(val ssid: String, val password: String)
