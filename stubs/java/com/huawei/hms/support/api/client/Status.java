// Stand-in for the vendor base kit: the status of a request.
package com.huawei.hms.support.api.client;

/**
 * Unlike the real Status, which carries a status code and message, this stub has no members at
 * all.
 */
public class Status {
}
