package com.telmetia.devicecommunication.enums

enum class AlReadWriteStatus {
    DISCONNECTED, // Received data before disconnection
    /**
     * Means a request has started, not that it finished.
     */
    INITIATE,
    SUCCESS,
    ERROR
}
