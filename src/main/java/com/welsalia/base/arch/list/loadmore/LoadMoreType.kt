/*
 * Whether a list loads more rows; BaseListFragment returns NONE by default.
 */
package com.welsalia.base.arch.list.loadmore

enum class LoadMoreType {
    NONE, AUTO
}
