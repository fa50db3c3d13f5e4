/*
 * Carries one location result. The coordinates and place name are fixed at construction, while
 * province, district, city and street can be filled in later through setters.
 */
package com.galtemex.renji.location;

//定位/选点结果
public class RjLocation {

    private double lati;//纬度
    private double longi;//经度
    private String province;//省份
    private String city;//城市
    private String district;//区县
    private String name;//地点名称
    private String street;//街道/地址

    /**
     * Province and district are not constructor arguments, so they stay null until set. Latitude
     * and longitude have no setters, so a new position needs a new object.
     */
    public RjLocation(double lati, double longi, String city, String name, String street) {
        this.lati = lati;
        this.longi = longi;
        this.city = city;
        this.name = name;
        this.street = street;
    }

    public double getLati() {
        return lati;
    }

    public double getLongi() {
        return longi;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getName() {
        return name;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    @Override
    public String toString() {
        // Null fields print as the text null inside the quotes, e.g. province='null'.
        return "RjLocation{lati=" + lati + ", longi=" + longi + ", province='" + province + "', city='" + city
                + "', district='" + district + "', name='" + name + "', street='" + street + "'}";
    }
}
