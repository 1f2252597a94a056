/*
 * Finds a screen's binding class by reflection at run time, so BaseVMActivity and BaseVMFragment
 * subclasses need only name their binding as a type argument.
 */
package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {
    /**
     * Inflates the binding named by the first ViewBinding type argument of owner's class (or of its
     * superclasses) through its static inflate(LayoutInflater, ViewGroup, boolean).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateBinding(owner: Any, inflater: LayoutInflater, container: ViewGroup?): VB {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            // For MyPage extends BaseVMFragment<PageBinding, PageViewModel>, PageBinding is found
            // on MyPage's superclass. A subclass of MyPage with no type arguments is skipped, and
            // the search goes one step up.
            if (generic is ParameterizedType) {
                for (argument in generic.actualTypeArguments) {
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                        return argument.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                            .invoke(null, inflater, container, false) as VB
                    }
                }
            }
            type = type.superclass
        }
        throw IllegalArgumentException("${owner.javaClass.name} names no binding class")
    }
}
