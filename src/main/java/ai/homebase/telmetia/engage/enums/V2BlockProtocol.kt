/*
 * Maps an advertised mode byte to a protocol constant by linear search; unmatched values, like 0,
 * yield UNDEFINED.
 */
package ai.homebase.telmetia.engage.enums

internal enum class V2BlockProtocol(val modeByte: Int) {

    EngageMode(0x01),
    ResidentialMode(0x02),
    UNDEFINED(0);

    companion object {
        fun getProtocolFromValue(value: Int): V2BlockProtocol {
            for(v in V2BlockProtocol.values()) {
                if (value == v.modeByte) {
                    return v
                }
            }
            return UNDEFINED
        }
    }
}
