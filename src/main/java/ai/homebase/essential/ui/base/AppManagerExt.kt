package ai.homebase.essential.ui.base

import ai.homebase.essential.di.ApplicationManager
import androidx.fragment.app.Fragment

/**
 * The application's [ApplicationManager], for fragments of any kind.
 */
fun Fragment.getAppManager(): ApplicationManager = ai.homebase.essential.getAppManager(this)

/** The same, for callers that pass the fragment. */
@JvmName("getAppManagerOf")
fun getAppManager(fragment: Fragment): ApplicationManager = fragment.getAppManager()
