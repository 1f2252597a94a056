package com.huawei.hms.maps;

/**
 * What the map engine dumps of its scene.
 */
public class DumpSceneParams {
}
