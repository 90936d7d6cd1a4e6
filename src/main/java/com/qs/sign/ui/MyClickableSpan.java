/*
 * Draws a span of text in red and, on each tap, opens the /sign/Protocal route with this span's
 * isProtocal flag passed as a boolean extra.
 */
package com.qs.sign.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public class MyClickableSpan extends ClickableSpan {

    /**
     * Fixed when the span is built and forwarded unchanged as the "isProtocal" extra on every
     * click.
     */
    private boolean isProtocal;

    public MyClickableSpan(boolean isProtocal) {
        this.isProtocal = isProtocal;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Overriding without calling super skips the default link colour and underline, so the
        // span is only recoloured red.
        ds.setColor(Color.RED);
    }

    @Override
    public void onClick(View widget) {
        ARouter.getInstance().build("/sign/Protocal")
                .withBoolean("isProtocal", isProtocal)
                .navigation();
    }

}
