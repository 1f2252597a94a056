package keystore;

import com.huawei.wisesecurity.kfs.crypto.key.KfsKeyPurpose;

/**
 * What key pair to generate: its alias, its size in bits and what it is for.
 */
public final class KeyGenSpec {
    public final String alias;
    /**
     * Handed to the EC generator as the curve size in bits, for example 256.
     */
    public final int keySize;
    public final KfsKeyPurpose purpose;

    public KeyGenSpec(String alias, int keySize, KfsKeyPurpose purpose) {
        this.alias = alias;
        this.keySize = keySize;
        this.purpose = purpose;
    }
}
