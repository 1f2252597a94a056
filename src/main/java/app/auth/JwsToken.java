/*
 * Holds the three parts of a compact JWS and joins them with dots: getSigningInput gives
 * header.payload, the text a signature covers, and getJws appends the signature to that. Both
 * throw UcsException code 2001 when a part they need is null or empty.
 */
package app.auth;

import android.text.TextUtils;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;

/**
 * AppAuthtication result
 */
@Deprecated
public final class JwsToken {
    public String header;
    public String payload;
    public String signature;

    public String getSigningInput() throws UcsException {
        if (TextUtils.isEmpty(header) || TextUtils.isEmpty(payload)) {
            throw new UcsException(2001L, "Get AppAuthtication signStr error");
        }
        return header + "." + payload;
    }

    public String getJws() throws UcsException {
        if (TextUtils.isEmpty(header) || TextUtils.isEmpty(payload) || TextUtils.isEmpty(signature)) {
            throw new UcsException(2001L, "get  AppAuthtication JWS is empty...");
        }
        return getSigningInput() + "." + signature;
    }
}
