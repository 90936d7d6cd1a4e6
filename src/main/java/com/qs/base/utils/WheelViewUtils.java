/*
 * Builds and shows preconfigured wheel-picker dialogs from the jsc.kit.wheel library: a date-time
 * picker, a variant of it with custom hour and minute wheels, a picker with up to five columns,
 * and a district picker. Every factory converts 32 dp of spacing, reads the same two color
 * resources, constructs the dialog and calls show(). Only then does it set the title, buttons,
 * range or items, and it returns the dialog already showing. Null or empty texts are replaced by
 * "". Both date factories limit the range to 1 January 2015 00:00 through the moment of the call.
 */
package com.qs.base.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.qs.base.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.dialog.ColumnWheelDialog;
import jsc.kit.wheel.dialog.DateItem;
import jsc.kit.wheel.dialog.DateTimeWheelDialog;
import jsc.kit.wheel.dialog.DistrictSelectDialog;
import jsc.kit.wheel.entity.DistrictSelectEntity;

import me.goldze.mvvmhabit.utils.StringUtils;

public class WheelViewUtils {

    /**
     * Unlike createDateTimeDialog, the returned dialog's hour wheel holds the values from begin to
     * end and its minute wheel offers only 0 and 30. Both wheels use MultLanguageDateItem for
     * their labels, and the minute is always preselected as 0.
     */
    public static DateTimeWheelDialog createDateTimeDialogForSpeciallyItem(@NonNull Context context, String title, String backButtonText, String okButtonText, int configUi) {

        // Only year, month, day, hour and minute are set, so seconds and milliseconds keep the
        // current clock values in mBeginDate.
        Calendar mCalendar1 = Calendar.getInstance();
        mCalendar1.set(Calendar.YEAR, 2015);
        mCalendar1.set(Calendar.MONTH, 0);
        mCalendar1.set(Calendar.DAY_OF_MONTH, 1);

        mCalendar1.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar1.set(Calendar.MINUTE, 0);
        Date mBeginDate = mCalendar1.getTime();


        // The preselected date is the current date and time with the year replaced by 2020, for
        // example 14 March 2024 10:05 becomes 14 March 2020 10:05.
        Calendar mCalendar2 = Calendar.getInstance();
        mCalendar2.set(Calendar.YEAR, 2020);
        Date mSelectedDate = mCalendar2.getTime();

        int itemSpacing = CommonUtils.dp2px(32, context);
        int primaryColor = context.getResources().getColor(R.color.textColorLightBlack);
        int trimColor = context.getResources().getColor(R.color.transparent);

        DateTimeWheelDialog dialog = new DateTimeWheelDialog(context, itemSpacing, primaryColor,trimColor){
            @Override
            protected DateItem[] updateItems(int type, int begin, int end) {//特殊自定义日期
                // DateItem 类型：3 = 时，4 = 分
                if (type == 4) {
                    // The minute wheel ignores begin and end and always has two items: index 0
                    // gives 0 and index 1 gives 30.
                    MultLanguageDateItem[] items = new MultLanguageDateItem[2];
                    for (int index = 0; index < items.length; index++) {
                        items[index] = new MultLanguageDateItem(context,type, index * 30);
                    }
                    return items;
                } else if (type == 3) {
                    // The range is inclusive, so begin 0 and end 23 give 24 items; index starts at
                    // -1 and is pre-incremented, so the first hour lands at slot 0.
                    MultLanguageDateItem[] items = new MultLanguageDateItem[end - begin + 1];
                    for (int value = begin, index = -1; value <= end; value++) {
                        items[++index] = new MultLanguageDateItem(context,type, value);
                    }
                    return items;
                } else {
                    // Year, month and day wheels keep the library's own items, so they are not
                    // built with MultLanguageDateItem here.
                    return super.updateItems(type, begin, end);
                }
            }

            // The empty body replaces the base class's reaction to an hour change; the fixed
            // two-item minute wheel does not depend on the hour.
            @Override
            protected void onHourChanged() {

            }

            @Override
            protected void initSelectedDate() {
                // The hour wheel is positioned on the item whose value equals the selected hour,
                // found with findSelectedIndexByValue.
                int selectedHour = selectedCalendar.get(Calendar.HOUR_OF_DAY);
                int hourIndex = findSelectedIndexByValue(hourItems, selectedHour);
                hourWheelItemView.setSelectedIndex(hourIndex,false);
                // The minute is reset to 0 in the calendar and on the wheel together, so a
                // selected time such as 10:17 shows and reports 10:00.
                selectedCalendar.set(Calendar.MINUTE, 0);
                minuteWheelItemView.setSelectedIndex(0,false);
            }
        };
        dialog.show();
        dialog.setTitle(StringUtils.isEmpty(title) ? "" : title);
        dialog.configShowUI(configUi);
        dialog.setCancelButton(StringUtils.isEmpty(backButtonText) ? "" : backButtonText);
        dialog.setOKButton(StringUtils.isEmpty(okButtonText) ? "" : okButtonText);
        // The end of the range is the current moment, so the picker offers no future dates.
        dialog.setDateArea(mBeginDate, new Date(), true);
        dialog.updateSelectedDate(mSelectedDate);
        return dialog;

    }
    //特殊自定义日期 例如：jsc.kit.wheel.dialog.DateItem#getFormatStringByType 获取不到语言国际化
    //目前是分钟 天数  年 月 时钟
    public static class MultLanguageDateItem extends DateItem {

        /**
         * Kept so that unit labels are read from string resources each time an item is formatted.
         */
        private Context context;

        public MultLanguageDateItem(Context context,int type, int value) {
            super(type, value);
            this.context = context;
        }

