/*
 * Keys under which the app stores its login token, launch flags, IM credentials and user id in
 * shared preferences.
 */
package com.common.basis.preference;

/**
 * SharedPreferences 的键
 */
public class SPConfig {

    public static final String Token = "token";

    public static final String IS_FIRST_LAUNCH = "is_first_launch";

    public static final String IS_FIRST_OPEN = "is_first_open";

    public static final String ImUserId = "im_user_id";

    public static final String ImToken = "im_token";

    public static final String ImPushId = "im_push_id";

    public static final String USER_ID = "user_id";
}
