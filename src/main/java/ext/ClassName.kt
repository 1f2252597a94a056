package ext

import org.koin.ext.getFullName
import kotlin.reflect.KClass

/** The class's full name, as Koin names a type. */
fun className(type: KClass<*>): String = type.getFullName()
