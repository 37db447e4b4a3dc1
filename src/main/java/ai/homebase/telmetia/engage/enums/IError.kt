package ai.homebase.telmetia.engage.enums

/**
 * Implemented by the failure statuses in Telmetia.TaskStatus; sessionId may be null.
 */
interface IError {
    var sessionId: String?
}
