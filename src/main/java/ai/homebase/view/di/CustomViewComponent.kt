/*
 * Lists the custom views that Dagger can fill from CustomViewModule, with one inject overload per
 * class. Kotlin picks the overload by the argument's static type, so a view must pass itself typed
 * as its own class. A subclass not listed here would resolve to its parent's method and get only
 * the parent's members injected.
 */
package ai.homebase.view.di

import ai.homebase.view.ui.HBButton
import ai.homebase.view.ui.HBCUserAvatar
import ai.homebase.view.ui.HBDeviceLine
import ai.homebase.view.ui.HBEmptyState
import ai.homebase.view.ui.HBImageLabel
import ai.homebase.view.ui.HBImageTextLineItem
import ai.homebase.view.ui.HBInfoLineH
import ai.homebase.view.ui.HBInputLine
import ai.homebase.view.ui.HBModalItem
import ai.homebase.view.ui.HBPillButton
import ai.homebase.view.ui.HBSegmentedProgressBar
import ai.homebase.view.ui.HBSelectLine
import ai.homebase.view.ui.LoadingSpinner
import dagger.Component

/**
 * Injects the library's custom views. Each view builds its own component with a CustomViewModule
 * for its context.
 */
@Component(modules = [CustomViewModule::class])
interface CustomViewComponent {
    fun inject(button: HBButton)
    fun inject(view: HBPillButton)
    fun inject(view: HBSelectLine)
    fun inject(view: HBModalItem)
    fun inject(hbilView: HBInputLine)
    fun inject(hbspbView: HBSegmentedProgressBar)
    /**
     * Parameter names play no part; only the parameter type decides which members are injected.
     */
    fun inject(button: LoadingSpinner)
    fun inject(hbdLineView: HBDeviceLine)
    fun inject(hbilView: HBImageLabel)
    fun inject(hbiView: HBImageTextLineItem)
    fun inject(hbilView: HBInfoLineH)
    fun inject(view: HBEmptyState)
    fun inject(view: HBCUserAvatar)
}
