/*
 * Drives the sign-in screen's phone field and a field built in code with real touch events,
 * checking that the trailing clear icon shows only with focus and text, and empties the field only
 * when the touch lands on the icon.
 */
package com.qs.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.albedor.apex.AppTest;
import com.qs.base.views.ClearEditText;

import org.junit.Test;

/**
 * The clear icon of the login form's fields.
 */
public class ClearEditTextTest extends AppTest {

    private static void touch(EditText field, int action, float x) {
        // A single-pointer event at x, halfway down the field, so only the horizontal position
        // decides whether it hits the icon.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, field.getHeight() / 2f, 0);
        field.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void clearIconEmptiesTheLoginPhoneFieldOnlyWhenTouched() {
        Activity login = open("/sign/Login");
        EditText phone = login.findViewById(com.qs.sign.R.id.et_phone);
        phone.requestFocus();
        phone.setText("09171234567");
        // Index 2 of the compound drawables is the right-hand one, where the icon sits.
        assertNotNull("clear icon shown", phone.getCompoundDrawables()[2]);

        // A touch left of the icon keeps the text.
        touch(phone, MotionEvent.ACTION_UP, 1);
        assertEquals("09171234567", phone.getText().toString());

        // One pixel inside the right padding edge, which puts the touch within the icon's area.
        float onIcon = phone.getWidth() - phone.getPaddingRight() - 1;
        touch(phone, MotionEvent.ACTION_DOWN, onIcon);
        touch(phone, MotionEvent.ACTION_UP, onIcon);
        idle();
        assertEquals("", phone.getText().toString());
        // Emptying the field also removes the icon.
        assertNull("clear icon hidden", phone.getCompoundDrawables()[2]);

        // A field made in code works the same once focused and typed in.
        ClearEditText field = new ClearEditText(login);
        login.setContentView(field);
        field.requestFocus();
        field.setText("abc");
        assertNotNull(field.getCompoundDrawables()[2]);
    }
}
