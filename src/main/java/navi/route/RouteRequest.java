/*
 * BaseRequestVO subtype carrying a RoutePoint list, a raw byte payload, an untyped ids set and a
 * count.
 */
package navi.route;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;

import java.util.HashSet;
import java.util.List;

public final class RouteRequest extends BaseRequestVO {
    public List<RoutePoint> points;
    public byte[] payload;
    public HashSet ids;
    public int count;
}
