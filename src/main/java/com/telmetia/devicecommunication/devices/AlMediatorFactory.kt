/*
 * Hands out each mediator by delegating to its getInstance, passing the context, and also the
 * security config for sessions; whether an instance is reused is up to those methods.
 */
package com.telmetia.devicecommunication.devices

import android.content.Context

class AlMediatorFactory(val context: Context, private val securityConfig: AlBleSecurityConfig) : IAlMediatorFactory {

    override fun getSessionMediatorInstance(): IAlSessionMediator = AlSessionMediator.getInstance(context,securityConfig)

    override fun getDatabaseMediatorInstance(): IAlDatabaseMediator = AlDatabaseMediator.getInstance(context)

    override fun getFirmwareMediatorInstance(): IAlFirmwareMediator = AlFirmwareMediator.getInstance(context)

    override fun getAuditsMediatorInstance(): IAlAuditsMediator = AlAuditsMediator.getInstance()

    override fun getSetupMediatorInstance(): IAlSetupMediator = AlSetupMediator.getInstance()

}
