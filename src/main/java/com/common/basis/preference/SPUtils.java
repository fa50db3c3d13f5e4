/*
 * A static wrapper over one private preferences file. Every accessor uses the instance set by
 * init, so calling any of them before init throws a NullPointerException.
 */
package com.common.basis.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * SharedPreferences 工具类，BaseApplication.onCreate 中初始化
 */
public class SPUtils {

    private static final String SP_NAME = "sp_config";

    private static SharedPreferences sp;

    public static void init(Context context) {
        // Uses the application context, so the stored instance does not keep an activity alive.
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setStr(String key, String value) {
        // apply writes to disk asynchronously, but a read that follows in this process already
        // sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public static String getStr(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    /**
     * 读取以 JSON 数组保存的字符串列表，没有或无法解析时返回空列表（可修改）
     */
    public static List<String> getDataList(String key) {
        // Unlike DecryptUtils.jsonToList, malformed JSON is caught here and gives an empty list.
        List<String> list = new ArrayList<>();
        String json = getStr(key, "");
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        try {
            String[] arr = new Gson().fromJson(json, String[].class);
            if (arr != null) {
                list.addAll(Arrays.asList(arr));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
