// Stand-in for TimePickerDialog: a DialogFragment showing an AlertDialog with number pickers for year, month and
// (for YEAR_MONTH_DAY) day, starting at today. The sure button reports the chosen date (local midnight; the 1st
// for YEAR_MONTH) in milliseconds to the listener; the cancel button just closes.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * NumberPickers in a platform AlertDialog stand in for the library's own wheel views; the year
 * range is fixed at 1950 to ten years after today, the start value is always today, and Type
 * offers only two of the library's modes, so no hour or minute fields exist.
 */
public class TimePickerDialog extends DialogFragment {
    private Type type = Type.YEAR_MONTH_DAY;
    private String title = "", sureText = "确定", cancelText = "取消";
    private String yearText = "年", monthText = "月", dayText = "日";
    private int themeColor;
    private boolean hasThemeColor;
    private OnDateSetListener callBack;
    private NumberPicker year, month, day;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance();
        LinearLayout row = new LinearLayout(getActivity());
        row.setGravity(Gravity.CENTER);
        year = picker(row, 1950, now.get(Calendar.YEAR) + 10, now.get(Calendar.YEAR), yearText);
        month = picker(row, 1, 12, now.get(Calendar.MONTH) + 1, monthText);
        if (type == Type.YEAR_MONTH_DAY) {
            day = picker(row, 1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH), dayText);
            NumberPicker.OnValueChangeListener fixDays = (p, oldValue, newValue) -> day.setMaxValue(daysInMonth());
            year.setOnValueChangedListener(fixDays);
            month.setOnValueChangedListener(fixDays);
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(row)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(sureText, (dialog, which) -> {
                    if (callBack != null) callBack.onDateSet(this, selectedMillis());
                })
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (hasThemeColor && getDialog() instanceof AlertDialog) {
            AlertDialog dialog = (AlertDialog) getDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(themeColor);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
        }
    }

    private NumberPicker picker(LinearLayout row, int min, int max, int value, final String suffix) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setFormatter(v -> v + suffix);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        row.addView(picker);
        return picker;
    }

    private Calendar selected(int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, dayOfMonth, 0, 0, 0);
        return c;
    }

    private int daysInMonth() {
        return selected(1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private long selectedMillis() {
        return selected(day == null ? 1 : Math.min(day.getValue(), daysInMonth())).getTimeInMillis();
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setSureStringId(String text) {
            dialog.sureText = text;
            return this;
        }

        public Builder setCancelStringId(String text) {
            dialog.cancelText = text;
            return this;
        }

        public Builder setYearText(String text) {
            dialog.yearText = text;
            return this;
        }

        public Builder setMonthText(String text) {
            dialog.monthText = text;
            return this;
        }

        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            dialog.hasThemeColor = true;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
