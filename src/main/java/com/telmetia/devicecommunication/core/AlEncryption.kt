/*
 * Wraps AES encryption with no padding, using one shared AlAes instance and one fixed 16-byte IV
 * for both directions. Errors are logged rather than thrown: encryption then returns null and
 * decryption returns an empty array.
 */
package com.telmetia.devicecommunication.core

import com.telmetia.alsecurity.AlAes
import com.telmetia.alsecurity.enums.AlPaddingType
import com.telmetia.logging.AlLog

import javax.crypto.spec.SecretKeySpec

internal object AlEncryption {

    private val ivArray = ByteArray(16)
    private val alAes = AlAes()

    fun encryptAES256(data: ByteArray, key: ByteArray): ByteArray? {
        return try {
            val secretKey = SecretKeySpec(key, "AES")
            alAes.encrypt(secretKey, data,  AlPaddingType.NO_PADDING, ivArray)
        } catch (e: Exception) {
            AlLog.e(e)
            null
        }
    }

    fun decryptAES256(data: ByteArray, key: ByteArray?) : ByteArray {
        return try {
            val secretKey = SecretKeySpec(key, "AES")
            val decryptedData = alAes.decrypt(secretKey, data, AlPaddingType.NO_PADDING, ivArray)
            // Drops trailing zero bytes: [0x41, 0, 0] keeps one byte, and all zeros gives an empty
            // array.
            decryptedData.take(decryptedData.indexOfLast { it != 0.toByte() } + 1).toByteArray()
        } catch (e: Exception) {
            AlLog.e(e)
            ByteArray(0)
        }

    }

}
