/*
 * Computes the distance between two coordinates given in degrees, using the haversine formula, in
 * metres or kilometres.
 */
package net.selnolin.mobile.lib_common.location;

/**
 * Great-circle distance between two latitude/longitude points (haversine, mean earth radius).
 */
public class LocationHelper {

    private static final double EARTH_RADIUS_M = 6371008.8;

    /**
     * Distance in metres.
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double dLat = radLat2 - radLat1;
        double dLng = Math.toRadians(lng2) - Math.toRadians(lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // The min clamps rounding errors just above 1 so asin cannot return NaN for nearly
        // opposite points; one degree of latitude comes to about 111,195 m.
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /**
     * Distance in kilometres.
     */
    public static double getDistanseKM(double lat1, double lng1, double lat2, double lng2) {
        return getDistance(lat1, lng1, lat2, lng2) / 1000;
    }
}
