package com.huawei.hms.maps;

/**
 * What a custom poi is made of; the map engine reads it.
 */
public class CustomPoiParams {
}
