package com.huawei.hms.maps;

/**
 * What a polygon is made of; the map engine reads it.
 */
public class PolygonParams {
}
