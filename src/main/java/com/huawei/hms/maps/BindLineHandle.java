package com.huawei.hms.maps;

/**
 * A bind line as the camera animations name it.
 */
public interface BindLineHandle {
    String getId();
}
