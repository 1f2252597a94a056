/*
 * Hashes text with MD5 over its UTF-8 bytes and renders the 16-byte digest as 32 hex characters.
 */
package com.welsalia.base.util

import java.security.MessageDigest

object CodesUtils {
    /** Lower-case hex MD5 of the text. */
    @JvmStatic
    fun encode(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
