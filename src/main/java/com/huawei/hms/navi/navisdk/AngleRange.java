/*
 * Plain holder pairing an integer code with either an angle interval or an offset value.
 */
package com.huawei.hms.navi.navisdk;

public final class AngleRange {
    public int code;
    
    public int maxAngle;
    
    public int minAngle;
    
    public int offset;
    
    public AngleRange() {
        this.code = 0;
        this.minAngle = 0;
        this.maxAngle = 0;
    }
    
    public AngleRange(int code, int offset) {
        this.code = code;
        this.offset = offset;
    }
    
    /**
     * Offset stays 0 here; the code-and-offset constructor leaves both angles at 0 instead.
     */
    public AngleRange(int code, int minAngle, int maxAngle) {
        this.code = code;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
    }
}
