/*
 * Adapts a no-argument action into a (Float, Boolean) listener, and the Float is ignored.
 */
package com.oblalio.navigation.util

/**
 * 仅在选中时执行 action
 * */
class CheckedActionLambda(private val action: () -> Unit) : (Float, Boolean) -> Unit {
    override fun invoke(flags: Float, checked: Boolean) {
        if (checked) {
            action()
        }
    }

}
