package ai.homebase.telmetia.engage.tools

import ai.homebase.essential.util.Logger as AppLogger

/**
 * The engage code's logger: the app's Logger, with the SDK's debug switch in front. Debug and
 * info messages are written only once [debug] is on (ITelmetiaController.enableDebug); errors,
 * breadcrumbs and logged objects always go through.
 */
object Logger {
    @Volatile
    var debug = false

    fun info(message: String?) {
        if (debug) AppLogger.info(message)
    }

    fun debug(message: String?) {
        if (debug) AppLogger.debug(message)
    }

    fun debug(throwable: Throwable) {
        if (debug) AppLogger.debug(throwable)
    }

    fun error(message: String?) = AppLogger.error(message)

    fun error(throwable: Throwable) = AppLogger.error(throwable)

    fun leaveBreadcrumb(message: String?) = AppLogger.leaveBreadcrumb(message)

    fun logObject(obj: Any?): String = AppLogger.logObject(obj)

    fun logObjectAsError(obj: Any?): String = AppLogger.logObjectAsError(obj)
}
