package ai.homebase.essential.di

import ai.homebase.auxiliary.network.api.PostLoginService
import ai.homebase.essential.enums.ActorType
import ai.homebase.essential.ext.ioScope
import ai.homebase.essential.ext.uiScope
import ai.homebase.essential.model.User
import ai.homebase.essential.util.Logger
import kotlinx.coroutines.launch

/**
 * Calls the sign-out of the user's role on a background thread, then [onDone] on the main thread
 * whatever the outcome.
 */
fun signOut(service: PostLoginService, user: User, onDone: () -> Unit) {
    ioScope.launch {
        try {
            val response = if (user.userType == ActorType.Resident) {
                service.getTenantLogout(user.userId)
            } else {
                service.getAdminLogout(user.userId)
            }
            if (!response.isSuccessful) Logger.error("Sign out failed: ${response.code()}")
        } catch (e: Exception) {
            Logger.error(e)
        }
        uiScope.launch { onDone() }
    }
}
