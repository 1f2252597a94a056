/*
 * Turns encoded McEliece CCA2 keys into Bouncy Castle key objects, both for the JCA KeyFactory
 * engine methods and for the key-info converter methods. Each path decodes the ASN.1 key structure
 * and takes its code parameters: n, t and the generator matrix for public keys, or n, k, field,
 * Goppa polynomial and permutation for private keys. It wraps them in a parameters object and then
 * in a BC key. The engine methods accept only X.509 or PKCS#8 specs and compare the McEliece CCA2
 * OID first. The two key-info methods perform no OID check.
 */
package pqc.mceliece;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Matrix;
import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2mField;
import org.bouncycastle.pqc.legacy.math.linearalgebra.Permutation;
import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialGF2mSmallM;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import org.bouncycastle.pqc.jcajce.provider.mceliece.BCMcElieceCCA2PrivateKey;
import org.bouncycastle.pqc.jcajce.provider.mceliece.BCMcElieceCCA2PublicKey;

import org.bouncycastle.pqc.legacy.crypto.mceliece.McElieceCCA2PrivateKeyParameters;
import org.bouncycastle.pqc.legacy.crypto.mceliece.McElieceCCA2PublicKeyParameters;

import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.asn1.McElieceCCA2PrivateKey;
import org.bouncycastle.pqc.asn1.McElieceCCA2PublicKey;

import org.bouncycastle.jcajce.util.MessageDigestUtils;

