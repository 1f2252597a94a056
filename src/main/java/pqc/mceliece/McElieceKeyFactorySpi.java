package pqc.mceliece;

import pkcs.PrivateKeyInfo;

import math.Gf2Matrix;
import math.Gf2Polynomial;
import math.GoppaMatrix;
import math.Permutation;

import x509.PublicKeyInfo;

import org.bouncycastle.pqc.jcajce.provider.mceliece.BCMcElieceCCA2PrivateKey;
import org.bouncycastle.pqc.jcajce.provider.mceliece.BCMcElieceCCA2PublicKey;

import params.McEliecePrivateKeyParameters;
import params.McEliecePublicKeyParameters;

import asn1.RouteCache2;

import pqc.McElieceOids;
import pqc.McEliecePrivateKeyStructure;
import pqc.McEliecePublicKeyStructure;

import digests.DigestLookup;

import keyinfo.KeyInfoConverter;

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

/**
 * Turns encoded McEliece CCA2 keys into key objects, and also converts already parsed key info
 * structures.
 */
public final class McElieceKeyFactorySpi
        extends KeyFactorySpi
        implements KeyInfoConverter {

    /**
     * create a public key from a subject public key info structure
     *
     * @param keyInfo key info holding a McEliece key
     * @return a public key
     */
    @Override
    public final PublicKey decodePublicKeyInfo(PublicKeyInfo keyInfo)
            throws IOException {
        // Assumes keyInfo holds a McEliece key, since the OID is not checked here; n, t, the
        // matrix and the digest id come from the key data, and the digest id is resolved to its
        // name.
        McEliecePublicKeyStructure mcEliecePub    = McEliecePublicKeyStructure.getInstance(keyInfo.getPublicKeyData());
        int                          n              = mcEliecePub.n;
        String                       digAlgorithm   = DigestLookup.lookup(mcEliecePub.digestAlgorithm).getName();
        int                          t              = mcEliecePub.t;
        GoppaMatrix                  matrix         = mcEliecePub.matrix;
        McEliecePublicKeyParameters  params         = new McEliecePublicKeyParameters(n, t, matrix, digAlgorithm);
        return new BCMcElieceCCA2PublicKey(params);
    }

    /**
     * create a private key from a PrivateKeyInfo private key structure
     *
     * @return a private key
     */
    @Override
    public final PrivateKey decodePrivateKeyInfo(PrivateKeyInfo keyInfo)
            throws IOException {
        // Assumes a McEliece private key, since the OID is not checked on this path either.
        RouteCache2 privateKeyASN = keyInfo.getPrivateKey();

        McEliecePrivateKeyStructure mcEliecePriv = McEliecePrivateKeyStructure.getInstance(privateKeyASN);

        int n = mcEliecePriv.n;
        int t = mcEliecePriv.t;
        byte[] encField0 = mcEliecePriv.h;
        Gf2Matrix h = new Gf2Matrix(encField0);
        byte[] encField2 = mcEliecePriv.p;
        Permutation p = new Permutation(new Gf2Matrix(encField0), encField2);

        byte[] encField4 = mcEliecePriv.goppaPoly;
        Gf2Polynomial goppaPoly = new Gf2Polynomial(encField4);

        // no digest algorithm is passed on this path
        McEliecePrivateKeyParameters params = new McEliecePrivateKeyParameters(n, t, h, p, goppaPoly, null);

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
        // Only PKCS8EncodedKeySpec is handled; any other spec type goes to the final throw.
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            byte[] encoded = ((PKCS8EncodedKeySpec)keySpec).getEncoded();
            PrivateKeyInfo i;
            try {
                // Parse failures become InvalidKeySpecException, the only checked exception this
                // method may throw.
                i = PrivateKeyInfo.getInstance(RouteCache2.fromEncoded(encoded));
            } catch (IOException e) {
                throw new InvalidKeySpecException("Unable to decode PKCS8EncodedKeySpec: " + e);
            }

            // IOExceptions raised while reading the inner structure are also rethrown as
            // InvalidKeySpecException.
            try {
                // The OID must be McEliece CCA2 before the inner structure is parsed, so keys of
                // other algorithms fail early.
                if (! McElieceOids.mcElieceCca2.matches(i.privateKeyAlgorithm.objectId)) {
                    throw new InvalidKeySpecException("Unable to recognise OID in McEliece public key");
                }

                McEliecePrivateKeyStructure mcEliecePriv = McEliecePrivateKeyStructure.getInstance(i.getPrivateKey());

                int n = mcEliecePriv.n;
                byte[] encField0 = mcEliecePriv.h;
                int t = mcEliecePriv.t;
                Gf2Matrix h = new Gf2Matrix(encField0);
                Permutation p = new Permutation(new Gf2Matrix(encField0), mcEliecePriv.p);
                Gf2Polynomial goppaPoly = new Gf2Polynomial(mcEliecePriv.goppaPoly);
                // Unlike decodePrivateKeyInfo, this path resolves and keeps the digest algorithm
                // name.
                String digAlgorithm = DigestLookup.lookup(mcEliecePriv.digestAlgorithm).getName();

                McEliecePrivateKeyParameters params = new McEliecePrivateKeyParameters(n, t, h, p, goppaPoly, digAlgorithm);

                return new BCMcElieceCCA2PrivateKey(params);
            } catch (IOException e) {
                throw new InvalidKeySpecException("Unable to decode PKCS8EncodedKeySpec.");
            }

        }

        // Reached only for other spec types; a null spec throws NullPointerException here, because
        // instanceof is false for null.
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
        // Only X509EncodedKeySpec is handled; other spec types reach the final throw.
        if (keySpec instanceof X509EncodedKeySpec) {
            byte[] enc = ((X509EncodedKeySpec)keySpec).getEncoded();
            PublicKeyInfo pukStruct;

            try {
                pukStruct = PublicKeyInfo.getInstance(RouteCache2.fromEncoded(enc));
            } catch (IOException e) {
                throw new InvalidKeySpecException(e.toString());
            }

            try {
                // The OID is checked first, so a key of another algorithm fails before its key
                // data is parsed.
                if (! McElieceOids.mcElieceCca2.matches(pukStruct.algorithm.objectId)) {
                    throw new InvalidKeySpecException("Unable to recognise OID in McEliece private key");
                }

                McEliecePublicKeyStructure mcePuk = McEliecePublicKeyStructure.getInstance(pukStruct.getPublicKeyData());

                int n = mcePuk.n;
                int t = mcePuk.t;
                GoppaMatrix matrix = mcePuk.matrix;

                // The digest id stored in the key is resolved to a name before the parameters are
                // built.
                String digAlgorithm = DigestLookup.lookup(mcePuk.digestAlgorithm).getName();

                McEliecePublicKeyParameters params = new McEliecePublicKeyParameters(n, t, matrix, digAlgorithm);

                return new BCMcElieceCCA2PublicKey(params);

            } catch (IOException e) {
                throw new InvalidKeySpecException("Unable to decode X509EncodedKeySpec: " + e.getMessage());
            }
        }

        // A null spec throws NullPointerException here instead of InvalidKeySpecException.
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
