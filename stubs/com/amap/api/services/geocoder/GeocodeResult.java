// Stand-in for AMap search SDK: the answer to a forward geocoding request (the app never asks for one).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
