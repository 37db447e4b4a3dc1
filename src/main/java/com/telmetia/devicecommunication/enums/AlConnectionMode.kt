package com.telmetia.devicecommunication.enums

/**
 * Picked per call to connect, where SESSION is the default.
 */
enum class AlConnectionMode {
    /**
     * [IAlSessionMediator.connect] makes a session capable of reading and writing data, such as audits, configuration, etc.
     */
    SESSION,

    /**
     * [IAlSessionMediator.connect] makes a session capable of sending device command
     */
    CAPTURE,
}
