// Stand-in for the vendor keystore kit: the keystores a key may live in, by provider name.
package com.huawei.wisesecurity.kfs.crypto.key;

public enum KeyStoreProvider {
    ANDROID_KEYSTORE("AndroidKeyStore"),
    HUAWEI_KEYSTORE("HwKeystore");

    private final String name;

    KeyStoreProvider(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
