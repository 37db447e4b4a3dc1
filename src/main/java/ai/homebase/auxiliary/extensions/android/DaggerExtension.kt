/*
 * Extension functions that get the shared NetworkModule and AuxComponent by casting the Activity
 * to INetworkModule or IAuxiliaryComponent. The Fragment versions go through requireActivity(), so
 * the host activity must implement the matching interface, or the cast throws ClassCastException.
 */
package ai.homebase.auxiliary.extensions.android

import ai.homebase.auxiliary.di.AuxComponent
import ai.homebase.auxiliary.di.IAuxiliaryComponent
import ai.homebase.auxiliary.di.module.INetworkModule
import ai.homebase.auxiliary.di.module.NetworkModule

import android.app.Activity

import androidx.fragment.app.Fragment

fun Activity.getNetworkModule(): NetworkModule = (this as INetworkModule).networkModule

fun Fragment.getNetworkModule(): NetworkModule = (requireActivity() as INetworkModule).networkModule

fun Activity.getAuxComponent(): AuxComponent = (this as IAuxiliaryComponent).auxComponent

fun Fragment.getAuxComponent(): AuxComponent = (requireActivity() as IAuxiliaryComponent).auxComponent
