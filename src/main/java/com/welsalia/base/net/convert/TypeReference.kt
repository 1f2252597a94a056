package com.welsalia.base.net.convert

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Captures T of an anonymous subclass, for parsing generic answers. */
abstract class TypeReference<T> {
    /**
     * Needs a direct subclass with a concrete argument: object : TypeReference<List<String>>() {}
     * gives List<String>. Deeper subclasses fail the cast.
     */
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
