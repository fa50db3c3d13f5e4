/*
 * The same rounded outline under a second package name; it only forwards the radius.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

/**
 * 圆角裁剪（聊天消息里用的名字），与 com.galtemex.renji.utils.RoundViewOutlineProvider 相同
 */
public class RoundViewOutlineProvider extends com.galtemex.renji.utils.RoundViewOutlineProvider {

    public RoundViewOutlineProvider(float radius) {
        super(radius);
    }
}
