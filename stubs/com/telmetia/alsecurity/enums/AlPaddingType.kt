// Stand-in for the vendor's security library (com.telmetia.alsecurity): padding of AES blocks.
package com.telmetia.alsecurity.enums

enum class AlPaddingType(val transformation: String) {
    NO_PADDING("AES/CBC/NoPadding"),
    PKCS5_PADDING("AES/CBC/PKCS5Padding")
}
