/*
 * Plain holder pairing a section index and count with the list of CodeMessage entries for those
 * sections; all fields are public and mutable.
 */
package com.huawei.hms.navi.navisdk;

import java.util.List;

public final class SectionData {
    public int sectionIndex;
    public int sectionCount;
    public List<CodeMessage> sections;

    public SectionData(int sectionIndex, int sectionCount, List<CodeMessage> sections) {
        this.sectionIndex = sectionIndex;
        this.sectionCount = sectionCount;
        this.sections = sections;
    }

}
