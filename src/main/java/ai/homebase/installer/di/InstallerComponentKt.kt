/*
 * Fetches the installer component from a fragment's host activity, which must implement
 * IInstallerComponent or the cast throws.
 */
@file:JvmName("InstallerComponentKt")

package ai.homebase.installer.di

import androidx.fragment.app.Fragment

/**
 * requireActivity throws if the fragment is not attached.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getInstallerComponent(): InstallerComponent =
    (requireActivity() as IInstallerComponent).installerComponent

/** The same, for callers that pass the fragment. */
@Suppress("NOTHING_TO_INLINE")
@JvmName("getInstallerComponentOf")
inline fun getInstallerComponent(fragment: Fragment): InstallerComponent = fragment.getInstallerComponent()
