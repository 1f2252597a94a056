/*
 * Route-planning request holding start, way and end points, restriction zones, vehicle type,
 * names, strategy, road ids and timeout, together with bookkeeping values such as retry count and
 * request index.
 */
package navi.request;

import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.navi.navibase.model.NaviRequestPoint;
import com.huawei.hms.navi.navibase.model.RestrictionInfoDTO;
import restriction.RestrictionZone;

import java.util.ArrayList;
import java.util.List;

public final class RouteRequestDto extends BaseRequestVO {
    public List<NaviRequestPoint> startPoints;
    public List<NaviRequestPoint> wayPoints;
    public List<NaviRequestPoint> endPoints;
    public List<RestrictionZone> restrictions;
    public VehicleType vehicleType;
    public long requestTime;
    public String startName;
    public String endName;
    public Integer routeStrategy;
    public List<Integer> roadIds;
    public Integer timeout;
    /**
     * Starts as true rather than null, so it is set unless a caller clears it.
     */
    public Boolean needAlternatives = true;
    public int planType;
    /**
     * transient keeps tempFlag out of Java serialization.
     */
    public transient Integer tempFlag;
    public int retryCount = 0;
    public int requestIndex;

    public RouteRequestDto() {
        new RestrictionInfoDTO();
        // requestIndex starts at -1 rather than 0, while retryCount starts at 0.
        requestIndex = -1;
        new ArrayList<>();
    }
}
