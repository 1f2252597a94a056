// Stand-in for the vendor site-search kit's POI types, each with the type code of the place file.
package com.huawei.hms.site.api.model;

public enum HwLocationType {
    NATIONAL_RAILWAY_STATION("150200");

    public final String typeCode;

    HwLocationType(String typeCode) {
        this.typeCode = typeCode;
    }
}
