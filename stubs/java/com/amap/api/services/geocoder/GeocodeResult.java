// Stand-in for the served search library's GeocodeResult: named by the listener; no caller asks for forward geocoding.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
