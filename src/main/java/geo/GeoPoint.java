/*
 * Holds a latitude and longitude as two public mutable doubles.
 */
package geo;

public final class GeoPoint {
    public double latitude;
    public double longitude;
}
