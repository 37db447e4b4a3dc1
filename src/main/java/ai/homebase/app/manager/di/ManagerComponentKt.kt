@file:JvmName("ManagerComponentKt")

package ai.homebase.app.manager.di

import androidx.fragment.app.Fragment

/**
 * Throws if the fragment is not attached or its activity does not implement IManagerComponent.
 */
fun Fragment.getManagerComponent(): ManagerComponent =
    (requireActivity() as IManagerComponent).managerComponent
