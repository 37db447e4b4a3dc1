/*
 * Holds the two type strings that ActorType accepts when parsing.
 */
package ai.homebase.essential.enums

/** Polymorphic Actor types */
object ActorableTypes {
    const val Admin = "App\\Models\\Admin"
    const val Tenant = "App\\Models\\Tenant"
}
