/*
 * Lets an activity hand out its ManagerComponent so that fragments can fetch it.
 */
package ai.homebase.app.manager.di

interface IManagerComponent {
    var managerComponent: ManagerComponent
}
