/*
 * Top-level holder whose nested data field carries the list of area entries.
 */
package com.oblalio.navigation.data.net.rtbus.city;

import java.util.List;

public class CityPickerBean {

    public DataBean data;

    public static class DataBean {
        public List<AreasBean> areas;
    }
}
