package ai.homebase.auxiliary.extensions.android

import ai.homebase.auxiliary.di.AuxComponent
import androidx.fragment.app.Fragment

/**
 * The host activity's AuxComponent; throws when the activity is not an IAuxiliaryComponent.
 */
val Fragment.auxComponent: AuxComponent
    get() = getAuxComponent()
