package ai.homebase.telmetia.engage.tools

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Background work of the engage services; one failing job does not cancel the others. */
val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/** Work that touches listeners and views, on the main thread. */
val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
