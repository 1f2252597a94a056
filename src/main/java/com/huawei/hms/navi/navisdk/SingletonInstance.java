package com.huawei.hms.navi.navisdk;

public final class SingletonInstance {
    // Initiativly,has be created or not
    public static volatile boolean created = false;

    // Lazy init
    public static final class InstanceHolder {
        // The static instance
        public static final SingletonInstance INSTANCE = new SingletonInstance();
    }
    
    /**
     * constructor.
     * Throws if an instance has already been created
     *
     */
    public SingletonInstance() {
        // Guards against a second construction outside the holder; the flag is static and never
        // reset.
        if (created) {
            throw new RuntimeException("the instance has been created!");
        }

        created = true;
    }
    
    
    /**
     * Returns The static single instance
     *
     * @return instance
     */
    public static SingletonInstance getInstance() {
        // The holder class is loaded on first call, so the instance is built lazily and once by
        // class initialisation.
        return InstanceHolder.INSTANCE;
    }
}
