@file:JvmName("ManagerComponentKt")

package ai.homebase.app.manager.di

import androidx.fragment.app.Fragment

/**
 * Throws if the fragment is not attached or its activity does not implement IManagerComponent.
 */
fun Fragment.getManagerComponent(): ManagerComponent =
    (requireActivity() as IManagerComponent).managerComponent

/**
 * Same lookup as the extension, for callers that pass the fragment.
 */
@JvmName("managerComponentOf")
fun getManagerComponent(fragment: Fragment): ManagerComponent = fragment.getManagerComponent()

/**
 * Same lookup as getManagerComponent(), read as a property.
 */
@get:JvmName("managerComponentProperty")
val Fragment.managerComponent: ManagerComponent
    get() = getManagerComponent()
