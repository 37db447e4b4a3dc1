/*
 * Reads network facts for the device through Android and java.net APIs: whether the active network
 * is connected, the first usable IPv4 or IPv6 address, and a file fetched over HTTP.
 * logNetworkInfo ties the rest together. It checks permissions, then builds one StringBuffer from
 * DHCP values converted by intToIpString. It adds every interface address through
 * appendNetworkInterfaces and both getLocalIpAddress results, then logs the buffer once. No state
 * is held besides the TAG constant, so the methods can be called in any order.
 */
package com.elnorel.sdk.call

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.text.format.Formatter
import androidx.core.content.ContextCompat
import com.elnorel.sdk.core.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.URL
import java.util.Collections
import java.util.Locale

/**
 * Miscellaneous utilities for network activity.
 */
internal object NetworkUtils {

    const val TAG = "NetworkUtils"

    /**
     * Convert an integer IPv4 address to a dotted-notation IPv4 string.
     */
    private fun intToIpString(i: Int): String {
        return try {
            // The lowest byte becomes the first octet; e.g. 0x0100A8C0 splits into 0xC0, 0xA8,
            // 0x00, 0x01 and prints as 192.168.0.1. Masking with 0xFF keeps negative ints correct
            // despite the sign-extending shr.
            val ips = arrayOf<Any>(i and 0xFF, i shr 8 and 0xFF, i shr 16 and 0xFF, i shr 24 and 0xFF)
            // Locale.US keeps the digits ASCII whatever the device locale is.
            String.format(Locale.US, "%d.%d.%d.%d", *ips)
        } catch (e: Exception) {
            "[unchanged] $i"
        }
    }

