/*
 * Three loading states: loaded, in progress, or not loaded.
 */
package com.huawei.hms.navi.navisdk;

public enum MapLoadState {
    LOADED,
    LOADING,
    NOT_LOADED
}
