// Stand-in for the vendor location kit: which location settings are on.
package com.huawei.hms.location;

public class LocationSettingsStates {
}
