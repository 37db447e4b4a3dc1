package ai.homebase.telmetia.engage.interfaces

/**
 * Interface for devices that provide their connection state.
 */
interface IDeviceInformation {

    /**
      - Returns: true if the instance is authenticated, false if otherwise
     */
    fun isAuthenticated(): Boolean

    /**
    Indicates if the instance is in the connected state with a connection to a
    peripheral established and discovered characteristics

    - Returns: true if the instance is connected, false if otherwise
     */
    fun isConnected(): Boolean

    /**
     Indicates if the instance is in the disconnected state, not connected to a
     peripheral

     - Returns: true if the instance is disconnected, false if otherwise
     */
    fun isDisconnected(): Boolean
}
