package ai.homebase.lockwidget.di

/**
 * The activity hosting the lock widget setup fragments must implement this to hand out its component.
 */
interface IAccessWidgetComponent {
    var accessWidgetComponent: AccessWidgetComponent
}
