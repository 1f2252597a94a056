/* Stand-in for the map engine's lane guide options: the engine draws the lane guide, so the
   stand-in only carries the object it is given. */
package com.huawei.map.mapapi.model;

public class LaneGuideOptions {
}
