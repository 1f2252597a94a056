/*
 * Enumerates five route end states: terminal, transfer, the state before each, and an error.
 */
package com.huawei.hms.navi.navisdk;

/**
 * 路线终点状态
 *
 */
public enum RouteEndState {
    TERMINAL,
    BEFORE_TERMINAL,
    TRANSFERS,
    BEFORE_TRANSFERS,
    ERROR
}
