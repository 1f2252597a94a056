// Stand-in for the vendor keystore kit: what a generated key is for.
package com.huawei.wisesecurity.kfs.crypto.key;

public enum KfsKeyPurpose {
    PURPOSE_SIGN
}
