/*
 * Activity-scoped Dagger component that injects only SplashActivity, using AppComponent's exposed
 * bindings plus the networking modules rather than the full manager graph.
 */
package ai.homebase.app.manager.di

import ai.homebase.app.manager.ui.SplashActivity
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.essential.di.AppComponent
import ai.homebase.essential.di.scope.PerActivity

import dagger.Component

@PerActivity
@Component(
    dependencies = [AppComponent::class],
    modules = [SplashApiModule::class, NetworkModule::class]
)
interface SplashComponent {
    fun inject(activity: SplashActivity)
}
