/*
 * Holds two mutable values and compares them by value: equals checks first and second with
 * Objects.equals, hashCode combines them with Objects.hash, and toString joins them with "=".
 * Nothing is copied or checked on construction.
 */
package com.huawei.hms.navi.navisdk;

import java.io.Serializable;
import java.util.Objects;

/**
 * Equality and hash use both fields, and null values are allowed. The fields are public and
 * mutable, so changing them after use as a hash key changes hashCode.
 */
public final class MutablePair<K, V> implements Serializable {
    public K first;
    public V second;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The raw instanceof test ignores type arguments, so pairs with different declared types
        // are equal when their values are equal.
        if (!(obj instanceof MutablePair)) {
            return false;
        }
        MutablePair pair = (MutablePair) obj;
        return Objects.equals(this.first, pair.first) && Objects.equals(this.second, pair.second);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.first, this.second);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Null fields print as "null", so a pair (null, 5) gives "null=5".
        return this.first + "=" + this.second;
    }

    public MutablePair(K k, V v) {
        this.first = k;
        this.second = v;
    }
}
