// Stand-in for the vendor credential service, a sign-in service that is not rebuilt: it refuses
// every request, so the caller's refusal path runs.
package com.huawei.wisesecurity.ucs.credential;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;

public class CredentialClient {
    /** Error code of a refused request. */
    public static final long SERVICE_REFUSED = 1001L;

    public Credential applyCredential(int scheme, String keyName, String clientId, String credential,
                                      String ticket) throws UcsException {
        throw new UcsException(SERVICE_REFUSED, "credential service is not available");
    }
}
