// Stand-in for Android-PickerView (not served by any registry): a dialog with the app's layout and one NumberPicker wheel per chosen column
// (year, month, day, hour, minute, second; put in the layout's "timepicker" view if it has one); returnData() hands the picked date to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar selected;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Dialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar startDate, Calendar endDate,
                          int layoutRes, CustomListener customListener, boolean[] type, boolean cyclic) {
        this.listener = listener;
        this.selected = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        this.startDate = startDate;
        this.endDate = endDate;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ViewGroup wheelBox = null;
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, root, false);
            root.addView(custom);
            int boxId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
            View box = boxId == 0 ? null : custom.findViewById(boxId);
            if (box instanceof ViewGroup) {
                wheelBox = (ViewGroup) box;
            }
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        }
        if (wheelBox == null) {
            wheelBox = new LinearLayout(context);
            root.addView(wheelBox);
        }
        int minYear = startDate != null ? startDate.get(Calendar.YEAR) : 1900;
        int maxYear = endDate != null ? endDate.get(Calendar.YEAR) : 2100;
        // Only the year wheel gets the start and end limits. Android-PickerView also narrows the
        // month, day, hour and minute wheels in the edge years. Here those wheels run over their
        // full range, and returnData clamps the result instead.
        int[][] ranges = {{minYear, maxYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= type.length || !type[i]) {
                continue;
            }
            // Android-PickerView draws its own WheelView columns with unit labels; these platform
            // NumberPickers show bare numbers in the platform's look.
            NumberPicker wheel = new NumberPicker(context);
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            wheel.setValue(selected.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            wheel.setWrapSelectorWheel(cyclic);
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updateDayRange();
                }
            });
            wheels[i] = wheel;
            wheelBox.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        updateDayRange();
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
    }

    // days of the picked month
    private void updateDayRange() {
        NumberPicker day = wheels[2];
        if (day != null) {
            day.setMaxValue(readWheels(false).getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    private Calendar readWheels(boolean withDay) {
        Calendar calendar = (Calendar) selected.clone();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null && (withDay || FIELDS[i] != Calendar.DAY_OF_MONTH)) {
                calendar.set(FIELDS[i], wheels[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            }
        }
        if (withDay && wheels[2] == null) {
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(selected.get(Calendar.DAY_OF_MONTH), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return calendar;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void returnData() {
        Calendar picked = readWheels(true);
        if (startDate != null && picked.before(startDate)) {
            picked = (Calendar) startDate.clone();
        } else if (endDate != null && picked.after(endDate)) {
            picked = (Calendar) endDate.clone();
        }
        if (listener != null) {
            // Android-PickerView passes the view that triggered the pick, or the one set with
            // setClickView; this stub always passes null.
            listener.onTimeSelect(picked.getTime(), null);
        }
    }
}
