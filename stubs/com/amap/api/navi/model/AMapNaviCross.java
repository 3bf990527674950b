// Stand-in for AMap navigation SDK: AMapNaviCross, a navigation event payload (the stand-in engine sends none).
package com.amap.api.navi.model;

public class AMapNaviCross {
}
