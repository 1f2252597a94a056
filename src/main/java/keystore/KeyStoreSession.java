/*
 * Creates EC key pairs, wraps each public key in a self-signed X.509 certificate, and stores the
 * private key with that one-certificate chain under the alias in the store from BaseKeyStore.open.
 * Lookups use the same open call, so they see only keys generated in this process.
 */
package keystore;

import com.huawei.wisesecurity.kfs.crypto.key.KeyStoreProvider;
import com.huawei.wisesecurity.kfs.crypto.key.KfsKeyPurpose;
import com.huawei.wisesecurity.kfs.exception.KfsException;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.Certificate;
import java.util.Date;

/**
 * Generates EC key pairs into the provider's keystore, each with a self-signed certificate, and
 * reads them back by alias.
 */
public final class KeyStoreSession extends BaseKeyStore {
    /**
     * 3650 days times 86400000 ms per day gives a validity of about ten years.
     */
    private static final long CERTIFICATE_DAYS = 3650;

    public KeyStoreSession(KeyStoreProvider provider) {
        super(provider);
    }

    /**
     * Keystore errors are rethrown as KfsException carrying only the message.
     */
    public boolean containsAlias(String alias) throws KfsException {
        try {
            return open(provider).containsAlias(alias);
        } catch (GeneralSecurityException e) {
            throw new KfsException(e.getMessage());
        }
    }

    public void generateKeyPair(KeyGenSpec spec) throws KfsException {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            // keySize is the curve size in bits, such as 256; an unsupported size throws an
            // InvalidAlgorithmParameterException, which becomes a KfsException.
            generator.initialize(spec.keySize);
            KeyPair pair = generator.generateKeyPair();
            Certificate certificate = selfSigned(spec, pair);
            // setKeyEntry replaces any entry already under this alias.
            open(provider).setKeyEntry(spec.alias, pair.getPrivate(), NO_PASSWORD, new Certificate[]{certificate});
        } catch (GeneralSecurityException | OperatorCreationException | IOException e) {
            throw new KfsException(e.getMessage());
        }
    }

    public Certificate[] getCertificateChain(String alias) throws KfsException {
        try {
            // The keystore returns null for an unknown alias.
            return open(provider).getCertificateChain(alias);
        } catch (GeneralSecurityException e) {
            throw new KfsException(e.getMessage());
        }
    }

    private static Certificate selfSigned(KeyGenSpec spec, KeyPair pair)
            throws GeneralSecurityException, OperatorCreationException, IOException {
        // Subject and issuer are both CN= plus the alias, which makes the certificate self-issued.
        X500Name name = new X500Name("CN=" + spec.alias);
        long now = System.currentTimeMillis();
        // The current time in ms is also the serial number, so two certificates made in the same
        // millisecond share one.
        X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now),
                new Date(now), new Date(now + CERTIFICATE_DAYS * 86400000L), name, pair.getPublic());
        // Only signing keys get a critical keyUsage extension that limits them to digital
        // signatures; other purposes get no keyUsage extension.
        if (spec.purpose == KfsKeyPurpose.PURPOSE_SIGN) {
            builder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature));
        }
        // The certificate is signed with the pair's own private key using SHA256withECDSA.
        return new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withECDSA").build(pair.getPrivate())));
    }
}
