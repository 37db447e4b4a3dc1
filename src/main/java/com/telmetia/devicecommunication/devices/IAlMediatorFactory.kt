/*
 * Hands out each of the five mediator kinds through its own getter; whether instances are shared
 * or fresh is up to implementations.
 */
package com.telmetia.devicecommunication.devices

interface IAlMediatorFactory {
    fun getSessionMediatorInstance(): IAlSessionMediator
    fun getFirmwareMediatorInstance(): IAlFirmwareMediator
    fun getDatabaseMediatorInstance(): IAlDatabaseMediator
    fun getSetupMediatorInstance(): IAlSetupMediator
    fun getAuditsMediatorInstance(): IAlAuditsMediator
}
