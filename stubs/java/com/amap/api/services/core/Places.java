// Replacement for the search servers behind POI search, geocoding and site search: answers from the small place
// file places.tsv in stubs/resources (name, type code, type name, city, district, address, latitude, longitude).
package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class Places {
    private static List<PoiItem> all;

    private Places() {
    }

    /** Every place of the file, read once. */
    public static synchronized List<PoiItem> all() {
        if (all == null) {
            List<PoiItem> places = new ArrayList<>();
            InputStream in = Places.class.getClassLoader().getResourceAsStream("places.tsv");
            if (in != null) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        String[] f = line.split("\t");
                        if (f.length == 8 && !line.startsWith("#")) {
                            places.add(new PoiItem(String.valueOf(places.size() + 1), f[0], f[1], f[2], f[3], f[4], f[5],
                                    new LatLonPoint(Double.parseDouble(f[6]), Double.parseDouble(f[7]))));
                        }
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("places.tsv unreadable", e);
                }
            }
            all = places;
        }
        return all;
    }

    public static float distance(LatLonPoint a, LatLonPoint b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                new LatLng(b.getLatitude(), b.getLongitude()));
    }

    /** The city of the place nearest to the point, or "" when the file holds none. */
    public static String cityAt(double latitude, double longitude) {
        LatLonPoint point = new LatLonPoint(latitude, longitude);
        PoiItem nearest = null;
        for (PoiItem place : all()) {
            if (nearest == null || distance(point, place.getLatLonPoint()) < distance(point, nearest.getLatLonPoint())) {
                nearest = place;
            }
        }
        return nearest == null ? "" : nearest.getCityName();
    }

    /**
     * The places whose name, address or type name holds the keyword, or whose type code starts with
     * the given code. With a centre they are the ones within the radius (none = no limit), nearest
     * first, each with its distance; without one, those in the given city come first.
     */
    public static List<PoiItem> search(String keyword, String typeCode, String city, LatLonPoint centre, int radius) {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem place : all()) {
            boolean byWord = keyword != null && !keyword.isEmpty() && (place.getTitle().contains(keyword)
                    || place.getSnippet().contains(keyword) || place.getTypeDes().contains(keyword));
            boolean byType = typeCode != null && !typeCode.isEmpty() && place.getTypeCode().startsWith(typeCode);
            if (!byWord && !byType) {
                continue;
            }
            if (centre != null) {
                int metres = Math.round(distance(centre, place.getLatLonPoint()));
                if (radius > 0 && metres > radius) {
                    continue;
                }
                place = place.at(metres);
            }
            found.add(place);
        }
        if (centre != null) {
            found.sort(Comparator.comparingInt(PoiItem::getDistance));
        } else if (city != null && !city.isEmpty()) {
            found.sort(Comparator.comparing(place -> !place.getCityName().equals(city)));
        }
        return Collections.unmodifiableList(found);
    }
}
