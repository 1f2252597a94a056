/*
 * Extends a latitude/longitude point with accuracy, altitude, bearing, speed and time, all
 * starting at 0. The copy constructor and set both treat a null source as an all-zero location, so
 * neither throws on null. Equality, hashing and validity come only from the coordinates.
 */
package com.huawei.hms.navi.navibase.model.locationstruct;

public class LocationBase extends NaviLatLng {
    private float accuracy = 0;

    private double altitude = 0;

    private float bearing = 0;

    private float speed = 0;

    private long time = 0;

    public LocationBase() {

    }

    public LocationBase(double lat, double lng) {
        super(lat, lng);
    }

    /**
     * super(null) already yields (0, 0), and the else branch copies the zero defaults from a fresh
     * instance, so a null argument gives a fully zeroed location.
     */
    public LocationBase(LocationBase location) {
        super(location);
        //in case of null pointer
        if (location != null) {
            accuracy = location.getAccuracy();
            altitude = location.getAltitude();
            bearing = location.getBearing();
            speed = location.getSpeed();
            time = location.getTime();
        } else {//init  value
            location = new LocationBase();
            accuracy = location.getAccuracy();
            altitude = location.getAltitude();
            bearing = location.getBearing();
            speed = location.getSpeed();
            time = location.getTime();
        }
    }

    /**
     * Two locations at the same point but with different speed, bearing or time are equal;
     * CoreLocation.compareWithPreResult therefore compares speed separately.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public float getAccuracy() {
        return accuracy;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getBearing() {
        return bearing;
    }

    public float getSpeed() {
        return speed;
    }

    public long getTime() {
        return time;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean isValid() {
        return super.isValid();
    }

    /**
     * Overwrites every field in place, keeping this object's identity; passing null resets it to
     * all zeros.
     */
    public void set(LocationBase location) {
        if (location == null) {
            location = new LocationBase();
        }
        super.setLatitude(location.getLatitude());
        super.setLongitude(location.getLongitude());

        accuracy = location.getAccuracy();
        altitude = location.getAltitude();
        bearing = location.getBearing();
        speed = location.getSpeed();
        time = location.getTime();
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
