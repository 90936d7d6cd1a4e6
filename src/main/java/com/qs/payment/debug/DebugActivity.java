/*
 * Acts as a launcher screen that opens DemoActivity as soon as it is created and shows nothing
 * itself.
 */
package com.qs.payment.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.qs.payment.ui.submission.DemoActivity;

/**
 * @describe 这是一个空壳Activity
 */
public class DebugActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Intent intent = new Intent(this, DemoActivity.class);
        startActivity(intent);
        // Finishing right after starting keeps this screen off the back stack, so Back from
        // DemoActivity does not return here.
        finish();

    }

}
