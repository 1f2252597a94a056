/*
 * Invokes the given callback from a suspend context, on whatever dispatcher the caller is using.
 */
package com.oblalio.navigation.module.address

internal suspend fun successCallback(function: () -> Unit) {
    function()
}
