// Stand-in for the vendor's BLE core library (com.telmetia.core): device types named in advertisements.
package com.telmetia.core.enums

enum class AlBLEDeviceType {
    UNKNOWN, JAGUAR, MARLIN, SWORDFISH, ARGOS, BARRACUDA, KRILL, SWITCHBACK, TOPAZ, GATEWAY
}
