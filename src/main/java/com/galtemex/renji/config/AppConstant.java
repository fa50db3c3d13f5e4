/*
 * Two mutable static fields shared app-wide: a user id string and a User.
 */
package com.galtemex.renji.config;

import com.galtemex.renji.api.response.User;

public class AppConstant {
    public static String USER_ID;//字符串类型登录用户id
    public static User USER;
}
