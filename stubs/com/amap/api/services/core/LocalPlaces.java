// Stand-in for AMap search SDK (helper, not an AMap class): the local place list (places.json on the class path)
// that the search, reverse-geocoding and location stand-ins answer from, plus the distance math they share.
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalPlaces {

    public static final class Place {
        public final String id, name, address, province, city, cityCode, district, adCode;
        public final double lat, lng;

        Place(JSONObject o) {
            id = o.optString("id");
            name = o.optString("name");
            address = o.optString("address");
            province = o.optString("province");
            city = o.optString("city");
            cityCode = o.optString("cityCode");
            district = o.optString("district");
            adCode = o.optString("adCode");
            lat = o.optDouble("lat");
            lng = o.optDouble("lng");
        }

        /** Province, city, district and street address in one line. */
        public String fullAddress() {
            return (province.equals(city) ? "" : province) + city + district + address;
        }

        public PoiItem toPoiItem() {
            return new PoiItem(id, new LatLonPoint(lat, lng), name, address);
        }
    }

    private static List<Place> places;

    private LocalPlaces() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            try (InputStream in = LocalPlaces.class.getResourceAsStream("/com/amap/api/services/places.json")) {
                if (in != null) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    JSONArray array = new JSONObject(out.toString("UTF-8")).getJSONArray("places");
                    for (int i = 0; i < array.length(); i++) list.add(new Place(array.getJSONObject(i)));
                }
            } catch (Exception e) {
                android.util.Log.e("LocalPlaces", "places.json unreadable", e);
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    /** True when the place lies in the given city (name with or without the trailing 市, city code or ad code). */
    public static boolean inCity(Place p, String city) {
        if (city == null || city.trim().isEmpty()) return true;
        String c = stripCity(city.trim());
        return c.equals(stripCity(p.city)) || c.equals(p.cityCode) || c.equals(p.adCode) || c.equals(stripCity(p.province));
    }

    private static String stripCity(String s) {
        return s.endsWith("市") ? s.substring(0, s.length() - 1) : s;
    }

    /** The place nearest to the point, or null when none lies within maxMetres. */
    public static Place nearest(double lat, double lng, double maxMetres) {
        Place best = null;
        double bestDistance = maxMetres;
        for (Place p : all()) {
            double d = distance(lat, lng, p.lat, p.lng);
            if (d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }

    /** Great-circle (haversine) distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
