package com.huawei.hms.maps;

/**
 * What a circle is made of; the map engine reads it.
 */
public class CircleParams {
}
