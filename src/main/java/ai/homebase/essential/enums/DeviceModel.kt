/*
 * Numbers device models with integer codes and converts a code back into its model.
 */
package ai.homebase.essential.enums

enum class DeviceModel(val value: Int) {
    Unknown(0),
    Control(1),
    NDE(2),
    LE(3),
    Control_B(4),
    NDE_B(5),
    LE_B(6),
    CTE(7),
    MT20W(8),
    BLE_Wallmount_Reader(9),
    RCK(10);

    companion object {
        /**
         * Null, or a code without a match such as 11, yields Unknown.
         */
        fun fromValue(value: Int?): DeviceModel {
            if (value == null) { return Unknown }
            return values().find { it.value == value } ?: Unknown
        }
    }
}
