/*
 * Returns the element of links at index routes.size() - pos, fetched through CommonUtil.getOrNull;
 * e.g. five routes and pos 1 read index 4.
 */
package com.huawei.hms.navi.navisdk;

import java.util.List;

public final class ListElementUtil {

    public static Object getElementFromEnd(List routes, int pos, List links) {
        return CommonUtil.getOrNull(links, routes.size() - pos);
    }
}
