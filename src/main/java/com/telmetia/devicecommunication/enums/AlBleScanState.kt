/*
 * Two-value state telling whether a BLE scan is running.
 */
package com.telmetia.devicecommunication.enums

enum class AlBleScanState {
    NOT_SCANNING,
    SCANNING,
}
