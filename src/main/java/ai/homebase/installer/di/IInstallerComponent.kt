/*
 * Lets an activity expose the installer's Dagger component to its fragments.
 */
package ai.homebase.installer.di

interface IInstallerComponent {

    var installerComponent: InstallerComponent
}
