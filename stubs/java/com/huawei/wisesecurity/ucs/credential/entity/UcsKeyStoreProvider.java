// Stand-in for the vendor credential kit: the keystore a caller asks for, by provider name.
package com.huawei.wisesecurity.ucs.credential.entity;

public enum UcsKeyStoreProvider {
    ANDROID_KEYSTORE("AndroidKeyStore"),
    HUAWEI_KEYSTORE("HwKeystore");

    private final String name;

    UcsKeyStoreProvider(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
