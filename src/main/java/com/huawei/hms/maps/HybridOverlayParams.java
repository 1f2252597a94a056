package com.huawei.hms.maps;

/**
 * What a hybrid overlay is made of; the map engine reads it.
 */
public class HybridOverlayParams {
}
