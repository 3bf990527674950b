/*
 * Carries one location fix and lets it travel between Android components as a Parcelable. It holds
 * city, province, city code and district names, longitude and latitude, and two time strings.
 * writeToParcel writes the eight fields in a fixed order, and the Parcel constructor reads them
 * back in that same order. CREATOR is the entry Android uses to reach that constructor. The
 * remaining members are plain accessors and a toString that lists every field.
 */
package net.selnolin.speedservice.ui.model.entry.other;

import android.os.Parcel;
import android.os.Parcelable;

public class AMapLocationBean implements Parcelable {

    /**
     * cityName : 城市名
     * lgt : 经度
     * lat : 纬度
     * proviceName : 省
     * cityCode : 市code
     * countryName : 区县
     * locationTime : 获取到location的时间
     * locationReqTime : 请求 time
     */

    private String cityName;
    /**
     * Longitude and latitude are primitives, so an unset bean reports 0.0 for both rather than
     * null, and a check for a missing fix cannot rely on null.
     */
    private double lgt;
    private double lat;
    private String proviceName;
    private String cityCode;
    private String countryName;
    private String locationTime;
    private String locationReqTime;

    public AMapLocationBean(){

    }

    /**
     * Must read in exactly the order writeToParcel writes. Because lgt and lat are both doubles,
     * swapping them on one side only would not fail but would silently exchange longitude and
     * latitude. A mismatch between a string and a double would misread every later field.
     */
    protected AMapLocationBean(Parcel in) {
        cityName = in.readString();
        lgt = in.readDouble();
        lat = in.readDouble();
        proviceName = in.readString();
        cityCode = in.readString();
        countryName = in.readString();
        locationTime = in.readString();
        locationReqTime = in.readString();
    }

    /**
     * Android looks up this public static field by name when rebuilding the object from a Parcel;
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<AMapLocationBean> CREATOR = new Creator<AMapLocationBean>() {
        @Override
        public AMapLocationBean createFromParcel(Parcel in) {
            return new AMapLocationBean(in);
        }

        @Override
        public AMapLocationBean[] newArray(int size) {
            return new AMapLocationBean[size];
        }
    };

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public double getLgt() {
        return lgt;
    }

    public void setLgt(double lgt) {
        this.lgt = lgt;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getProviceName() {
        return proviceName;
    }

    public void setProviceName(String proviceName) {
        this.proviceName = proviceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getLocationTime() {
        return locationTime;
    }

    public void setLocationTime(String locationTime) {
        this.locationTime = locationTime;
    }

    public String getLocationReqTime() {
        return locationReqTime;
    }

    public void setLocationReqTime(String locationReqTime) {
        this.locationReqTime = locationReqTime;
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. A new field must be appended here and read at the same
     * position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cityName);
        parcel.writeDouble(lgt);
        parcel.writeDouble(lat);
        parcel.writeString(proviceName);
        parcel.writeString(cityCode);
        parcel.writeString(countryName);
        parcel.writeString(locationTime);
        parcel.writeString(locationReqTime);
    }

    @Override
    public String toString() {
        return "AMapLocationBean{" +
                "cityName='" + cityName + '\'' +
                ", lgt=" + lgt +
                ", lat=" + lat +
                ", proviceName='" + proviceName + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", countryName='" + countryName + '\'' +
                ", locationTime='" + locationTime + '\'' +
                ", locationReqTime='" + locationReqTime + '\'' +
                '}';
    }

}
