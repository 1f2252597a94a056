/*
 * Qualifier keyed by a Kotlin class: equality and hashing use the KClass itself, while the string
 * from className is used for value and toString.
 */
package scope.qualifier

import ext.className
import kotlin.reflect.KClass

class TypeQualifier(val type: KClass<*>) : Qualifier {
    /**
     * Computed once at construction rather than on each access.
     */
    override val value: String = className(type)

    override fun equals(other: Any?): Boolean {
        // Two qualifiers for the same class are equal even if built separately.
        return if (this === other) true
        else other is TypeQualifier && this.type == other.type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "q:'${value}'"
    }
}
