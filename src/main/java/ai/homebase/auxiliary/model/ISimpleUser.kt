/*
 * Shared contract for user models, with fullName and initials derived from the first and last
 * names.
 */
package ai.homebase.auxiliary.model

interface ISimpleUser {
    val id: Int
    val firstName: String
    val lastName: String
    val fullName: String get() = "$firstName $lastName"
    /**
     * first() throws NoSuchElementException when either name is empty; for example, Ann Lee gives
     * AL.
     */
    val initials : String get() =  "${firstName.first()}${lastName.first()}"
    val imageLink: String?
    val phoneNumber: String?
    val email: String?
    var archivedAt: String?
    val createdAt: String?
    val updatedAt: String?
    val birthday: String?
}
