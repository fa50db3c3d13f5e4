// Stand-in for Android-PickerView: TimePickerView, wheels for the date and time parts chosen by
// setType, starting at now; confirm gives the chosen Date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Calendar calendar = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        // Ranges are fixed at 1900 to 2100 and the start at now; the library's builder can set a
        // range and start date.
        int[] min = {1900, 1, 1, 0, 0, 0};
        int[] max = {2100, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            NumberPicker picker = new NumberPicker(options.context);
            picker.setMinValue(min[i]);
            picker.setMaxValue(max[i]);
            picker.setValue(calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            picker.setOnValueChangedListener((p, oldVal, newVal) -> fitDays());
            picker.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            pickers[i] = picker;
            wheels.addView(picker);
        }
        fitDays();
    }

    /**
     * Keeps the day wheel within the days of the chosen month.
     */
    private void fitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
        pickers[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void returnData(View v) {
        calendar.set(pickers[0].getValue(), pickers[1].getValue() - 1, pickers[2].getValue(),
                pickers[3].getValue(), pickers[4].getValue(), pickers[5].getValue());
        calendar.set(Calendar.MILLISECOND, 0);
        mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), v);
    }
}
