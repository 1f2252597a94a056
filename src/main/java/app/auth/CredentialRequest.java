package app.auth;

import android.content.Context;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability;

/**
 * One request for a credential to the credential service.
 */
public final class CredentialRequest {
    public final CredentialClient credentialClient;
    public final Context context;
    public final CredentialHelper helper;
    public final NetworkCapability networkCapability;
    /**
     * The key source the request used: 0 key id, 1 Android keystore, 2 Android keystore EC, 3 HUKS
     * EC; -1 while none was used.
     */
    public int keySourceType = -1;

    /**
     * Copies the builder's fields once; later changes to the builder never reach this request.
     */
    public CredentialRequest(RequestBuilder builder) {
        this.credentialClient = builder.credentialClient;
        this.context = builder.context;
        this.helper = builder.helper;
        this.networkCapability = builder.networkCapability;
    }

    /** Asks the service for a credential made with the named key; the service may refuse. */
    public Credential fetch(int scheme, String keyName, String clientId, String credential, String ticket,
                            CredentialRequest request) throws UcsException {
        // Uses the client of the passed request, not this one's; keySourceType is left as it is
        // here.
        return request.credentialClient.applyCredential(scheme, keyName, clientId, credential, ticket);
    }

    /**
     * Fields are public and unchecked; any field left unset reaches the request as null.
     */
    public static final class RequestBuilder {
        public CredentialClient credentialClient;
        public Context context;
        public CredentialHelper helper;
        public NetworkCapability networkCapability;
    }
}
