// Stand-in for the Tencent location SDK's TencentLocation: one location fix with its address parts.
package com.tencent.map.geolocation;

/**
 * A class with fixed values here; the SDK's TencentLocation is an interface whose fixes also carry
 * accuracy and address.
 */
public class TencentLocation {

    public static final int ERROR_OK = 0;

    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String district;
    private final String town;

    TencentLocation(double latitude, double longitude, String province, String city, String district, String town) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
        this.town = town;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTown() {
        return town;
    }

    @Override
    public String toString() {
        return "TencentLocation{latitude=" + latitude + ", longitude=" + longitude + ", province=" + province
                + ", city=" + city + ", district=" + district + ", town=" + town + "}";
    }
}
