package format

/**
 * Adds no space and converts nothing: format("12", "MB") gives "12MB".
 */
object DataSizeFormatter {
    /** The value followed by its unit. */
    @JvmStatic
    fun format(value: String, unit: String): String = value + unit
}
