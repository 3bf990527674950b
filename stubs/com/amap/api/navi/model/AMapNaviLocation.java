// Stand-in for AMap navigation SDK: a position reported during navigation (the stand-in engine sends none).
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