        @Override
        protected String getFormatStringByType() {
            // Types 0 to 4 give "%s" followed by the localized year, month, day, hour or minute
            // label; any other type returns "", which leaves no format to apply.
            String formatString = "";
            switch (this.type) {
                case 0: {
                    formatString = "%s" + context.getString(R.string.year);
                    break;
                }
                case 1: {
                    formatString = "%s" + context.getString(R.string.month);
                    break;
                }
                case 2: {
                    formatString = "%s" + context.getString(R.string.day);
                    break;
                }
                case 3: {
                    formatString = "%s" + context.getString(R.string.hour);
                    break;
                }
                case 4: {
                    formatString = "%s" + context.getString(R.string.minute);
                    break;
                }
            }
            return formatString;
        }
    }


    public static DateTimeWheelDialog createDateTimeDialog(@NonNull Context context, String title, String backButtonText, String okButtonText, int configUi) {

        Calendar mCalendar1 = Calendar.getInstance();
        mCalendar1.set(Calendar.YEAR, 2015);
        mCalendar1.set(Calendar.MONTH, 0);
        mCalendar1.set(Calendar.DAY_OF_MONTH, 1);

        mCalendar1.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar1.set(Calendar.MINUTE, 0);
        Date mBeginDate = mCalendar1.getTime();


        Calendar mCalendar2 = Calendar.getInstance();
        mCalendar2.set(Calendar.YEAR, 2020);
        Date mSelectedDate = mCalendar2.getTime();

        int itemSpacing = CommonUtils.dp2px(32, context);
        int primaryColor = context.getResources().getColor(R.color.textColorLightBlack);
        int trimColor = context.getResources().getColor(R.color.transparent);

        // Same setup as the special variant, but the library's default wheels and items are used
        // unchanged.
        DateTimeWheelDialog dialog = new DateTimeWheelDialog(context, itemSpacing, primaryColor, trimColor);
        dialog.show();
        dialog.setTitle(StringUtils.isEmpty(title) ? "" : title);
        dialog.configShowUI(configUi);
        dialog.setCancelButton(StringUtils.isEmpty(backButtonText) ? "" : backButtonText);
        dialog.setOKButton(StringUtils.isEmpty(okButtonText) ? "" : okButtonText);
        dialog.setDateArea(mBeginDate, new Date(), true);
        dialog.updateSelectedDate(mSelectedDate);
        return dialog;

    }


    public static ColumnWheelDialog createColumnWheelDialog(@NonNull Context context,String title, String backButtonText, String okButtonText,
                                                      WheelItem[] column1Items, WheelItem[] column2Items, WheelItem[] column3Items, WheelItem[] column4Items , WheelItem[] column5Items) {

        int itemSpacing = CommonUtils.dp2px(32, context);
        int primaryColor = context.getResources().getColor(R.color.textColorLightBlack);
        int trimColor = context.getResources().getColor(R.color.transparent);
        // The raw ColumnWheelDialog constructor is assigned to a generic type, which is an
        // unchecked conversion.
        ColumnWheelDialog<WheelItem,WheelItem,WheelItem,WheelItem,WheelItem> dialog = new ColumnWheelDialog(context, itemSpacing, primaryColor, trimColor);
        dialog.show();
        dialog.setTitle(StringUtils.isEmpty(title) ? "" : title);
        dialog.setCancelButton(StringUtils.isEmpty(backButtonText) ? "" : backButtonText);
        dialog.setOKButton(StringUtils.isEmpty(okButtonText) ? "" : okButtonText);
        dialog.setItemVerticalSpace(CommonUtils.dp2px(32, context));
        // The five arrays are handed over as they are, and setSelected then moves every column to
        // its first item.
        dialog.setItems(column1Items, column2Items, column3Items, column4Items,column5Items);
        dialog.setSelected(0, 0, 0, 0,0);
        return dialog;

    }

    public static  DistrictSelectDialog createDistrictSelectDialog(@NonNull Context context, String title, String backButtonText, String okButtonText,
                                                                                                   List<DistrictSelectEntity> column1ItemsList) {
        // A null list gives null without creating or showing a dialog, so callers must check the
        // result.
        if (column1ItemsList == null) {
            return null;
        }
        int itemSpacing = CommonUtils.dp2px(32, context);
        int primaryColor = context.getResources().getColor(R.color.textColorLightBlack);
        int trimColor = context.getResources().getColor(R.color.transparent);
        // The full entity list goes to the constructor; only the first column is built here.
        DistrictSelectDialog<WheelItem,WheelItem,WheelItem> dialog = new DistrictSelectDialog(context, itemSpacing, primaryColor, trimColor,column1ItemsList);
        dialog.show();
        dialog.setTitle(StringUtils.isEmpty(title) ? "" : title);
        dialog.setCancelButton(StringUtils.isEmpty(backButtonText) ? "" : backButtonText);
        dialog.setOKButton(StringUtils.isEmpty(okButtonText) ? "" : okButtonText);
        dialog.setItemVerticalSpace(CommonUtils.dp2px(32, context));

        int size = column1ItemsList.size();
        WheelItem[] column1Items = new WheelItem[size];
        // Each entity becomes one first-column item carrying its id, code and name; an empty list
        // gives a zero-length first column.
        for (int i = 0; i < size; i++) {
            String productId = column1ItemsList.get(i).getId();
            String productCode = column1ItemsList.get(i).getCode();
            String productName = column1ItemsList.get(i).getName();
            column1Items[i] = new WheelItem(productId, productCode,productName);
        }
        // The second and third columns start empty.
        dialog.setItems(column1Items, new WheelItem[0], new WheelItem[0]);
        dialog.setSelected(0, 0, 0);
        return dialog;
    }
}
