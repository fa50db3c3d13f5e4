/*
 * Reads the local JSON files takeorder.json and placeorder.json through DecryptUtils and parses
 * each into a List of Order. IS_TEST_DATA is a compile-time constant set to false.
 */
package com.galtemex.renji.config;

import android.app.Activity;

import com.common.basis.http.DecryptUtils;
import com.galtemex.renji.api.response.Order;

import java.util.List;

public class TestDataUtils {
    public final static boolean IS_TEST_DATA = false;

    public static List<Order> getTakeOrderList(Activity activity){
        String json = DecryptUtils.readLocalJson(activity, "takeorder.json");
        // Parsed as an Order array and returned as a List<Order>.
        return DecryptUtils.jsonToList(json, Order[].class);
    }
    public static List<Order> getPlaceOrderList(Activity activity){
        String json = DecryptUtils.readLocalJson(activity, "placeorder.json");
        // Same parsing as getTakeOrderList, only the source file differs.
        return DecryptUtils.jsonToList(json, Order[].class);
    }
}
