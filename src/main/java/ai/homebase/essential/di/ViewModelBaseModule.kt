package ai.homebase.essential.di

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

/**
 * Binds [ViewModelFactory] as the ViewModelProvider.Factory of a component; each feature module
 * includes it and adds its ViewModels to the map.
 */
@Module
abstract class ViewModelBaseModule {
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
