/* Stand-in for the map engine's layer options: the engine draws layers, so the stand-in only
   carries the object it is given. */
package com.huawei.map.maplayer;

public class LayerOption {
}
