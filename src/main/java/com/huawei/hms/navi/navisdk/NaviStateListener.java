/*
 * Empty listener interface; implementers need to provide no methods.
 */
package com.huawei.hms.navi.navisdk;

public interface NaviStateListener {

}
