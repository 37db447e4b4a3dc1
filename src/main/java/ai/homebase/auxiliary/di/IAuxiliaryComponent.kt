package ai.homebase.auxiliary.di

/**
 * Implemented by activities that build an [AuxComponent] for the auxiliary fragments.
 */
interface IAuxiliaryComponent {
    var auxComponent: AuxComponent
}
