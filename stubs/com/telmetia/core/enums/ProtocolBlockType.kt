// Stand-in for the vendor's BLE core library (com.telmetia.core): protocol blocks of an advertisement.
package com.telmetia.core.enums

enum class ProtocolBlockType {
    SAPPHIRE, ENGAGE
}
