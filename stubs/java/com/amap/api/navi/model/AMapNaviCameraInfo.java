// Stand-in for the served navigation library's AMapNaviCameraInfo: only named by the navigation listener; the engine stand-in sends none.
package com.amap.api.navi.model;

public class AMapNaviCameraInfo {
}
