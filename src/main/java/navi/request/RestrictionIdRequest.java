/*
 * Request object holding a list of restriction ids and a list of RestrictionZone entries, both
 * null until they are assigned.
 */
package navi.request;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.navi.navibase.model.RestrictionInfoDTO;
import restriction.RestrictionZone;

import java.util.List;

public final class RestrictionIdRequest extends BaseRequestVO {
    public List<Integer> restrictionIds;
    public List<RestrictionZone> restrictionZones;

    public RestrictionIdRequest() {
        new RestrictionInfoDTO();
    }
}
