/*
 * fromValue maps 0 and 1 to resource types and returns Contact for any other integer.
 */
package ai.homebase.auxiliary.enums

enum class ResourceType(val value: Int) {
    Contact(0),
    Community(1);

    companion object {
        fun fromValue(value: Int): ResourceType {
            return values().firstOrNull { it.value == value } ?: Contact
        }
    }
}
