package config

import com.oblalio.navigation.data.net.Url

/**
 * The API server's address: the same setting as the bus API (this machine unless set).
 */
object UrlConstants {
    /**
     * Taken once, when this object is first used.
     */
    @JvmField val scheme: String = Url.API_SCHEMA
    @JvmField val host: String = Url.API_DOMAIN
    @JvmField val port: Int = Url.API_PORT
}
