/*
 * Name and version pair rendered as name, semicolon, version, for example "nav;3".
 */
package com.huawei.hms.navi.navisdk;

public final class NameVersionPair {
    
    public int version;
    
    public String name;
    
    @Override
    public final String toString() {
        return this.name + ";" + this.version;
    }
}
