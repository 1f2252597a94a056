package com.welsalia.common.net

/**
 * The maker's account API; the program calls none of its requests.
 */
interface AhzyApi
