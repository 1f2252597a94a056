package params

import android.os.Bundle
import org.koin.core.parameter.ParametersHolder

/** A page's arguments as the view model's Koin parameter (an empty Bundle when it has none). */
object ArgumentsUtil {
    @JvmStatic
    fun parse(arguments: Bundle?): ParametersHolder = ParametersHolder(mutableListOf(arguments ?: Bundle()))

    @JvmStatic
    fun toParameters(arguments: Bundle?): ParametersHolder = parse(arguments)

    @JvmStatic
    fun parametersOf(arguments: Bundle?): ParametersHolder = parse(arguments)
}
