package ai.homebase.telmetia.engage.enums

import ai.homebase.telmetia.engage.extension.toHexString

/**
 * Enumeration identifying model types
 */
enum class ModelType(
    private val byte1: Int,
    private val byte2: Int,
    val simpleName: String
) {
    /**
     * The byte pair identifies the model; simpleName is display text and may differ from the
     * constant name, e.g. SCHLAGE_SENSE shows "Schlage Sense".
     */
    NDE(0x00, 0x01, "NDE"),
    Control(0x00, 0x02, "Control"),
    MT20W(0x00, 0x03, "MT20W"),
    ADE(0x00, 0x04, "ADE"),
    Gateway(0x00, 0x05, "Gateway"),
    OEM(0x00, 0x06, "OEM"),
    LE(0x00, 0x07, "LE"),
    SCHLAGE_SENSE(0x00, 0x08, "Schlage Sense"),
    Denali(0x00, 0x09, "Denali"),
    RMRU(0x00, 0x0A, "RMRU"),
    CTE(0x00, 0x0B, "CTE"),
    CONNECTED_HOME_MODULE(0x00, 0x0C, "Connected Home Module"),
    GAINSBOROUGH_GHI_TRILOCK(0x00, 0x0D, "Gainsborough GHI Trilock"),
    GAINSBOROUGH_GHI_GATEWAY(0x00, 0x0E, "Gainsborough GHI Gateway"),
    BLE_WALL_MOUNT_READER(0x00, 0x0F, "BLE Wall Mount Reader"),
    NDE_B(0x00, 0x10, "NDE-B"),
    CONTROL_B(0x00, 0x11, "Control-B"),
    LE_B(0x00, 0x12, "LE-B"),
    /**
     * No model uses 0x13, so the pair (0x00, 0x13) maps to UNDEFINED.
     */
    RCK(0x00, 0x14, "RCK"),
    UNDEFINED(0, 0, "Undefined");

    /**
     * The Hex representation of ModelType
     */
    fun valueToString() = byteArrayOf(byte1.toByte(), byte2.toByte()).toHexString()

    companion object {
        /**
         * Maps two bytes to the [ModelType]
         *
         * @param b1 byte representing the first byte of model type.
         *
         * @param b2 byte representing the second byte of model type.
         *
         * @return returns a enum of type [ModelType]
         */
        fun getModelType(b1: Int, b2: Int): ModelType {
            // Both bytes must match. byte1 is 0x00 for every model, so any nonzero b1 gives
            // UNDEFINED, and so does (0, 0).
            values().forEach {
                if (b1 == it.byte1 && b2 ==  it.byte2)
                    return it
            }

            return UNDEFINED
        }
    }
}
