/*
 * States a capture or configuration step reports: pending until it succeeds or fails.
 */
package com.telmetia.dcs

enum class AlCommissioningOperationStatus {
    PENDING,
    SUCCESS,
    ERROR
}
