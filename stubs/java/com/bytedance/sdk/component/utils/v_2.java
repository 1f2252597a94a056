// Stand-in for the ad SDK's logger: records nothing.
package com.bytedance.sdk.component.utils;

public final class v_2 {
    public static void b(Throwable e) {
    }
}
