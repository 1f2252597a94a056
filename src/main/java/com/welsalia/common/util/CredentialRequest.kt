package com.welsalia.common.util

/**
 * One request to send: its address, method, whether the body is JSON, and its parameters and headers.
 */
class CredentialRequest(
    val url: String,
    val method: SimpleHttpUtil.SimpleRequestMethod,
    val isJson: Boolean
) {
    /**
     * Keeps insertion order. A repeated name replaces the value but keeps its first position.
     */
    val params: MutableMap<String, Any> = LinkedHashMap()
    val headers: MutableMap<String, String> = LinkedHashMap()

    /** The value comes first, then the parameter's name. */
    fun addParam(value: Any, name: String) {
        params[name] = value
    }
}
