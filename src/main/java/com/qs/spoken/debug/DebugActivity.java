/*
 * Starts ContainerActivity with the canonical name of SpokenFragment under the "fragment" extra,
 * then finishes itself, so the spoken list screen opens straight away.
 */
package com.qs.spoken.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.qs.spoken.ui.spoken.SpokenFragment;

import me.goldze.mvvmhabit.base.ContainerActivity;

/**
 * 调试时此类为程序入口
 * 方便调试时跳转到相应Fragment。
 */
public class DebugActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("fragment", SpokenFragment.class.getCanonicalName());
        startActivity(intent);
        // Finishing right after startActivity keeps this activity, which sets no content view, off
        // the back stack.
        finish();
    }
}
