/*
 * Pairs each user kind with a lowercase value and a separate identifier.
 */
package ai.homebase.essential.enums

enum class UserType(val value: String, val identifier: String) {
    Tenant("tenant", "Resident"),
    Admin("admin", "HomebaseMobileManager")
}
