package com.amap.api.col._3nsl

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin's module builder under the name the modules call it by. */
object yg {
    @JvmStatic
    fun i(declaration: Module.() -> Unit): Module = module(moduleDeclaration = declaration)
}
