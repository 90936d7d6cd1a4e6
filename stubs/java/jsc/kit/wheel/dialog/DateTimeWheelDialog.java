// Stand-in for jsc.kit.wheel (customised fork): year, month, day, hour and minute wheels within a
// date area. Turning a wheel narrows the wheels after it to the area; OK answers the picked date.
// Subclasses may change a column's entries (updateItems), what follows an hour change
// (onHourChanged) and how a new selection is shown (initSelectedDate).
package jsc.kit.wheel.dialog;

import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

import jsc.kit.wheel.base.WheelItemView;

public class DateTimeWheelDialog extends WheelDialog {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    protected final Calendar selectedCalendar = Calendar.getInstance();
    protected DateItem[] hourItems;
    protected WheelItemView hourWheelItemView;
    protected WheelItemView minuteWheelItemView;
    private final WheelItemView[] wheels = new WheelItemView[5];
    private final DateItem[][] columns = new DateItem[5][];
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    private OnClickCallBack okCallBack;
    private OnClickCallBack cancelCallBack;

    public DateTimeWheelDialog(Context context, int itemSpacing, int primaryColor, int trimColor) {
        super(context, itemSpacing, primaryColor, trimColor);
        for (int i = 0; i < wheels.length; i++) {
            final int type = i;
            wheels[i] = addWheel();
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                int value = columns[type][newVal].getValue();
                if (value != valueOf(type)) {
                    select(type, value);
                    for (int next = type + 1; next < wheels.length; next++) {
                        if (next == 4) {
                            onHourChanged();
                        } else {
                            updateColumn(next);
                        }
                    }
                }
            });
        }
        hourWheelItemView = wheels[3];
        minuteWheelItemView = wheels[4];
    }

    /** 0-4 show the wheels from the year up to that type; 5 shows hour and minute only. */
    public void configShowUI(int config) {
        for (int type = 0; type < wheels.length; type++) {
            boolean shown = config == 5 ? type >= 3 : type <= config;
            wheels[type].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    /** selectStart: whether the selection moves to the start of the area. */
    public void setDateArea(Date startDate, Date endDate, boolean selectStart) {
        startCalendar.setTime(startDate);
        endCalendar.setTime(endDate);
        updateSelectedDate(selectStart ? startDate : selectedCalendar.getTime());
    }

    /** Selects the date, or the nearest end of the area where it lies outside. */
    public void updateSelectedDate(Date selectedDate) {
        selectedCalendar.setTime(selectedDate.before(startCalendar.getTime()) ? startCalendar.getTime()
                : selectedDate.after(endCalendar.getTime()) ? endCalendar.getTime() : selectedDate);
        for (int type = 0; type < wheels.length; type++) {
            updateColumn(type);
        }
        initSelectedDate();
    }

    public void setOkAndCancelCallBack(OnClickCallBack okCallBack, OnClickCallBack cancelCallBack) {
        this.okCallBack = okCallBack;
        this.cancelCallBack = cancelCallBack;
    }

    /** The entries of one column, from begin to end. */
    protected DateItem[] updateItems(int type, int begin, int end) {
        DateItem[] items = new DateItem[end - begin + 1];
        for (int i = 0; i < items.length; i++) {
            items[i] = new DateItem(type, begin + i);
        }
        return items;
    }

    /** After the hour wheel turned: the minutes follow the area. */
    protected void onHourChanged() {
        updateColumn(4);
    }

    /** Turns every wheel to the selected date. */
    protected void initSelectedDate() {
        for (int type = 0; type < wheels.length; type++) {
            wheels[type].setSelectedIndex(findSelectedIndexByValue(columns[type], valueOf(type)), false);
        }
    }

    /** -1 where no entry has the value. */
    protected int findSelectedIndexByValue(DateItem[] items, int value) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].getValue() == value) {
                return i;
            }
        }
        return -1;
    }

    /** Refills one column for the picks before it and keeps its pick where it still can. */
    private void updateColumn(int type) {
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < type; i++) {
            atStart &= selectedCalendar.get(FIELDS[i]) == startCalendar.get(FIELDS[i]);
            atEnd &= selectedCalendar.get(FIELDS[i]) == endCalendar.get(FIELDS[i]);
        }
        int offset = type == 1 ? 1 : 0;
        int begin = (atStart ? startCalendar.get(FIELDS[type]) : selectedCalendar.getActualMinimum(FIELDS[type])) + offset;
        int end = (atEnd ? endCalendar.get(FIELDS[type]) : selectedCalendar.getActualMaximum(FIELDS[type])) + offset;
        DateItem[] items = updateItems(type, begin, end);
        columns[type] = items;
        if (type == 3) {
            hourItems = items;
        }
        int index = findSelectedIndexByValue(items, valueOf(type));
        if (index < 0) {
            index = valueOf(type) > items[items.length - 1].getValue() ? items.length - 1 : 0;
        }
        select(type, items[index].getValue());
        wheels[type].setItems(items);
        wheels[type].setSelectedIndex(index, false);
    }

    private int valueOf(int type) {
        return selectedCalendar.get(FIELDS[type]) + (type == 1 ? 1 : 0);
    }

    private void select(int type, int value) {
        int day = selectedCalendar.get(Calendar.DAY_OF_MONTH);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, 1);
        selectedCalendar.set(FIELDS[type], type == 1 ? value - 1 : value);
        if (type != 2) {
            selectedCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    @Override
    boolean answer(boolean ok, View v) {
        OnClickCallBack callBack = ok ? okCallBack : cancelCallBack;
        return callBack != null && callBack.callBack(v, selectedCalendar.getTime());
    }

    /** Returns true to keep the dialog open. */
    public interface OnClickCallBack {
        boolean callBack(View v, Date selectedDate);
    }
}
