/*
 * Plain data holder for one area entry: a numeric id and a display name.
 */
package com.oblalio.navigation.data.net.rtbus.city;

public class AreasBean {

    public int id;
    public String name;
}
