// Stand-in for Tencent LBS search's TencentSearch: answers keyword searches in a city and nearby searches
// by distance from the places in places.json, on the main thread as the SDK's HTTP callback does.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TencentSearch {

    /** Results per page, the service's default page size. */
    private static final int PAGE_SIZE = 10;

    /** Radii a nearby search with autoExtend tries after its own, before the whole city. */
    private static final int[] EXTEND_RADII = {2000, 5000};

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored and nothing goes over the network; the SDK reads its key and sends an
     * HTTP request.
     */
    public TencentSearch(Context context) {
    }

    public void search(SearchParam param, HttpResponseListener<SearchResultObject> listener) {
        if (param.keyword == null || param.keyword.isEmpty() || (param.nearby == null && param.region == null)) {
            // The service rejects a request without keyword or boundary (status 310).
            mainHandler.post(() -> listener.onFailure(310, "请求参数信息有误", null));
            return;
        }
        List<PlaceData.Place> found = param.nearby != null ? nearby(param.keyword, param.nearby) : inRegion(param.keyword, param.region);
        SearchResultObject result = new SearchResultObject();
        for (PlaceData.Place p : found.subList(0, Math.min(PAGE_SIZE, found.size()))) {
            SearchResultObject.SearchResultData d = new SearchResultObject.SearchResultData();
            d.title = p.title;
            d.address = p.address;
            d.latLng = new LatLng(p.lat, p.lng);
            d.ad_info = new SearchResultObject.AdInfo();
            d.ad_info.province = p.province;
            d.ad_info.city = p.city;
            d.ad_info.district = p.district;
            result.data.add(d);
        }
        mainHandler.post(() -> listener.onSuccess(200, result));
    }

    /**
     * A substring test on five fields replaces the service's own matching and ranking.
     */
    private static boolean matches(PlaceData.Place p, String keyword) {
        return p.title.contains(keyword) || p.address.contains(keyword) || p.city.contains(keyword)
                || p.district.contains(keyword) || p.province.contains(keyword);
    }

    private static List<PlaceData.Place> nearby(String keyword, SearchParam.Nearby nearby) {
        LatLng c = nearby.point;
        List<PlaceData.Place> matching = new ArrayList<>();
        for (PlaceData.Place p : PlaceData.all()) {
            if (matches(p, keyword)) {
                matching.add(p);
            }
        }
        Collections.sort(matching, Comparator.comparingDouble(p -> p.distanceTo(c.latitude, c.longitude)));
        List<PlaceData.Place> within = within(matching, c, nearby.r);
        for (int i = 0; within.isEmpty() && nearby.autoExtend && i < EXTEND_RADII.length; i++) {
            within = within(matching, c, Math.max(nearby.r, EXTEND_RADII[i]));
        }
        if (within.isEmpty() && nearby.autoExtend) {
            // 最大到全城市范围
            PlaceData.Place here = PlaceData.nearest(c.latitude, c.longitude);
            for (PlaceData.Place p : matching) {
                if (here != null && p.city.equals(here.city)) {
                    within.add(p);
                }
            }
        }
        return within;
    }

    private static List<PlaceData.Place> within(List<PlaceData.Place> places, LatLng c, int radius) {
        List<PlaceData.Place> list = new ArrayList<>();
        for (PlaceData.Place p : places) {
            if (p.distanceTo(c.latitude, c.longitude) <= radius) {
                list.add(p);
            }
        }
        return list;
    }

    private static List<PlaceData.Place> inRegion(String keyword, SearchParam.Region region) {
        List<PlaceData.Place> inCity = new ArrayList<>();
        List<PlaceData.Place> anywhere = new ArrayList<>();
        for (PlaceData.Place p : PlaceData.all()) {
            if (matches(p, keyword)) {
                anywhere.add(p);
                if (region.city != null && !region.city.isEmpty() && p.city.startsWith(region.city.replace("市", ""))) {
                    inCity.add(p);
                }
            }
        }
        return inCity.isEmpty() && region.autoExtend ? anywhere : inCity;
    }
}
