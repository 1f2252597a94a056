/*
 * Request object carrying a list of NaviLatLng points that describe a path.
 */
package navi.request;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.List;

public final class LatLngPathRequest extends BaseRequestVO {
    public List<NaviLatLng> latLngs;
}
