// Stand-in for the Honor device-identity (OAID) SDK: the binder callbacks its service client
// registers and removes.
package com.hihonor.ads.identifier;

import android.os.Binder;

public final class a_2 {
    /** Callback that receives the identifier. */
    public static class b extends Binder {
    }

    /** Callback that is removed again. */
    public static class a_3 extends Binder {
    }
}
