/*
 * Shared-preference file and key names under which the FCM token is cached.
 */
@file:JvmName("HBFireBaseMessagingServiceKt")

package ai.homebase.app.manager.service

internal const val FCM_PREFS = "FCM_PREFS"

internal const val FCM_TOKEN = "FCM_TOKEN"
