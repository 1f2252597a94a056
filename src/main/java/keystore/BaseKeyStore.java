package keystore;

import com.huawei.wisesecurity.kfs.crypto.key.KeyStoreProvider;
import com.huawei.wisesecurity.kfs.exception.KfsException;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.EnumMap;
import java.util.Map;

/**
 * A keystore chosen by its provider. Keys are held through the JDK's own providers, in one PKCS12
 * store per provider that lives as long as the process.
 */
public class BaseKeyStore {
    /** Keys in the stores are not protected by a password of their own. */
    public static final char[] NO_PASSWORD = new char[0];
    /**
     * One store per provider, kept for the process; only touched inside the synchronized open,
     * since EnumMap has no locking of its own.
     */
    private static final Map<KeyStoreProvider, KeyStore> stores = new EnumMap<>(KeyStoreProvider.class);

    public final KeyStoreProvider provider;

    public BaseKeyStore(KeyStoreProvider provider) {
        this.provider = provider;
    }

    public static synchronized KeyStore open(KeyStoreProvider provider) throws KfsException {
        KeyStore store = stores.get(provider);
        if (store == null) {
            try {
                store = KeyStore.getInstance("PKCS12");
                // Loading from null makes an empty store held in memory only, so keys are gone
                // when the process ends.
                store.load(null, null);
            } catch (GeneralSecurityException | IOException e) {
                // Keeps only the message of the cause.
                throw new KfsException("keystore not available: " + e.getMessage());
            }
            stores.put(provider, store);
        }
        return store;
    }
}
