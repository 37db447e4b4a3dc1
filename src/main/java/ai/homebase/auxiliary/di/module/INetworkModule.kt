package ai.homebase.auxiliary.di.module

/**
 * Implemented by activities that own the [NetworkModule] their components are built with.
 */
interface INetworkModule {
    var networkModule: NetworkModule
}
