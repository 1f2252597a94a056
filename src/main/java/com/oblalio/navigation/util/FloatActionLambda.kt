/*
 * Adapts a no-argument action to a Float callback and ignores the value.
 */
package com.oblalio.navigation.util

class FloatActionLambda(private val action: () -> Unit) : (Float) -> Unit {
    override fun invoke(add: Float) {
        action()
    }

}
