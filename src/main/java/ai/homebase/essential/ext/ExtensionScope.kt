package ai.homebase.essential.ext

import kotlinx.coroutines.CoroutineScope

/**
 * The shared IO scope of [ioScope].
 */
fun getIoScope(): CoroutineScope = ioScope

/**
 * The shared main-thread scope of [uiScope].
 */
fun getUiScope(): CoroutineScope = uiScope
