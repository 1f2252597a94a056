// Stand-in for the vendor credential kit: a credential the service issued.
package com.huawei.wisesecurity.ucs.credential;

public class Credential {
}
