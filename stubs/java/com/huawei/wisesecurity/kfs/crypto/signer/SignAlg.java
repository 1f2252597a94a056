// Stand-in for the vendor keystore kit: signature algorithms, by their JDK names and key types.
package com.huawei.wisesecurity.kfs.crypto.signer;

public enum SignAlg {
    RSA_SHA256("SHA256withRSA", "RSA"),
    ECDSA("SHA256withECDSA", "EC");

    private final String algorithm;
    private final String keyType;

    SignAlg(String algorithm, String keyType) {
        this.algorithm = algorithm;
        this.keyType = keyType;
    }

    /** The JDK signature algorithm name. */
    public String getAlgorithm() {
        return algorithm;
    }

    /** The first algorithm for keys of this type, or null when there is none. */
    public static SignAlg getPreferredAlg(String keyType) {
        for (SignAlg alg : values()) {
            if (alg.keyType.equals(keyType)) {
                return alg;
            }
        }
        return null;
    }
}
