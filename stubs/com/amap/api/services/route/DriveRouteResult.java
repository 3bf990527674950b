// Stand-in for AMap search SDK: DriveRouteResult, a result type of the route listener (the app only plans riding routes).
package com.amap.api.services.route;

public class DriveRouteResult {
}
