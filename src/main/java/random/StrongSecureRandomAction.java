/*
 * PrivilegedAction that calls SecureRandom.getInstanceStrong through reflection and falls back to
 * Bouncy Castle's registrar SecureRandom when the call cannot be made or fails.
 */
package random;

import java.lang.reflect.Method;
import java.security.PrivilegedAction;
import java.security.SecureRandom;

import org.bouncycastle.crypto.CryptoServicesRegistrar;

public final class StrongSecureRandomAction
        implements PrivilegedAction {
    @Override
    public final Object run() {
        try {
            Method m = SecureRandom.class.getMethod("getInstanceStrong", new Class[0]);

            return (SecureRandom) m.invoke(null, new Object[0]);
        } catch (Exception e) {
            // Any exception lands here, including NoSuchMethodException on runtimes without the
            // method and invocation errors raised inside it.
            return CryptoServicesRegistrar.getSecureRandom();
        }
    }
}
