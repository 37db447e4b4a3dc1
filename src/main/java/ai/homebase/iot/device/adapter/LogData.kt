/*
 * List item wrapping one DeviceLog for an entry row in the log list.
 */
package ai.homebase.iot.device.adapter

import ai.homebase.common.network.DeviceLog

class LogData(val log: DeviceLog) : BaseData()