    /**
     * Append "All Network Interfaces:" section to the given [buffer].
     */
    private fun appendNetworkInterfaces(buffer: StringBuffer) {
        buffer.append("\n").append("All Network Interfaces").append("\n")
        buffer.append("\n")
        // An exception partway through is only logged, and whatever was already appended stays in
        // the buffer.
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val networkInterface = en.nextElement()
                val addressesEnum = networkInterface.inetAddresses
                while (addressesEnum.hasMoreElements()) {
                    val address = addressesEnum.nextElement()
                    // Only loopback addresses are dropped here. Link-local and multicast
                    // addresses, and addresses on down or virtual interfaces, are all kept, so
                    // this section can list more than getLocalIpAddress returns.
                    if (!address.isLoopbackAddress) {
                        val mAdr = address.hostAddress
                        if (!TextUtils.isEmpty(mAdr)) {
                            buffer.append(mAdr)
                            buffer.append(" is ipv6 = ").append(address is Inet6Address).append("\n")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "getLocalIpAddress", e)
        }
    }

    /**
     * Get the IP address of the device.
     */
    fun getLocalIpAddress(useIPv4: Boolean): String? {
        try {
            // Collections.list copies each enumeration into a list; any exception thrown while
            // listing or filtering ends the search and yields null.
            val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                if (intf == null) continue
                // Skips the loopback interface, interfaces that are down, and virtual
                // sub-interfaces.
                if (intf.isLoopback || !intf.isUp || intf.isVirtual) {
                    continue
                }
                val addrs: List<InetAddress> = Collections.list(intf.inetAddresses)
                for (address in addrs) {
                    // Link-local addresses are skipped except on point-to-point interfaces.
                    if (address.isAnyLocalAddress ||
                        address.isLoopbackAddress ||
                        address.isMulticastAddress ||
                        !intf.isPointToPoint && address.isLinkLocalAddress) {
                        continue
                    }
                    val sAddr = address.hostAddress

                    // for getting IPv4 format
                    val isIPv4 = sAddr.indexOf(':') < 0
                    // Returns the first match in interface order. For example, with useIPv4 false,
                    // 2001:db8::a%wlan0 loses its zone suffix and becomes 2001:DB8::A.
                    if (useIPv4) {
                        if (isIPv4) {
                            return sAddr
                        }
                    } else {
                        if (!isIPv4) {
                            val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                            return if (delim < 0) {
                                sAddr.uppercase(Locale.getDefault())
                            } else {
                                sAddr.substring(0, delim).uppercase(Locale.getDefault())
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }
        // Null when no address of the requested family passes the filters.
        return null
    }

    /**
     * Detect whether the device is connected to a network.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, which gives false.
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    /**
     * Attempt to download a file from a URL.
     *
     * @return true on success
     */
    fun downloadFile(url: String, file: File): Boolean {
        // Set only after the whole body has been copied; any status other than 200 returns false
        // without creating the file.
        var success = false
        var input: InputStream? = null
        var output: OutputStream? = null
        var connection: HttpURLConnection? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connect()
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                input = connection.inputStream
                output = FileOutputStream(file)
                val data = ByteArray(4096)
                var count: Int
                // Copies in 4096-byte chunks until read returns -1; count holds the bytes read in
                // this pass.
                while (input.read(data).also { count = it } != -1) {
                    output.write(data, 0, count)
                }
                success = true
            }
        } catch (ignored: Exception) {
        } finally {
            try {
                output?.close()
                input?.close()
            } catch (ignored: IOException) {
            }
            // Runs whether or not closing the streams threw.
            connection?.disconnect()
        }
        return success
    }

    /**
     * Logs details of the active network. Requires android.permission.INTERNET
     */
    fun logNetworkInfo(context: Context) {
        // Without the permission, nothing about the network is logged.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET)
                != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Internet permission not granted")
            return
        }

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netinfo = cm.activeNetworkInfo

        // Details are built only for a network in the CONNECTED state; any other state logs
        // nothing.
        if (netinfo != null && netinfo.state == NetworkInfo.State.CONNECTED) {
            Log.d(TAG, netinfo.toString())
            val buffer = StringBuffer()
            buffer.append("Details: ").append("\n")
            // Every non-WiFi type, not just cellular, is labelled MOBILE.
            if (netinfo.type == ConnectivityManager.TYPE_WIFI) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE)
                        != PackageManager.PERMISSION_GRANTED) {
                    Log.d(TAG, "Wifi state permission not granted")
                } else {
                    val wm = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val dhcpInfo = wm.dhcpInfo

                    buffer.append("Type: WIFI").append('\n')
                    buffer.append("DNS 1: ").append(intToIpString(dhcpInfo.dns1)).append('\n')
                    buffer.append("DNS 2: ").append(intToIpString(dhcpInfo.dns2)).append('\n')
                    buffer.append("Default Gateway: ").append(intToIpString(dhcpInfo.gateway)).append('\n')
                    buffer.append("IP Address: ").append(intToIpString(dhcpInfo.ipAddress)).append('\n')
                    buffer.append("Lease Time: ").append(dhcpInfo.leaseDuration).append('\n')
                    buffer.append("Subnet Mask: ").append(intToIpString(dhcpInfo.netmask)).append('\n')
                    // No trailing newline here; the next section begins with its own.
                    buffer.append("WIFI IP: ").append(intToIpString(wm.connectionInfo.ipAddress))
                }
            } else {
                buffer.append("Type: MOBILE")
            }

            // extra info
            buffer.append("\n").append("extra data").append("\n")
            // Runs for mobile networks too. Formatter.formatIpAddress applies the same
            // lowest-byte-first order as intToIpString.
            val ipManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
            if (ipManager != null) {
                val info = ipManager.connectionInfo
                val ip = Formatter.formatIpAddress(info.ipAddress)
                buffer.append("WIFI IP").append(ip).append("\n")
            }
            appendNetworkInterfaces(buffer)
            // A null result from getLocalIpAddress is appended as the text "null".
            buffer.append("\n").append("Real IP addresses").append("\n")
                    .append("\n").append(" ipv4: ").append(getLocalIpAddress(true))
                    .append("\n").append(" ipv6: ").append(getLocalIpAddress(false))
            // The whole report is written as a single debug log entry.
            Log.d(TAG, buffer.toString())
        }
    }
}
