/*
 * Common supertype for the header and log items in the device log list.
 */
package ai.homebase.iot.device.adapter

open class BaseData
