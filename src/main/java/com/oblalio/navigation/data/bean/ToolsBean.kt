/*
 * Wraps a single integer resource id in a mutable data class.
 */
package com.oblalio.navigation.data.bean

data class ToolsBean(var resId: Int)
