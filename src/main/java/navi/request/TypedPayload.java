package navi.request;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;

import java.util.List;

import navi.route.HwLinkInfo;

/**
 * Pairs an integer type tag with an untyped payload, asked along the given links of a path.
 */
public final class TypedPayload extends BaseRequestVO {
    public int type;
    public Object payload;
    public List<HwLinkInfo> links;

    public int getType() {
        return type;
    }
}
