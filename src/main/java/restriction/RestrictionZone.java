package restriction;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import navi.route.HwLinkInfo;

import java.util.List;

/**
 * One leg of a route sent with a restriction or refresh request: where it starts and ends and the
 * links it runs over.
 */
public final class RestrictionZone {
    public NaviLatLng start;

    public NaviLatLng end;

    /**
     * Null until set, like start and end.
     */
    public List<HwLinkInfo> links;
}
