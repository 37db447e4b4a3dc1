/*
 * Maps integer codes to resource input kinds; fromValue returns Website for any code outside 0 to
 * 3.
 */
package ai.homebase.auxiliary.enums

enum class ResourceInputType(val value: Int) {
    Phone(0),
    Sms(1),
    Email(2),
    Website(3);

    companion object {
        fun fromValue(value: Int): ResourceInputType {
            return values().firstOrNull { it.value == value } ?: Website
        }
    }
}
