/*
 * Adds no fields or behavior to BaseRequestVO; it is only a distinct final request type.
 */
package navi.request;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;

public final class EmptyRequestVO extends BaseRequestVO {
}
