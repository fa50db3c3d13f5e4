/*
 * Two static helpers for offline push. parseOfflineMessage turns the extras of a
 * notification-click Intent into an OfflineMessageBean, and updateBadge sets the unread count on
 * the launcher icon. Both fail quietly: parsing returns null on missing or malformed input, and a
 * failed provider call is only logged.
 */
package com.galtemex.renji.offline;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.common.basis.utils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean;

/**
 * 离线推送：解析点击通知带来的数据，设置桌面角标
 */
public class OfflineMessageDispatcher {
    private static final String TAG = "OfflineMessageDispatcher";

    /**
     * 推送数据在 extras 的 "ext" 中，格式 {"entity":{action,sender,nickname,chatType}}；没有时返回null
     */
    public static OfflineMessageBean parseOfflineMessage(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return null;
        }
        String ext = bundle.getString("ext");
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        try {
            // parseString throws on malformed text, and getAsJsonObject throws when ext is valid
            // JSON but not an object; both are RuntimeExceptions, caught below. A missing "entity"
            // key gives null rather than an empty bean.
            JsonElement entity = JsonParser.parseString(ext).getAsJsonObject().get("entity");
            return entity == null ? null : new Gson().fromJson(entity, OfflineMessageBean.class);
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "parse ext failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * 设置桌面角标：华为/荣耀走桌面接口，其他发角标广播
     */
    public static void updateBadge(Context context, long number) {
        // The badge must name the launcher activity, which comes from the launch intent's
        // component; without a launch intent the badge is left unchanged.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        if (component == null) {
            return;
        }
        // The cast keeps only the low 32 bits, so 5 stays 5, but 4294967301 also becomes 5.
        int count = (int) number;
        if (BrandUtil.isBrandHuawei()) {
            Bundle extra = new Bundle();
            extra.putString("package", context.getPackageName());
            extra.putString("class", component.getClassName());
            extra.putInt("badgenumber", count);
            try {
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extra);
            } catch (RuntimeException e) {
                LogUtil.e(TAG, "updateBadge failed: " + e.getMessage());
            }
        } else {
            // Other brands receive the count, the package and the launcher class as broadcast
            // extras.
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", count);
            intent.putExtra("badge_count_package_name", context.getPackageName());
            intent.putExtra("badge_count_class_name", component.getClassName());
            context.sendBroadcast(intent);
        }
    }
}
