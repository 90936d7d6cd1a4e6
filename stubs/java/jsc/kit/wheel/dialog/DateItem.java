// Stand-in for jsc.kit.wheel (customised fork): one value of a date-time wheel. type: 0 year,
// 1 month (1-12), 2 day, 3 hour, 4 minute; subclasses may give their own label format.
package jsc.kit.wheel.dialog;

import jsc.kit.wheel.base.IWheel;

public class DateItem implements IWheel {

    protected int type;
    private final int value;

    public DateItem(int type, int value) {
        this.type = type;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    protected String getFormatStringByType() {
        return "%s" + "年月日时分".charAt(type);
    }

    @Override
    public String getShowText() {
        return String.format(getFormatStringByType(), value < 10 ? "0" + value : String.valueOf(value));
    }
}
