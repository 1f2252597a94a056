// Stand-in for the served map library's MyLocationStyle: the look of the own-position dot (the bus page only holds one).
package com.amap.api.maps.model;

/**
 * Empty here. The library's style holds the dot's icon, colours and location mode.
 */
public final class MyLocationStyle {
}
