/*
 * Mutable record of three strings: a name, its value and a label.
 */
package com.huawei.hms.navi.navisdk;

public final class AppParams {
    
    public String name;
    
    public String value;
    
    public String label;
}
