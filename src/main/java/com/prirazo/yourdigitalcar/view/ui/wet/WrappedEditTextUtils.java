/*
 * Both setups replace the field's click listener and build a new dialog on every tap, so the
 * dialog always starts from the values given at setup time, not from the last choice. A choice
 * writes the field's text first, then calls the callback.
 */
package com.prirazo.yourdigitalcar.view.ui.wet;

import android.app.AlertDialog;
import android.app.DatePickerDialog;

import androidx.core.util.Consumer;

import com.prirazo.yourdigitalcar.utils.DateUtils;

import io.carlol.inputcomponents.WrappedEditText;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Turns a field into a picker: a tap opens a dialog, and the choice is written into the field and
 * handed to the callback.
 */
public class WrappedEditTextUtils {

    /**
     * The picker starts at initialMillis; maxMillis, when not 0, is the latest date it offers.
     */
    public static void setupDatePicker(WrappedEditText field, Long initialMillis, Long maxMillis, Consumer<Date> callback) {
        field.setOnClickListener(view -> {
            final Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(initialMillis);
            final DatePickerDialog dialog = new DatePickerDialog(field.getContext(), (picker, year, month, day) -> {
                // Only year, month and day are replaced: the time of day from initialMillis stays,
                // so the Date handed on keeps those hours and minutes. The month is 0-based, as
                // Calendar counts it.
                calendar.set(year, month, day);
                field.setText(DateUtils.formatDate(calendar.getTime()));
                callback.accept(calendar.getTime());
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            if (maxMillis != 0L) {
                dialog.getDatePicker().setMaxDate(maxMillis);
            }
            dialog.show();
        });
    }

    /**
     * A single-choice list with the current value checked.
     */
    public static void setupListPicker(WrappedEditText field, List<String> items, String selected, Consumer<String> callback) {
        field.setOnClickListener(view -> new AlertDialog.Builder(field.getContext())
                .setSingleChoiceItems(items.toArray(new String[0]), items.indexOf(selected), (dialog, which) -> {
                    field.setText(items.get(which));
                    callback.accept(items.get(which));
                    dialog.dismiss();
                })
                .show());
    }
}