import org.bouncycastle.jcajce.provider.util.AsymmetricKeyInfoConverter;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public final class McElieceKeyFactorySpi
        extends KeyFactorySpi
        implements AsymmetricKeyInfoConverter {

    /**
     * create a public key from a subject public key info structure
     *
     * @param keyInfo key info holding a McEliece key
     * @return a public key
     */
    @Override
    public final PublicKey generatePublic(SubjectPublicKeyInfo keyInfo)
            throws IOException {
        // parsePublicKey decodes the key bit string as ASN.1 and throws IOException when the bits
        // do not parse, which reaches the caller unchanged.
        McElieceCCA2PublicKey            mcEliecePub    = McElieceCCA2PublicKey.getInstance(keyInfo.parsePublicKey());
        int                              n              = mcEliecePub.getN();
        // The key stores its digest as an algorithm identifier; MessageDigestUtils maps that OID
        // to a JCA digest name, which the parameters object keeps as a string.
        String                           digAlgorithm   = MessageDigestUtils.getDigestName(mcEliecePub.getDigest().getAlgorithm());
        int                              t              = mcEliecePub.getT();
        GF2Matrix                        matrix         = mcEliecePub.getG();
        // In McEliece, n is the code length, t the number of errors the code corrects, and G the
        // public generator matrix.
        McElieceCCA2PublicKeyParameters  params         = new McElieceCCA2PublicKeyParameters(n, t, matrix, digAlgorithm);
        return new BCMcElieceCCA2PublicKey(params);
    }

    /**
     * create a private key from a PrivateKeyInfo private key structure
     *
     * @return a private key
     */
    @Override
    public final PrivateKey generatePrivate(PrivateKeyInfo keyInfo)
            throws IOException {
        // Unlike engineGeneratePrivate, this path does not compare the algorithm OID before
        // reading the McEliece fields.
        ASN1Encodable privateKeyASN = keyInfo.parsePrivateKey();

        McElieceCCA2PrivateKey mcEliecePriv = McElieceCCA2PrivateKey.getInstance(privateKeyASN);

        int n = mcEliecePriv.getN();
        int k = mcEliecePriv.getK();
        GF2mField field = mcEliecePriv.getField();
        PolynomialGF2mSmallM goppaPoly = mcEliecePriv.getGoppaPoly();

        // The field, Goppa polynomial and permutation all come from one decoded structure, so they
        // stay consistent with n and k.
        Permutation p = mcEliecePriv.getP();

        // no digest algorithm is passed on this path
        McElieceCCA2PrivateKeyParameters params = new McElieceCCA2PrivateKeyParameters(n, k, field, goppaPoly, p, null);

        return new BCMcElieceCCA2PrivateKey(params);
    }

    /**
     * create a private key from a PKCS8EncodedKeySpec
     *
     * @param keySpec PKCS#8 specification describing a McEliece private key
     * @return a private key
     * @throws java.security.spec.InvalidKeySpecException If the key spec is not recognised as describing a McEliece key.
     */
    @Override
    public final PrivateKey engineGeneratePrivate(KeySpec keySpec)
            throws InvalidKeySpecException {
        // Any other KeySpec type skips this block and ends in the unsupported-specification
        // exception below.
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            byte[] encoded = ((PKCS8EncodedKeySpec)keySpec).getEncoded();
            PrivateKeyInfo i;
            try {
                // fromByteArray parses the DER bytes; a decoding failure is rethrown as
                // InvalidKeySpecException, the exception type the KeyFactorySpi contract declares.
                i = PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(encoded));
            } catch (IOException e) {
                throw new InvalidKeySpecException("Unable to decode PKCS8EncodedKeySpec: " + e);
            }

            try {
                // Rejects keys of other algorithms by comparing the AlgorithmIdentifier OID with
                // the McEliece CCA2 one before any field is read.
                if (! PQCObjectIdentifiers.mcElieceCca2.equals(i.getPrivateKeyAlgorithm().getAlgorithm())) {
                    throw new InvalidKeySpecException("Unable to recognise OID in McEliece public key");
                }

                McElieceCCA2PrivateKey mcEliecePriv = McElieceCCA2PrivateKey.getInstance(i.parsePrivateKey());

                int n = mcEliecePriv.getN();
                GF2mField field = mcEliecePriv.getField();
                int k = mcEliecePriv.getK();
                PolynomialGF2mSmallM goppaPoly = mcEliecePriv.getGoppaPoly();
                Permutation p = mcEliecePriv.getP();
                // Unlike generatePrivate(PrivateKeyInfo), this path maps the stored digest OID to
                // a name and passes it into the parameters.
                String digAlgorithm = MessageDigestUtils.getDigestName(mcEliecePriv.getDigest().getAlgorithm());

                McElieceCCA2PrivateKeyParameters params = new McElieceCCA2PrivateKeyParameters(n, k, field, goppaPoly, p, digAlgorithm);

                return new BCMcElieceCCA2PrivateKey(params);
            } catch (IOException e) {
                // Reached when parsePrivateKey fails; the wrong-OID InvalidKeySpecException above
                // is not an IOException, so it leaves the try untouched.
                throw new InvalidKeySpecException("Unable to decode PKCS8EncodedKeySpec.");
            }

        }

        // The message includes the rejected spec class.
        throw new InvalidKeySpecException("Unsupported key specification: "
                + keySpec.getClass() + ".");

    }

    /**
     * create a public key from a X509EncodedKeySpec
     *
     * @param keySpec specification with ASN.1 \ key info structure and DER encoding.
     * @return a public key
     */
    @Override
    public final PublicKey engineGeneratePublic(KeySpec keySpec)
            throws InvalidKeySpecException {
        if (keySpec instanceof X509EncodedKeySpec) {
            byte[] enc = ((X509EncodedKeySpec)keySpec).getEncoded();
            SubjectPublicKeyInfo pukStruct;

            try {
                // Same sequence as the private path: DER bytes to SubjectPublicKeyInfo, then the
                // OID test, then field extraction.
                pukStruct = SubjectPublicKeyInfo.getInstance(ASN1Primitive.fromByteArray(enc));
            } catch (IOException e) {
                throw new InvalidKeySpecException(e.toString());
            }

            try {
                // Only the algorithm OID is compared; any parameters in the AlgorithmIdentifier
                // are not examined.
                if (! PQCObjectIdentifiers.mcElieceCca2.equals(pukStruct.getAlgorithm().getAlgorithm())) {
                    throw new InvalidKeySpecException("Unable to recognise OID in McEliece private key");
                }

                McElieceCCA2PublicKey mcePuk = McElieceCCA2PublicKey.getInstance(pukStruct.parsePublicKey());

                int n = mcePuk.getN();
                int t = mcePuk.getT();
                GF2Matrix matrix = mcePuk.getG();

                // Maps the digest OID to a name as generatePublic does, so both public-key paths
                // build the same parameters from the same encoding.
                String digAlgorithm = MessageDigestUtils.getDigestName(mcePuk.getDigest().getAlgorithm());

                McElieceCCA2PublicKeyParameters params = new McElieceCCA2PublicKeyParameters(n, t, matrix, digAlgorithm);

                return new BCMcElieceCCA2PublicKey(params);

            } catch (IOException e) {
                // Wraps failures to parse the key bits and keeps the original message.
                throw new InvalidKeySpecException("Unable to decode X509EncodedKeySpec: " + e.getMessage());
            }
        }

        throw new InvalidKeySpecException("Unsupported key specification: "
                + keySpec.getClass() + ".");
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class keySpec)
            throws InvalidKeySpecException {
        return null;
    }

    @Override
    public final Key engineTranslateKey(Key key)
            throws InvalidKeyException {
        return null;
    }
}
