/*
 * Bottom popup for reporting one of three kinds of problem with a short text. onCreate binds the
 * views, routes clicks on close, the three type rows and submit to onClick, and starts on type 1.
 * switchReport marks the chosen row and clears the input. It also sets the input hint and, for
 * types 2 and 3, shows an extra labelled row. Submit requires 5 to 100 characters, then dismisses,
 * and each dismissal is passed to the optional OnDismissListener.
 */
package com.qs.main.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.qs.main.R;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ReportAbnormalPopupView extends BottomPopupView implements View.OnClickListener {

    EditText et_content;
    ImageView iv_report_1, iv_report_2, iv_report_3;
    TextView tv_report_switch_2_3;
    LinearLayout ll_report_switch_2;
    /**
     * Type chosen by the latest switchReport call; onClick only passes 1, 2 or 3.
     */
    int mCurrentType;

    View view_bottom;

    /**
     * May be null. It is set by the two-argument constructor or by setOnDismissListener and read
     * in onDismiss.
     */
    public OnDismissListener onDismissListener;

    public ReportAbnormalPopupView(Context context) {
        super(context);
    }

    public ReportAbnormalPopupView(Context context, OnDismissListener onDismissListener) {
        super(context);
        this.onDismissListener = onDismissListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_report_abnormal;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        et_content = findViewById(R.id.et_content);
        iv_report_1 = findViewById(R.id.iv_report_1);
        iv_report_2 = findViewById(R.id.iv_report_2);
        iv_report_3 = findViewById(R.id.iv_report_3);
        tv_report_switch_2_3 = findViewById(R.id.tv_report_switch_2_3);
        ll_report_switch_2 = findViewById(R.id.ll_report_switch_2);
        view_bottom = findViewById(R.id.view_bottom);

        findViewById(R.id.fl_close).setOnClickListener(this);
        findViewById(R.id.ll_report_1).setOnClickListener(this);
        findViewById(R.id.ll_report_2).setOnClickListener(this);
        findViewById(R.id.ll_report_3).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);

        // Must run after the views are bound, because switchReport writes to them. The popup
        // therefore opens on type 1 with empty input.
        switchReport(1);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        // A popup built with the one-argument constructor has no listener, so dismissal is silent.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 85% of the window height, e.g. 2000px gives 1700px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_close) {
            dismiss();
        } else if (id == R.id.ll_report_1) {
            switchReport(1);
        } else if (id == R.id.ll_report_2) {
            switchReport(2);
        } else if (id == R.id.ll_report_3) {
            switchReport(3);
        } else if (id == R.id.btn_submit) {
            String trim = et_content.getText().toString();
            // Length is measured on the raw text, spaces included. A length of 5 or 100 passes; 4
            // or 101 shows the toast and keeps the popup open.
            if (trim.length() < 5 || trim.length() > 100) {
                ToastUtils.showLong(getContext().getString(R.string.main_string_5_100));
                return;
            }
            dismiss();
        }
    }

    private void switchReport(int type) {
        mCurrentType = type;
        // Any value other than 1, 2 or 3 updates mCurrentType only and leaves the views as they
        // were.
        switch (type) {
            case 1:
                iv_report_1.setBackgroundResource(R.drawable.main_task_choice_point);
                iv_report_2.setBackgroundResource(R.drawable.main_task_no_choice);
                iv_report_3.setBackgroundResource(R.drawable.main_task_no_choice);
                ll_report_switch_2.setVisibility(View.GONE);
                // Each type switch discards whatever the user had typed.
                et_content.setText("");
                et_content.setHint(R.string.main_string_5_100);
                break;
            case 2:
                iv_report_1.setBackgroundResource(R.drawable.main_task_no_choice);
                iv_report_2.setBackgroundResource(R.drawable.main_task_choice_point);
                iv_report_3.setBackgroundResource(R.drawable.main_task_no_choice);
                ll_report_switch_2.setVisibility(View.VISIBLE);
                tv_report_switch_2_3.setText(R.string.main_add_store_address);
                et_content.setText("");
                et_content.setHint(R.string.main_enter_correct_store_address);
                break;
            case 3:
                iv_report_1.setBackgroundResource(R.drawable.main_task_no_choice);
                iv_report_2.setBackgroundResource(R.drawable.main_task_no_choice);
                iv_report_3.setBackgroundResource(R.drawable.main_task_choice_point);
                ll_report_switch_2.setVisibility(View.VISIBLE);
                tv_report_switch_2_3.setText(R.string.main_makeup_store_name);
                et_content.setText("");
                et_content.setHint(R.string.main_enter_correct_store_name);
                break;
        }
    }

    /**
     * Replaces any listener given to the constructor.
     */
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
