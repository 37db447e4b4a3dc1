/*
 * Marks refrigerator navigation hosts, adding nothing beyond DeviceNav.
 */
package ai.homebase.iot.appliance

import ai.homebase.iot.nav.DeviceNav

interface RefrigeratorNav : DeviceNav
