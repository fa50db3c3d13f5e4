// Stand-in for Android-PickerView: OptionsPickerView, one wheel over the items of setPicker; confirm
// gives the chosen index to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker picker;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        picker = new NumberPicker(options.context);
        wheels.addView(picker);
    }

    public void setPicker(List<T> optionsItems) {
        String[] names = new String[optionsItems.size()];
        for (int i = 0; i < names.length; i++) {
            // Items show their String.valueOf text. The library uses getPickerViewText() for items
            // that implement IPickerViewData.
            names[i] = String.valueOf(optionsItems.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(Math.min(mPickerOptions.option1, names.length - 1));
        picker.setWrapSelectorWheel(mPickerOptions.cyclic);
    }

    @Override
    protected void returnData(View v) {
        mPickerOptions.optionsSelectListener.onOptionsSelect(picker.getValue(), 0, 0, v);
    }
}
