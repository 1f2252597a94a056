/*
 * Request object carrying a raw list of notices and an IntersectionNotice marked transient, so
 * Java serialization leaves the notice out. The nested initializer sets a cross's background to
 * Night or Day from the global night-mode setting.
 */
package navi.request;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.navi.navibase.model.IntersectionNotice;
import com.huawei.hms.navi.navibase.model.MapNaviCross;
import com.huawei.hms.navi.navisdk.NaviSettings;

import java.util.ArrayList;

public final class IntersectionNoticeRequest extends BaseRequestVO {
    public ArrayList notices;
    public transient IntersectionNotice intersectionNotice;

    /**
     * Building this marks the cross background as "Night" when NaviSettings.nightMode is true and "Day"
     * otherwise.
     */
    public static final class CrossStyleInitializer {
        /**
         * NaviSettings.nightMode is read once, while this constructor runs, so a later change of
         * mode does not reach this cross unless another initializer is built.
         */
        public CrossStyleInitializer(MapNaviCross mapNaviCross) {
            mapNaviCross.getType();
            mapNaviCross.setBgNo(NaviSettings.nightMode ? "Night" : "Day");
            mapNaviCross.getPatternNo();
            mapNaviCross.getArrowNo();
        }
    }
}
