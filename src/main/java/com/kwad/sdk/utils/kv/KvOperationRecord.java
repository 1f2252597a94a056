/*
 * Holds three counters (put calls, failed gets and successful gets), each starting at -1 until
 * assigned; toString prints all three on one line.
 */
package com.kwad.sdk.utils.kv;

import com.ksad.json.annotation.KsJson;

@KsJson
public class KvOperationRecord extends com.kwad.sdk.commercial.c.a_2 {
    // put 操作次数
    public int putCount = -1;
    // get 失败次数
    public int getFailedCount = -1;
    // get 成功次数
    public int getSuccessCount = -1;

    @Override
    public String toString() {
        return "KvOperationRecord{" +
                "putCount=" + putCount +
                ", getFailedCount=" + getFailedCount +
                ", getSuccessCount=" + getSuccessCount +
                '}';
    }
}
