/*
 * Another field-free BaseRequestVO subclass that serves only as its own type.
 */
package navi.request;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;

public final class PlaceholderRequest extends BaseRequestVO {
}
