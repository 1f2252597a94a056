package com.huawei.hms.maps;

/**
 * What a ground overlay is made of; the map engine reads it.
 */
public class GroundOverlayParams {
}
