package com.huawei.hms.maps;

/**
 * What a navi line is made of; the map engine reads it.
 */
public class NaviLineParams {
}
