/*
 * Declares the string-valued key that RootQualifier and TypeQualifier implement.
 */
package scope.qualifier

/**
 * 对象定义的限定符
 * 用于支持同一类型的多定义，以区分instances
 */
interface Qualifier {
    val value: String
}
