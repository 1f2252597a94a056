/*
 * Request object whose only added field is a list of NaviLatLng route points.
 */
package navi.request;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.List;

public final class LatLngRouteRequest extends BaseRequestVO {
    public List<NaviLatLng> points;
}
