/*
 * Implements a numeric keypad whose ten digit keys and one delete key, inflated from a layout, all
 * report to the single onClick handler. The handler appends to or trims the shared text buffer,
 * then passes the pressed digit and the whole current text to OnNumClickListener. An optional
 * maximum length caps how many digits can be typed, and setTextClear resets the buffer without
 * telling the listener.
 */
package com.qs.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.qs.widget.R;

/**
 * 数字键盘
 */
public class QSNumKeyboardView extends LinearLayout implements View.OnClickListener {
    public String text;
    /**
     * -1 means no limit; any other value is the length at which digit keys stop adding characters.
     */
    public int textMaxLength = -1;

    public QSNumKeyboardView(Context context) {
        super(context);
        init(context);
    }

    public QSNumKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QSNumKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_qs_num_keyboard_widget, this);
        findViewById(R.id.num0TV).setOnClickListener(this);
        findViewById(R.id.num1TV).setOnClickListener(this);
        findViewById(R.id.num2TV).setOnClickListener(this);
        findViewById(R.id.num3TV).setOnClickListener(this);
        findViewById(R.id.num4TV).setOnClickListener(this);
        findViewById(R.id.num5TV).setOnClickListener(this);
        findViewById(R.id.num6TV).setOnClickListener(this);
        findViewById(R.id.num7TV).setOnClickListener(this);
        findViewById(R.id.num8TV).setOnClickListener(this);
        findViewById(R.id.num9TV).setOnClickListener(this);
        findViewById(R.id.removeFL).setOnClickListener(this);
        // Starts empty so the first key press appends to "" rather than to null.
        text = "";
    }

    @Override
    public void onClick(View v) {
        //首先判断是否到达最大长度
        if (text.length() >= textMaxLength && textMaxLength != -1 && v.getId() != R.id.removeFL) {return;}
        // Stays -1 for the delete key, so the listener gets -1 as clickNumber after a deletion.
        int number = -1;
        if (v.getId() == R.id.num0TV) {
            number = 0;
            text += "0";
        } else if (v.getId() == R.id.num1TV) {
            number = 1;
            text += "1";
        } else if (v.getId() == R.id.num2TV) {
            number = 2;
            text += "2";
        } else if (v.getId() == R.id.num3TV) {
            number = 3;
            text += "3";
        } else if (v.getId() == R.id.num4TV) {
            number = 4;
            text += "4";
        } else if (v.getId() == R.id.num5TV) {
            number = 5;
            text += "5";
        } else if (v.getId() == R.id.num6TV) {
            number = 6;
            text += "6";
        } else if (v.getId() == R.id.num7TV) {
            number = 7;
            text += "7";
        } else if (v.getId() == R.id.num8TV) {
            number = 8;
            text += "8";
        } else if (v.getId() == R.id.num9TV) {
            number = 9;
            text += "9";
        }else if (v.getId() == R.id.removeFL) {
            // Deleting from an empty buffer leaves it empty but still fires the callback with "".
            text = text.length() > 0 ? text.substring(0, text.length() - 1) : text;
        } else {
            // A click from any other view changes nothing and does not reach the listener.
            return;
        }
        //回调
        onNumClickListener.onClick(number, text);
    }

    //设置最大长度
    public QSNumKeyboardView setTextMaxLength(int max){
        // Any value other than -1 turns the limit on; 0 blocks every digit key and leaves only
        // delete working.
        textMaxLength = max;
        return this;
    }

    /**
     * Resets only the buffer; the listener is not told, so anything the callback shows keeps its
     * old text until the next key press.
     */
    public QSNumKeyboardView setTextClear(){
        text = "";
        return this;
    }


    //数字按键点击事件
    public interface OnNumClickListener {
        void onClick(int clickNumber, String currentText);
    }
    public OnNumClickListener onNumClickListener;
    public void setOnNumClickListener(OnNumClickListener onNumClickListener) {
        this.onNumClickListener = onNumClickListener;
    }
    public QSNumKeyboardView getInstance(){return this;}

}
