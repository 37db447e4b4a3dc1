/*
 * Maps numeric provider ids to providers. 4 has no entry, and fromId returns Unknown for it and
 * for any other unmatched id.
 */
package ai.homebase.auxiliary.enums

enum class ServiceProvider(val providerId: Int) {
    BigBang(1),
    Droplit(2),
    Virtual(3),
    Brivo(5),
    Unikey(6),
    Engage(7),
    Unknown(-1);

    companion object {
        fun fromId(id: Int): ServiceProvider {
            return values().firstOrNull { it.providerId == id } ?: Unknown
        }
    }
}
