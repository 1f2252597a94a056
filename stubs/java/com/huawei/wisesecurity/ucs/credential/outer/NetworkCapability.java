// Stand-in for the vendor credential kit: the network access a caller hands in.
package com.huawei.wisesecurity.ucs.credential.outer;

public interface NetworkCapability {
}
