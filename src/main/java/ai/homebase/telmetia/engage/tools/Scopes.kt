package ai.homebase.telmetia.engage.tools

import kotlinx.coroutines.CoroutineScope

/** The app's background scope (essential.ext), under the name the engage code imports. */
val ioScope: CoroutineScope
    get() = ai.homebase.essential.ext.ioScope

/** The app's main-thread scope (essential.ext), under the name the engage code imports. */
val uiScope: CoroutineScope
    get() = ai.homebase.essential.ext.uiScope
