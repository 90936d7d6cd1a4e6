package com.qs.setting;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.albedor.apex.AppTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Helpers of the settings, message and spoken tests: accounts, typing, popups, toasts. */
public abstract class SettingAppTest extends AppTest {

    private static int next = (int) (System.currentTimeMillis() % 10_000_000);

    @Before
    public void useThisTestsApp() throws ReflectiveOperationException {
        // ARouter starts once per JVM and keeps the first test's application: hand it this one.
        for (String type : new String[]{"com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            Field context = Class.forName(type).getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        }
        // So does the shared view model factory: let the next screen make one for this application.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    protected static JsonObject post(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        try {
            String body = new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + path).post(form.build()).build())
                    .execute().body().string();
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers a new account with password 123456, signs it in here and answers its phone. */
    protected static String newAccount() {
        String phone = String.format("139%08d", ++next);
        post("index.php/api/common/getmycode", "areacode", "10", "phone", phone, "type", "1");
        JsonObject data = post("index.php/api/common/register", "areacode", "10", "phone", phone,
                "code", backend.lastSmsCode(phone), "password", "123456").getAsJsonObject("data");
        signIn(data.get("sid").getAsString(), data.get("userid").getAsString());
        return phone;
    }

    /** The intent of the screen the app started last, taken off the queue (null if none). */
    protected static Intent nextStarted() {
        idle();
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }

    protected static String startedClass() {
        Intent intent = nextStarted();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Types into the field that shows this hint. */
    protected static void type(View root, String hint, String text) {
        EditText field = field(root, hint);
        assertNotNull("no field " + hint, field);
        field.setText(text);
        idle();
    }

    private static EditText field(View view, String hint) {
        if (view instanceof EditText && view.isShown() && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The popup shown over this screen (null if none). */
    protected static BasePopupView popup(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    private static BasePopupView find(View view) {
        if (view instanceof BasePopupView) {
            return (BasePopupView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            BasePopupView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the text in the popup shown over this screen. */
    protected static void tapInPopup(Activity activity, String text) {
        View view = viewWithText(popup(activity), text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        idle();
    }

    /** The text of the last toast, plain or the app's own toast view. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView message = view == null ? null : view.findViewById(R.id.tv_message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
