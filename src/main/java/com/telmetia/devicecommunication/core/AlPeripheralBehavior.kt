package com.telmetia.devicecommunication.core

/**
 * Every flag defaults to false. Positional callers depend on this parameter order.
 */
data class AlPeripheralBehavior(
    val shouldUpdateTimeOnConnect: Boolean = false,
    // It becomes a complete if CRC acknowledgement is received
    val isWriteCompleteOnCrcAck: Boolean = false,
    val shouldSubscribeToWriteData: Boolean = false,
    val auditCountOfOneIsEmpty: Boolean = false,
    val isGateway: Boolean = false,
    val SUPPORTS_AUDITS_DELETE_ACK: Boolean = false,
    val REQUIRES_ACCOUNT_UUID: Boolean = false
)
