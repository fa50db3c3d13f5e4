// Stand-in helper (no SDK counterpart): loads places.json, the small place list that the stand-ins of
// Tencent LBS search (TencentSearch), the map (TencentMap.getCityName) and location (TencentLocationManager) share.
package com.tencent.lbssearch;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class PlaceData {

    /** A point farther than this from every known place lies in no known city. */
    public static final double CITY_RANGE_METERS = 50_000;

    public static class Place {
        public String title;
        public String address;
        public String province;
        public String city;
        public String district;
        public String town;
        public double lat;
        public double lng;

        public double distanceTo(double latitude, double longitude) {
            return distance(lat, lng, latitude, longitude);
        }
    }

    private static List<Place> places;

    private PlaceData() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            try (Reader reader = new InputStreamReader(
                    PlaceData.class.getResourceAsStream("places.json"), StandardCharsets.UTF_8)) {
                places = new Gson().fromJson(reader, new TypeToken<List<Place>>() {
                }.getType());
            } catch (Exception e) {
                throw new IllegalStateException("places.json not readable", e);
            }
        }
        return places;
    }

    /** The place nearest to the point within CITY_RANGE_METERS, or null. */
    public static Place nearest(double latitude, double longitude) {
        Place best = null;
        for (Place p : all()) {
            if (p.distanceTo(latitude, longitude) <= CITY_RANGE_METERS
                    && (best == null || p.distanceTo(latitude, longitude) < best.distanceTo(latitude, longitude))) {
                best = p;
            }
        }
        return best;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
