/*
 * A plain AppCompat screen that only inflates activity_confirm_order, with no view model, data
 * binding or routing parameters.
 */
package com.qs.user.ui.confirmorder;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qs.user.R;

/**
 *  <br> // @Positive: 确认下单
 **/
public class ConfirmOrderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
    }
}
