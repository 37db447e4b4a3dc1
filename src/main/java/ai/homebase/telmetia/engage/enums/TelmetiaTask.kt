package ai.homebase.telmetia.engage.enums

/**
 * Kinds of task that an [TelmetiaSequence] can be built from
 */
enum class TelmetiaTask {
    /**
     * Each constant maps to exactly one task class in TelmetiaSequence.toQueue.
     */
    Connect,
    ConnectTest,
    ConnectNoScan,
    Authenticate,
    Engage,
    GetConfig,
    DatabaseTransfer,
    DatabaseTransferUpdate,
    Audits,
    ScanAll
}
