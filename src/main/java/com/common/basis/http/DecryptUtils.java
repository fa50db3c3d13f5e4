/*
 * Converts between objects and JSON with one shared Gson instance, and reads text files from the
 * app's assets.
 */
package com.common.basis.http;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * JSON 转换工具
 */
public class DecryptUtils {

    private static final Gson gson = new Gson();

    public static String objectToJson(Object obj) {
        return gson.toJson(obj);
    }

    public static <T> T jsonToObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * JSON 数组转列表，空字符串返回空列表（可修改）
     */
    public static <T> List<T> jsonToList(String json, Class<T[]> clazz) {
        // Gson returns null for a literal null, which leaves the list empty. Malformed JSON is not
        // caught and throws. For example, ["a","b"] with String[].class gives a list of two items.
        List<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        T[] arr = gson.fromJson(json, clazz);
        if (arr != null) {
            list.addAll(Arrays.asList(arr));
        }
        return list;
    }

    /**
     * 读取 assets 下的文件，失败返回空字符串
     */
    public static String readLocalJson(Context context, String fileName) {
        // try-with-resources closes the asset stream on both the success path and the failure
        // path.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            // The bytes are decoded only after all chunks are joined, so a multi-byte character
            // split across two 4096-byte reads still decodes correctly.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // An empty file and a read failure both return an empty string.
            return "";
        }
    }
}
