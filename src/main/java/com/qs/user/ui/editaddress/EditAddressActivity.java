/*
 * A plain AppCompat screen that only inflates activity_edit_address, with no view model, data
 * binding or routing parameters.
 */
package com.qs.user.ui.editaddress;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qs.user.R;

/**
 *  <br> // @Positive: 编辑地址
 **/
public class EditAddressActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
    }
}
