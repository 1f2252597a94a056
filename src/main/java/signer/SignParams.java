package signer;

import com.huawei.wisesecurity.kfs.crypto.signer.SignAlg;

import java.security.GeneralSecurityException;
import java.security.Signature;
import java.security.spec.AlgorithmParameterSpec;

/**
 * The algorithm a sign or verify handler uses.
 */
public final class SignParams {
    /**
     * Must be set before newSignature; its algorithm name picks the JDK Signature, which throws
     * NoSuchAlgorithmException when no provider has it.
     */
    public SignAlg signAlg;

    /** A JDK signature of this algorithm, with the parameters when there are any. */
    public Signature newSignature(AlgorithmParameterSpec parameterSpec) throws GeneralSecurityException {
        Signature signature = Signature.getInstance(signAlg.getAlgorithm());
        if (parameterSpec != null) {
            // A null spec skips this; a spec the algorithm rejects throws
            // InvalidAlgorithmParameterException.
            signature.setParameter(parameterSpec);
        }
        return signature;
    }
}
