package com.huawei.hms.navi.navibase.model.busnavirequest;

import androidx.annotation.NonNull;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;

import java.util.Arrays;

/**
 * Bus CQL Request Object
 * @see BaseRequestVO
 */
public class BusCqlRequest extends BaseRequestVO {
    private Origin origin;//出发点

    private Destination destination;//目的地

    private String language;//多语言

    private int units;//单位

    private String[] modes;//公交交通方式

    private String[] returnMode;

    /**
     * Left null until setChanges is called; getChanges then reports 0.
     */
    private Integer changes =  null; //最大可换乘次数

    /**
     * Walking speed defaults to 1 and walking distance to 6000 until the caller overrides them.
     */
    private double pedestrianSpeed = 1; //步行速度常量

    private Integer pedestrianMaxDistance = 6000; //步行路径的最大距离

    private String departureTime; //出发时间

    private int alternatives; //最多返回的路线条数

    private String arrivalTime;//抵达时间

    public int getAlternatives() {
        return alternatives;
    }

    /**
     * Get the arrival time
     * @return String
     */
    public String getArrivalTime() {
        return arrivalTime;
    }

    /**
     * Get the changes
     * @return int
     */
    public int getChanges() {
        // Unboxes the Integer field; an unset value reports 0, like the other int fields.
        return changes == null ? 0 : changes;
    }

    /**
     * Get the departure time
     * @return String
     */
    public String getDepartureTime() {
        return departureTime;
    }

    /**
     * Get the destination
     * @return Destination object
     */
    public Destination getDestination() {
        return destination;
    }

    /**
     * Get the language
     * @return String
     */
    public String getLanguage() {
        return language;
    }

    /**
     * Get the modes
     * @return the copy of String array
     */
    public String[] getModes() {
        // Returns a copy so callers cannot alter the stored array; a null field comes back as an
        // empty array, never null.
        if(modes != null) {
            return modes.clone();
        }else{
            return  new String[0];
        }
    }

    /**
     * Get the origin
     * @return Origin object
     */
    public Origin getOrigin() {
        return origin;
    }

    /**
     * Get the pedestrianMaxDistance
     * @return int
     */
    public int getPedestrianMaxDistance() {
        return pedestrianMaxDistance;
    }

    /**
     * Get the pedestrianSpeed
     * @return double
     */
    public double getPedestrianSpeed() {
        return pedestrianSpeed;
    }

    /**
     * Get the returnMode
     * @return the copy of String array
     */
    public String[] getReturnMode() {
        // Same copy-out rule as getModes: a null field gives an empty array, and edits to the
        // result never reach this object.
        if(returnMode != null) {
            return returnMode.clone();
        }else{
            return  new String[0];
        }
    }

    /**
     * Get the units
     * @return int
     */
    public int getUnits() {
        return units;
    }

    /**
     * Set the alternatives
     * @param alternatives
     * @see BaseRequestVO
     */
    public void setAlternatives(int alternatives) {
        this.alternatives = alternatives;
    }

    /**
     * Set the arrivalTime
     * @param arrivalTime
     * @see BusCqlRequest
     */
    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    /**
     * Set the changes
     * @param changes Maximum number of interchange times
     * @see BusCqlRequest
     */
    public void setChanges(int changes) {
        this.changes = changes;
    }

    /**
     * Set the departureTime
     * @param departureTime
     *
     * @see BusCqlRequest
     */
    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    /**
     * Set the destination
     * @param destination
     *
     * @see BusCqlRequest
     */
    public void setDestination(Destination destination) {
        this.destination = destination;
    }

    /**
     * Set the language
     * @param language
     * @see BusCqlRequest
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Set the modes
     * @param modes String[] defines your mode types
     *
     * @see BusCqlRequest
     */
    public void setModes(String[] modes) {
        // Stores a copy so later edits to the caller's array do not change this request; null
        // clears the field.
        if(modes != null) {
            this.modes = modes.clone();
        }else{
            this.modes =  null;
        }
    }

    /**
     * Set the origin
     * @param origin
     *
     * @see BusCqlRequest
     */
    public void setOrigin(Origin origin) {
        this.origin = origin;
    }

    /**
     * Set the pedestrianMaxDistance
     * @param pedestrianMaxDistance
     *
     * @see BusCqlRequest
     */
    public void setPedestrianMaxDistance(int pedestrianMaxDistance) {
        this.pedestrianMaxDistance = pedestrianMaxDistance;
    }

    /**
     * Setting up the pedestrianSpeed
     * @param pedestrianSpeed walking speed
     *
     * @see BusCqlRequest
     */
    public void setPedestrianSpeed(double pedestrianSpeed) {
        this.pedestrianSpeed = pedestrianSpeed;
    }

    /**
     * Setting up the returnMode
     * @param returnMode String[] defines your constants
      *
     * @see BusCqlRequest
     */
    public void setReturnMode(String[] returnMode) {
        // Stores a copy of the caller's array; null clears the field, and the getter then returns
        // an empty array.
        if(returnMode != null) {
            this.returnMode = returnMode.clone();
        }else{
            this.returnMode =  null;
        }
    }

    /**
     * Setting up the units
     * @param units
     * @see BusCqlRequest
     */
    public void setUnits(int units) {
        this.units = units;
    }

    /**
     * Prints the details of the BusCqlRequest object in a string.
     * @return string The content in a string format
     * @see Object#toString()
     */
    @NonNull
    @Override
    public String toString() {

        // The arrays are printed through Arrays.toString so their contents show, and a null array
        // prints as "null".
        return "BusCqlRequest{" +
                "origin=" + origin +
                ", destination=" + destination +
                ", language='" + language + '\'' +
                ", units=" + units +
                ", departureTime='" + departureTime + '\'' +
                ", arrivalTime='" + arrivalTime + '\'' +
                ", alternatives=" + alternatives +
                ", changes=" + changes +
                ", pedestrianSpeed=" + pedestrianSpeed +
                ", pedestrianMaxDistance=" + pedestrianMaxDistance +
                ", returnMode=" + Arrays.toString(returnMode) +
                ", modes=" + Arrays.toString(modes) +
                '}';
    }
}
