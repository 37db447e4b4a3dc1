package com.dalvora.dcs

/**
 * The commissioning operation status.
 */

enum class AlCommissioningOperationStatus {
    /**
     * PENDING lasts until a phase reports its outcome.
     */
    PENDING,
    SUCCESS,
    ERROR
}
