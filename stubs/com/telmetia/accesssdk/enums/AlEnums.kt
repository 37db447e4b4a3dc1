// Stand-in for the vendor's mobile access SDK (com.telmetia.accesssdk): its enums.
package com.telmetia.accesssdk.enums

enum class AlDeviceType { BLE_Platinum }

enum class AlPayloadType { BLE_Platinum }

/** The state of an access device while a payload is delivered to it. */
enum class AlPayloadState { IDLE, CONNECTING, CONNECTED, ACCESS_SUCCESS, ACCESS_FAIL }
