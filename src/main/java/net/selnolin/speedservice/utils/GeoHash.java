/*
 * Encodes a latitude/longitude pair as a 12-character geohash. The longitude and latitude ranges
 * are halved in turn, longitude first, and every 5 resulting bits become one base32 character.
 */
package net.selnolin.speedservice.utils;

/**
 * GeoHash 编码：把经纬度交替二分，每 5 位转成一个 base32 字符
 */
public class GeoHash {

    private static final char[] BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz".toCharArray();
    private static final int PRECISION = 12;

    public static String encode(double latitude, double longitude) {
        double[] latRange = {-90.0, 90.0};
        double[] lngRange = {-180.0, 180.0};
        StringBuilder geoHash = new StringBuilder(PRECISION);
        boolean isEven = true;// 偶数位是经度
        int bit = 0;
        int ch = 0;
        while (geoHash.length() < PRECISION) {
            double[] range = isEven ? lngRange : latRange;
            double value = isEven ? longitude : latitude;
            double mid = (range[0] + range[1]) / 2;
            // A value equal to mid takes the upper half, so (0, 0) yields the bits 1,1,0,0,0; that
            // is 24, which gives 's' as the first character.
            if (value >= mid) {
                ch = (ch << 1) | 1;
                range[0] = mid;
            } else {
                ch = ch << 1;
                range[1] = mid;
            }
            isEven = !isEven;
            if (++bit == 5) {
                geoHash.append(BASE32[ch]);
                bit = 0;
                ch = 0;
            }
        }
        return geoHash.toString();
    }
}
