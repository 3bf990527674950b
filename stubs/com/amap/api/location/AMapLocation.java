// Stand-in for AMap location SDK: a reported position with its error code and address fields.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_INVALID_PARAMETER = 1;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String province = "", city = "", cityCode = "", district = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    void setError(int code, String info) {
        errorCode = code;
        errorInfo = info;
    }

    void setAddress(String province, String city, String cityCode, String district) {
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }
}
