package ai.homebase.iot.di

/**
 * The activity hosting IoT fragments must implement this to hand out its component.
 */
interface IIotComponent {
    var iotComponent: IotComponent
}
