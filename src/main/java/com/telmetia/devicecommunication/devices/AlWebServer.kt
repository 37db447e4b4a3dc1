/*
 * Serves a single local file over HTTP with NanoHTTPD, and every request gets the file's bytes as
 * application/octet-stream. startServer tries the requested port and then the next one, and
 * stopServer must be called before another start.
 */
package com.telmetia.devicecommunication.devices

import com.telmetia.logging.AlLog

import fi.iki.elonen.NanoHTTPD

import java.io.FileInputStream
import java.net.URI

class AlWebServer internal constructor() {
    private var server : NanoHTTPD? = null

    /**
     * Returns the port actually bound, or null when a server is already running, the port is below
     * 1, or both attempts fail. For example, with 8080 taken, 8081 is tried and returned if it is
     * free.
     */
    fun startServer(fileUri: URI, requestedPort: Int = 8080): Int? {
        if (server == null && requestedPort >= 1) {
            val startedPort = tryStart(fileUri, requestedPort)

            return startedPort ?: tryStart(fileUri, requestedPort + 1)
        }
        return null
    }

    fun stopServer() {
        this.server?.stop()
        this.server = null;
    }

    private fun tryStart(fileUri: URI, port: Int): Int? {
        var newServer: NanoHTTPD? = null
        try {
            newServer = object : NanoHTTPD(port) {
                override fun serve(session: IHTTPSession?): Response {
                    try {
                        // The file is opened again for each request, and its length comes from
                        // available().
                        val file = FileInputStream(fileUri.path);
                        return newFixedLengthResponse(Response.Status.OK, "application/octet-stream", file, file.available().toLong());
                    } catch(ex: Exception) {
                        AlLog.e(ex)
                        // On failure the client gets an empty response.
                        return newFixedLengthResponse("");
                    }
                }
            }
            // The argument is NanoHTTPD's socket read timeout in milliseconds.
            newServer.start(1000);
            this.server = newServer
            return port
        } catch (ex: Exception) {
            // On failure both the half-built server and any stored one are stopped, so server is
            // null for the next attempt.
            newServer?.stop()
            this.stopServer()
            AlLog.e(ex)
            return null
        }
    }
}
