// Stand-in for Android-PickerView: OnOptionsSelectListener, told of the item confirmed in an OptionsPickerView.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /**
     * options1 is the index of the chosen item; options2 and options3 are 0 (one wheel only).
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
