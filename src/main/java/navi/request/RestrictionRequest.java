/*
 * Request object pairing a list of RestrictionZone entries with a VehicleType; both fields start
 * null and are set from outside.
 */
package navi.request;

import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.navi.navibase.model.RestrictionInfoDTO;
import restriction.RestrictionZone;

import java.util.List;

public final class RestrictionRequest extends BaseRequestVO {
    public List<RestrictionZone> restrictions;
    public VehicleType vehicleType;

    public RestrictionRequest() {
        new RestrictionInfoDTO();
    }
}
