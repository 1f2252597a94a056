package app.auth;

import android.content.Context;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability;

/**
 * A wrapper of the Huawei UCS SDK for fetching credentials.
 */

public final class CredentialFetcher {
    /**
     * The first five fields are fixed at construction and shared by every fetch.
     */
    public final CredentialClient credentialClient;
    public final Context context;
    public final KeyProvider keyProvider;
    public final CredentialHelper requestHelper;
    public final NetworkCapability networkCapability;
    public final String clientId;
    /**
     * Set only after a fetch finishes, successful or not; empty when no key source was recognized.
     */
    public String keySource;

    public CredentialFetcher(CredentialClient credentialClient, Context context, NetworkCapability networkCapability,
                      KeyProvider keyProvider, String protocolVersion) {
        this.credentialClient = credentialClient;
        this.context = context;
        this.networkCapability = networkCapability;
        // The constructor's protocolVersion argument is stored as clientId and passed on as such.
        this.clientId = protocolVersion;
        this.keyProvider = keyProvider;
        // One helper is built here and reused by every request this fetcher creates.
        requestHelper = new CredentialHelper(context, keyProvider, networkCapability);
    }

    /**
     * fetch credential
     *
     * @param scheme     scheme of credential
     * @param credential credential passed on to the request
     * @param ticket     ticket passed on to the request
     * @return the fetched credential
     * @throws UcsException ucs exception, need handle it
     */
    public final Credential fetchCredential(int scheme, String credential, String ticket) throws UcsException {
        // A new request is built per call, so keySourceType reflects only that call.
        CredentialRequest.RequestBuilder builder = new CredentialRequest.RequestBuilder();
        builder.credentialClient = credentialClient;
        builder.context = context;
        builder.helper = requestHelper;
        builder.networkCapability = networkCapability;
        CredentialRequest request = new CredentialRequest(builder);
        try {
            // The request is passed as both receiver and final argument.
            return request.fetch(scheme, keyProvider.getKeyName(), clientId, credential, ticket, request);
        } finally {
            // record which key source the request ended up using
            String type = "";
            // Runs in finally so keySource is updated even when fetch throws; codes outside 0 to 3
            // leave it empty.
            switch (request.keySourceType) {
                case 0:
                    type = "Kid";
                    break;
                case 1:
                    type = "AndroidKS";
                    break;
                case 2:
                    type = "AndroidKS_EC";
                    break;
                case 3:
                    type = "Huks_EC";
                    break;
                default:
                    break;
            }
            keySource = type;
        }
    }

}
