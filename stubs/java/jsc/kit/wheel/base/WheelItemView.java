// Stand-in for jsc.kit.wheel (customised fork): one wheel column, a NumberPicker over its entries.
// Turning it, or setSelectedIndex, tells the value-change listener the newly selected index.
package jsc.kit.wheel.base;

import android.content.Context;
import android.widget.NumberPicker;

public class WheelItemView extends NumberPicker {

    private IWheel[] items = new IWheel[0];
    private OnValueChangeListener listener;

    public WheelItemView(Context context) {
        super(context);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Shows the entries (none for null) and selects the first. */
    public void setItems(IWheel[] items) {
        this.items = items == null ? new IWheel[0] : items;
        String[] texts = new String[Math.max(1, this.items.length)];
        texts[0] = "";
        for (int i = 0; i < this.items.length; i++) {
            texts[i] = this.items[i].getShowText();
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(0);
    }

    public void setSelectedIndex(int index, boolean smoothScroll) {
        int old = getValue();
        setValue(index);
        if (getValue() != old && listener != null) {
            listener.onValueChange(this, old, getValue());
        }
    }

    /** -1 while the wheel has no entries. */
    public int getSelectedIndex() {
        return items.length == 0 ? -1 : getValue();
    }

    /** null while the wheel has no entries. */
    public IWheel getSelectedItem() {
        return items.length == 0 ? null : items[getValue()];
    }

    @Override
    public void setOnValueChangedListener(OnValueChangeListener onValueChangedListener) {
        listener = onValueChangedListener;
        super.setOnValueChangedListener(onValueChangedListener);
    }
}
