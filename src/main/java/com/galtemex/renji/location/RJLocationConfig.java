/*
 * Static holder for the current and a cached RjLocation, with fallbacks for city and street when
 * no location is set. getInstance returns a new object on each call, but every instance reads and
 * writes the same two static fields.
 */
package com.galtemex.renji.location;

public class RJLocationConfig {
    public static RjLocation mLocation;
    public static RjLocation mCacheLocation;


    public static RJLocationConfig getInstance() {
        return new RJLocationConfig();
    }

    public RjLocation getMLocation() {
        return mLocation;
    }

    public void setMLocation(RjLocation mLocation) {
        this.mLocation = mLocation;
    }

    public RjLocation getMCacheLocation() {
        return mCacheLocation;
    }

    public void setMCacheLocation(RjLocation mCacheLocation) {
        this.mCacheLocation = mCacheLocation;
    }

    public String getCity() {
        if (mLocation != null) {
            return mLocation.getCity();
        }
        return "北京";
    }

    /**
     * With a location set, this falls back from street to district to "未知". With none set, it
     * returns "长安街".
     */
    public String getStreet(){
        if (mLocation != null) {
            if (mLocation.getStreet() != null) {
                return mLocation.getStreet();
            }
            if (mLocation.getStreet() == null && mLocation.getDistrict() != null) {
                return mLocation.getDistrict();
            }
            return "未知";
        }
        return "长安街";
    }
}
