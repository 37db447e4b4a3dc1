/*
 * List item carrying the formatted date text shown above a day's logs.
 */
package ai.homebase.iot.device.adapter

class HeaderData(val header: String) : BaseData()
