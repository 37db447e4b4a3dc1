/*
 * Plain value holder for a lock's name, serial text, model type and signal strength.
 */
package ai.homebase.telmetia.engage.model

import ai.homebase.telmetia.engage.enums.ModelType

data class SimpleLock(
    val name: String,
    val serialNumber: String,
    val modelType: ModelType,
    val rssi: Int
)
