package ai.homebase.auxiliary.model.widget

/**
 * Kind of lock a widget entry controls; it picks how the widget opens it. Stored by name.
 */
enum class WidgetLockType {
    Schlage,
    SchlageWifi,
    Brivo
}
