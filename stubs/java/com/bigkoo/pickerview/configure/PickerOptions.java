// Stand-in for Android-PickerView: PickerOptions, the settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public String textContentTitle = "";
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = Color.BLACK;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = Color.WHITE;
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    /**
     * Wheels shown: year, month, day, hour, minute, second.
     */
    public boolean[] type = {true, true, true, false, false, false};
    public boolean cyclic;
    public int option1;
    public boolean cancelable = true;
    public boolean isDialog;

    /**
     * The library's constructor takes a build type that picks the layout; its builder sets context
     * afterwards.
     */
    public PickerOptions(Context context) {
        this.context = context;
    }
}
