/*
 * Holds one traffic jam report as public mutable fields: status, description, country, speed,
 * segments and timestamp.
 */
package com.huawei.hms.navi.navisdk;

import androidx.annotation.NonNull;

import com.huawei.hms.navi.navibase.model.JamSegment;

import java.util.List;

public final class JamState {
    public String country;
    public String description;
    public Integer jamStatus;
    public List<JamSegment> segments;
    public Double speed;
    public long timeStamp;

    @Override
    @NonNull
    public final String toString() {
        // Prints only status, timestamp and country, putting quotes around the Integer status as
        // well as the country.
        return StringBuilderFactory.newStringBuilder("Jamstate{jamStatus='").append(this.jamStatus).append('\'')
                .append(", timeStamp=").append(this.timeStamp)
                .append(", country='").append(this.country).append('\'').append('}').toString();
    }
}
