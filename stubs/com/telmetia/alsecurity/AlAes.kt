// Stand-in for the vendor's security library (com.telmetia.alsecurity): AES-CBC with javax.crypto.
package com.telmetia.alsecurity

import com.telmetia.alsecurity.enums.AlPaddingType
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class AlAes {

    /** Encrypts [data]; with [AlPaddingType.NO_PADDING] it is zero-filled to a whole number of blocks. */
    fun encrypt(key: SecretKey, data: ByteArray, padding: AlPaddingType, iv: ByteArray): ByteArray =
        run(Cipher.ENCRYPT_MODE, key, prepare(data, padding), padding, iv)

    fun decrypt(key: SecretKey, data: ByteArray, padding: AlPaddingType, iv: ByteArray): ByteArray =
        run(Cipher.DECRYPT_MODE, key, data, padding, iv)

    private fun run(mode: Int, key: SecretKey, data: ByteArray, padding: AlPaddingType, iv: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(padding.transformation)
        cipher.init(mode, key, IvParameterSpec(iv))
        return cipher.doFinal(data)
    }

    private fun prepare(data: ByteArray, padding: AlPaddingType): ByteArray {
        if (padding != AlPaddingType.NO_PADDING || data.size % BLOCK == 0) return data
        return data.copyOf((data.size / BLOCK + 1) * BLOCK)
    }

    private companion object {
        const val BLOCK = 16
    }
}
