/*
 * Declares a runtime-retained javax.inject scope annotation for tagging scoped components and
 * bindings.
 */
package ai.homebase.essential.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
