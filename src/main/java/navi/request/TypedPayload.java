package navi.request;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;

/**
 * Pairs an integer type tag with an untyped payload.
 */
public final class TypedPayload extends BaseRequestVO {
    public int type;
    public Object payload;

    public int getType() {
        return type;
    }
}
