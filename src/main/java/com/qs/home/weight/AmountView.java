/*
 * Builds a horizontal quantity stepper in code: a minus button, a number field and a plus button,
 * with amount kept within min and max. A button tap steps amount by one through setAmount, which
 * also rewrites the field, and then notifies the listener. Typed text is parsed in the text
 * watcher and clamped back into range. The setText inside setAmount runs that watcher again, where
 * the value is already in range and is only stored.
 */
package com.qs.home.weight;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.home.R;

/**
 * Quantity stepper: "-", the amount, "+". The amount stays between min and max; a step inside
 * the limits reports Cut or Add, a "+" at the limit reports onAmountChange with MaxPurchase true.
 */
public class AmountView extends LinearLayout {
    /**
     * Kept in step with the field both by setAmount and by the text watcher.
     */
    private int amount = 1;
    private int max = 1000;
    private int min = 1;
    private final EditText etAmount;
    private OnAmountChangeListener onAmountChangeListener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView btnCut = newButton(context, "-", R.id.amount_cut);
        etAmount = new EditText(context);
        etAmount.setId(R.id.amount_value);
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        etAmount.setGravity(Gravity.CENTER);
        etAmount.setMinEms(2);
        TextView btnAdd = newButton(context, "+", R.id.amount_add);
        addView(btnCut);
        addView(etAmount);
        addView(btnAdd);
        btnCut.setOnClickListener(v -> {
            // At min the tap does nothing and the listener hears nothing.
            if (amount > min) {
                setAmount(amount - 1);
                if (onAmountChangeListener != null) {
                    onAmountChangeListener.Cut();
                }
            }
        });
        btnAdd.setOnClickListener(v -> {
            if (amount < max) {
                setAmount(amount + 1);
                if (onAmountChangeListener != null) {
                    onAmountChangeListener.Add();
                }
            } else if (onAmountChangeListener != null) {
                onAmountChangeListener.onAmountChange(false, true, amount);
            }
        });
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed values are clamped to the limits; an empty field keeps the last amount.
                if (s.length() == 0) {
                    return;
                }
                int typed;
                try {
                    typed = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    // Digits beyond the int range are above any limit.
                    setAmount(max);
                    return;
                }
                if (typed > max || typed < min) {
                    // Out-of-range text is replaced: with min 1 and max 10, typing 25 gives 10 and
                    // typing 0 gives 1. The rewrite calls this watcher once more with an in-range
                    // value, which ends in the else branch, so it does not loop.
                    setAmount(Math.max(min, Math.min(max, typed)));
                } else {
                    // An in-range typed value is only stored; no listener method is called for
                    // typed changes.
                    amount = typed;
                }
            }
        });
    }

    private static TextView newButton(Context context, String text, int id) {
        TextView button = new TextView(context);
        button.setId(id);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        // A minimum width of 32 dp, converted to pixels with the screen density.
        button.setMinWidth((int) (32 * context.getResources().getDisplayMetrics().density));
        button.setBackgroundResource(R.drawable.rect_coners_13);
        return button;
    }

    private void setAmount(int value) {
        amount = value;
        // Setting the text fires the watcher, so a value outside the limits passed here is clamped
        // there.
        etAmount.setText(String.valueOf(value));
    }

    /**
     * Sets the amount and its limits.
     */
    public void setAmountNum(int amount, int max, int min) {
        // Limits are stored before the amount so that the watcher clamps against the new ones. For
        // example, setAmountNum(15, 10, 1) ends with amount 10.
        this.max = max;
        this.min = min;
        setAmount(amount);
    }

    public int getAmount() {
        return amount;
    }

    /**
     * false makes the amount read-only, so it changes only through the buttons.
     */
    public void setEtClickable(boolean clickable) {
        etAmount.setFocusable(clickable);
        etAmount.setFocusableInTouchMode(clickable);
        etAmount.setClickable(clickable);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.onAmountChangeListener = onAmountChangeListener;
    }

    public interface OnAmountChangeListener {
        void onAmountChange(boolean NonInventory, boolean MaxPurchase, int amount);

        void Cut();

        void Add();
    }
}
