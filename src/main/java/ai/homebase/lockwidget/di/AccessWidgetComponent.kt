/*
 * Builds an activity-scoped Dagger graph from the app, API, database and view-model modules plus
 * the parent AppComponent, then injects the three setup fragments and the widget provider.
 * Fragments never build it themselves; they reach it through their hosting activity.
 */
package ai.homebase.lockwidget.di

import ai.homebase.telmetia.cache.di.TelmetiaDatabaseModule
import ai.homebase.auxiliary.di.module.ApiModule
import ai.homebase.essential.di.AppComponent
import ai.homebase.essential.di.AppModule
import ai.homebase.essential.di.scope.PerActivity
import ai.homebase.lockwidget.ui.LockWidgetSetupStep0Fragment
import ai.homebase.lockwidget.ui.LockWidgetSetupStep1Fragment
import ai.homebase.lockwidget.ui.LockWidgetSetupStep2Fragment
import ai.homebase.lockwidget.widget_lock.HBLockWidgetProvider
import androidx.fragment.app.Fragment
import dagger.Component

@Component(
    modules = [AppModule::class, AccessWidgetViewModelModule::class, ApiModule::class,
        TelmetiaDatabaseModule::class], dependencies = [AppComponent::class]
)
@PerActivity
interface AccessWidgetComponent {
    fun inject(fragment: LockWidgetSetupStep0Fragment)
    fun inject(fragment: LockWidgetSetupStep1Fragment)
    fun inject(fragment: LockWidgetSetupStep2Fragment)
    fun inject(provider : HBLockWidgetProvider)
}

// The hosting activity provides the component
fun Fragment.getAccessWidgetComponent(): AccessWidgetComponent {
    // Throws if the fragment is not attached, or if the activity does not implement
    // IAccessWidgetComponent, so call it only once the fragment is attached, as setupDagger does.
    return (requireActivity() as IAccessWidgetComponent).accessWidgetComponent
}
