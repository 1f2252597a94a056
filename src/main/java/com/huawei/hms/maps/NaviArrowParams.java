package com.huawei.hms.maps;

/**
 * What a navi arrow is made of; the map engine reads it.
 */
public class NaviArrowParams {
}
