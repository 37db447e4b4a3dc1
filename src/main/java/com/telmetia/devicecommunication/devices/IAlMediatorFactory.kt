package com.telmetia.devicecommunication.devices

/**
 * One place to get the session, firmware, database, setup and audits mediators.
 */
interface IAlMediatorFactory {
    val sessionMediatorInstance: IAlSessionMediator
    val firmwareMediatorInstance: IAlFirmwareMediator
    val databaseMediatorInstance: IAlDatabaseMediator
    val setupMediatorInstance: IAlSetupMediator
    val auditsMediatorInstance: IAlAuditsMediator
}
