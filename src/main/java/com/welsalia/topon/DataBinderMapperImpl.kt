package com.welsalia.topon

/** This library's data binding mapper: none of the program's layouts is bound by it. */
class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()
