// Stand-in for Tencent LBS search's SearchParam: a keyword with a nearby circle or a city region,
// as SearchPOIActivity builds them.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SearchParam {

    public String keyword;
    public Nearby nearby;
    public Region region;

    public SearchParam() {
    }

    public SearchParam(String keyword, Nearby boundary) {
        this.keyword = keyword;
        this.nearby = boundary;
    }

    public SearchParam keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SearchParam boundary(Region boundary) {
        this.region = boundary;
        return this;
    }

    /** A circle of radius r metres around point; autoExtend widens it when nothing lies inside. */
    public static class Nearby {
        public LatLng point;
        public int r;
        public boolean autoExtend = true;

        public Nearby point(LatLng point) {
            this.point = point;
            return this;
        }

        public Nearby r(int r) {
            this.r = r;
            return this;
        }

        public Nearby autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }
    }

    /** A city; autoExtend searches the whole country when the city has no match. */
    public static class Region {
        public String city;
        public boolean autoExtend = true;

        public Region(String city) {
            this.city = city;
        }

        public Region autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }
    }
}
