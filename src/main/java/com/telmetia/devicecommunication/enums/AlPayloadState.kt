package com.telmetia.devicecommunication.enums

enum class AlPayloadState {
    IDLE, // The payload characteristic connection is closed/inactive or the payload reached a final resting state
    CONNECTING, // The payload is in a temporary state and waiting to either be connected and delivering payload data or returning to an IDLE state
    /**
     * A change from CONNECTED back to IDLE means a payload was transferred.
     */
    CONNECTED // The payload characteristic connection is opened and actively receiving/sending payload data
}
