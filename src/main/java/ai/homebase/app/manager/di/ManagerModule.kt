/*
 * Empty Dagger module that keeps the Context it is constructed with.
 */
package ai.homebase.app.manager.di

import android.content.Context

import dagger.Module

@Module
class ManagerModule(private val context: Context) {

}
