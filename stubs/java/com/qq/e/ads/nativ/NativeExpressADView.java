// Stand-in for the Tencent ad SDK (GDT): a native express ad view. No ads are shown.
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
