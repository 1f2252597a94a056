// Stand-in for the served navigation library's AMapNaviTrafficFacilityInfo: only named by the navigation listener; the engine stand-in sends none.
package com.amap.api.navi.model;

public class AMapNaviTrafficFacilityInfo {
}
