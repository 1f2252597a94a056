package com.huawei.hms.maps;

/**
 * What a compass marker shows and where.
 */
public class CompassMarkerParams extends MarkerParams {
}
