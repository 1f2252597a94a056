/*
 * Keeps one static keystore session, chosen from a provider name, and uses it to create a
 * fixed-alias root signing key, sign strings with ECDSA and read that key's certificate chain.
 * initKeyStore must run first, because keyStore starts null and every other method reads it. Each
 * KfsException is logged and rethrown as UcsKeyStoreException.
 */
package app.auth;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.amap.api.col._3nsl.MessageBuilders;
import com.amap.api.col._3nsl.x6_2;
import com.huawei.wisesecurity.kfs.crypto.key.KeyStoreProvider;
import com.huawei.wisesecurity.kfs.crypto.key.KfsKeyPurpose;
import com.huawei.wisesecurity.kfs.crypto.signer.SignAlg;
import com.huawei.wisesecurity.kfs.exception.KfsException;
import com.huawei.wisesecurity.ucs.common.exception.UcsKeyStoreException;
import com.huawei.wisesecurity.ucs.common.log.LogUcs;
import com.huawei.wisesecurity.ucs.credential.entity.UcsKeyStoreProvider;

import java.security.cert.Certificate;

import crypto.sign.SignHandlerFactory;

import keystore.BaseKeyStore;
import keystore.KeyGenSpec;
import keystore.KeyStoreSession;

/**
 * Init key stores and create root key pair.
 */
public final class KeyStoreManager {
    /**
     * Shared instance; the instance methods act on the static session, so every instance sees the
     * same keystore.
     */
    public static final KeyStoreManager INSTANCE = new KeyStoreManager();
    /**
     * Guards signing only; being static, it serializes sign calls across all instances and
     * threads.
     */
    public static final Object lock = new Object();

    /**
     * Null until initKeyStore runs; replaced whenever a different provider is requested.
     */
    public static KeyStoreSession keyStore;

    /**
     * Select the keystore for the given provider, keeping the current one when its provider already matches.
     *
     * @throws UcsKeyStoreException not supported keystore error
     */
    public static void initKeyStore(UcsKeyStoreProvider ucsKeyStoreProvider) throws UcsKeyStoreException {
        BaseKeyStore current = keyStore;
        if (current != null) {
            // A provider whose name equals the Android keystore's maps to ANDROID_KEYSTORE; any
            // other name maps to HUAWEI_KEYSTORE.
            KeyStoreProvider requested = TextUtils.equals(ucsKeyStoreProvider.getName(),
                    KeyStoreProvider.ANDROID_KEYSTORE.getName())
                    ? KeyStoreProvider.ANDROID_KEYSTORE : KeyStoreProvider.HUAWEI_KEYSTORE;
            if (current.provider == requested) {
                // Same provider as the open session, so it is kept rather than reopened.
                return;
            }
        }
        // Reached when no session exists yet or the provider changed; the new session replaces the
        // old one for every caller.
        keyStore = new KeyStoreSession(TextUtils.equals(ucsKeyStoreProvider.getName(),
                KeyStoreProvider.ANDROID_KEYSTORE.getName())
                ? KeyStoreProvider.ANDROID_KEYSTORE : KeyStoreProvider.HUAWEI_KEYSTORE);
    }

    @SuppressLint("NewApi")
    public final void createRootKeyIfAbsent() throws UcsKeyStoreException {
        try {
            // The alias is fixed, and getCertificateChain reads the same one, so once the key
            // exists later calls reuse it.
            if (keyStore.containsAlias("ucs_ec_alias_rootKey")) {
                LogUcs.i("KeyStoreManager", "the alias exists");
                return;
            }
        } catch (KfsException e) {
            LogUcs.e("KeyStoreManager", x6_2.appendMessage(e, MessageBuilders.start("containsAlias failed, ")));
            // A failed alias check stops here, before any key is generated.
            throw new UcsKeyStoreException(x6_2.appendMessage(e, MessageBuilders.start("containsAlias failed , exception ")));
        }
        try {
            // Creates a 256-bit key pair restricted to signing, under the alias checked above.
            keyStore.generateKeyPair(new KeyGenSpec("ucs_ec_alias_rootKey",
                    256, KfsKeyPurpose.PURPOSE_SIGN));
        } catch (KfsException e2) {
            LogUcs.e("KeyStoreManager", x6_2.appendMessage(e2, MessageBuilders.start("generateKeyPair failed, ")));
            throw new UcsKeyStoreException(x6_2.appendMessage(e2, MessageBuilders.start("generateKeyPair failed , exception ")));
        }
    }

    /**
     * Do sign with key in the keystore.
     *
     * @param alias       key alias in the keystore
     * @param dataToSign  the string to be signed
     * @return            signature
     * @throws UcsKeyStoreException if key not found or sign failed
     */
    public final byte[] sign(String alias, String dataToSign) throws UcsKeyStoreException {
        synchronized (lock) {
            try {
                // The signer is built for whichever provider initKeyStore last selected, so the
                // alias must exist in that keystore.
                final SignHandlerFactory.Builder builder = new SignHandlerFactory.Builder(keyStore.provider);
                builder.signAlg = SignAlg.ECDSA;
                builder.setAlias(alias);
                final SignHandlerFactory config = (SignHandlerFactory) builder.build();
                // Signs the given string with the key under alias and returns the raw signature
                // bytes.
                return config.getSignHandler().from(dataToSign).sign();
            } catch (final KfsException e) {
                LogUcs.e("KeyStoreManager", "doSign failed, " + e.getMessage());
                throw new UcsKeyStoreException("doSign failed , exception " + e.getMessage());
            }
        }
    }

    /**
     * Get the certificate chain of the root key.
     *
     * @return the root key's certificate chain
     * @throws UcsKeyStoreException     if the keystore lookup fails
     */
    public final Certificate[] getCertificateChain() throws UcsKeyStoreException {
        try {
            // Reads the chain of the root key created by createRootKeyIfAbsent.
            return keyStore.getCertificateChain("ucs_ec_alias_rootKey");
        } catch (KfsException e) {
            LogUcs.e("KeyStoreManager", x6_2.appendMessage(e, MessageBuilders.start("getCertificateChain failed, ")));
            throw new UcsKeyStoreException(x6_2.appendMessage(e, MessageBuilders.start("getCertificateChain failed , exception ")));
        }
    }
}
