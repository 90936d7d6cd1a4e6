// Stand-in for jsc.kit.wheel (customised fork): what its wheel dialogs share, a bar with cancel,
// title and OK above a row of wheels. OK and cancel hand the picks to the dialog's callback, and
// the dialog closes unless the callback returns true.
package jsc.kit.wheel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import jsc.kit.wheel.base.WheelItemView;

abstract class WheelDialog extends Dialog {

    private final TextView titleView;
    private final TextView cancelView;
    private final TextView okView;
    private final LinearLayout wheelsLayout;
    private final int itemSpacing;
    private final int primaryColor;

    WheelDialog(Context context, int itemSpacing, int primaryColor, int trimColor) {
        super(context);
        this.itemSpacing = itemSpacing;
        this.primaryColor = primaryColor;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        cancelView = addText(bar, 0);
        titleView = addText(bar, 1);
        okView = addText(bar, 0);
        root.addView(bar);
        View line = new View(context);
        line.setBackgroundColor(trimColor);
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        wheelsLayout = new LinearLayout(context);
        root.addView(wheelsLayout);
        setContentView(root);
        cancelView.setOnClickListener(v -> {
            if (!answer(false, v)) {
                dismiss();
            }
        });
        okView.setOnClickListener(v -> {
            if (!answer(true, v)) {
                dismiss();
            }
        });
    }

    private TextView addText(LinearLayout bar, float weight) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(primaryColor);
        view.setPadding(itemSpacing / 2, itemSpacing / 4, itemSpacing / 2, itemSpacing / 4);
        bar.addView(view, new LinearLayout.LayoutParams(weight == 0 ? LinearLayout.LayoutParams.WRAP_CONTENT : 0,
                LinearLayout.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    WheelItemView addWheel() {
        WheelItemView wheel = new WheelItemView(getContext());
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** The answer of the OK button (ok) or the cancel button: true keeps the dialog open. */
    abstract boolean answer(boolean ok, View v);

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setCancelButton(CharSequence text) {
        cancelView.setText(text);
    }

    public void setOKButton(CharSequence text) {
        okView.setText(text);
    }

    public void setItemVerticalSpace(int space) {
        wheelsLayout.setPadding(0, space / 2, 0, space / 2);
    }
}
