package app.auth;

import android.content.Context;

import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability;

/**
 * What every credential request of one fetcher shares: the context, the key and the network.
 */
public final class CredentialHelper {
    public final Context context;
    public final KeyProvider keyProvider;
    public final NetworkCapability networkCapability;

    /**
     * Stores the references as given; no argument is checked for null.
     */
    public CredentialHelper(Context context, KeyProvider keyProvider, NetworkCapability networkCapability) {
        this.context = context;
        this.keyProvider = keyProvider;
        this.networkCapability = networkCapability;
    }
}
