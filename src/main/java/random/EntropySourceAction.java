/*
 * PrivilegedAction that loads the named class through ClassUtil, with DRBG as the reference class,
 * and instantiates it. Any failure becomes an IllegalStateException that names the class.
 */
package random;

import org.bouncycastle.crypto.prng.EntropySource;

import java.security.PrivilegedAction;

import org.bouncycastle.jcajce.provider.drbg.DRBG;
import org.bouncycastle.jcajce.provider.symmetric.util.ClassUtil;

public final class EntropySourceAction
        implements PrivilegedAction {
    public final String name;

    public EntropySourceAction(String name) {
        this.name = name;
    }

    @Override
    public final Object run() {
        try {
            Class        esClass = ClassUtil.loadClass(DRBG.class, this.name);

            // newInstance requires an accessible no-argument constructor; a class that is not an
            // EntropySource fails the cast, and the catch below also converts that failure.
            return (EntropySource) esClass.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("entropy source " + this.name + " not created: " + e.getMessage(), e);
        }
    }
}
