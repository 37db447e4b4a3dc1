package ai.homebase.auxiliary.model.widget

/**
 * Kind of lock shown in the lock widget; picks how the widget unlocks it. Stored by name in a
 * parcel, so names must not change.
 */
enum class WidgetLockType {
    Schlage,
    SchlageWifi,
    Brivo
}
