/*
 * ServiceItem subclass whose text is its integer value and whose equality needs both the parent's
 * state and the value to match.
 */
package com.huawei.hms.navi.navisdk;

/**
 * Key whose equality needs both the ServiceItem state and value to match.
 */
public final class IndexKey extends ServiceItem {
    public int value;

    @Override
    public final String getText() {
        return String.valueOf(value);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IndexKey)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        IndexKey key = (IndexKey) object;
        return this.value == key.value;
    }

    @Override
    public final int hashCode() {
        // Combines the parent hash with value as h*31+v, consistent with equals. For example,
        // parent hash 2 and value 5 give 67, so equal keys always hash alike.
        return super.hashCode() * 31 + value;
    }
}
