/*
 * A fixed qualifier whose value is always "-Root-", so every instance equals every other and they
 * share one hash.
 */
package scope.qualifier

class RootQualifier : Qualifier {
    override val value: String get() = "-Root-"

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else other is RootQualifier && this.value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
