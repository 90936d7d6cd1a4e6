package com.albedor.apex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;


import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.core.BasePopupView;
import com.qs.base.utils.RetrofitClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.Backend;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.SPUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Base of the app's tests: a backend replacement on a free port that the app's client points at,
 * requests run in line, and helpers that drive screens the way a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static Backend backend;
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static int phones;

    @Before
    public void startBackend() {
        // a new backend each test, so that no test sees what an earlier one changed
        if (backend != null) {
            backend.stop();
        }
        backend = Backend.start(0);
        RetrofitClient.baseUrl = backend.baseUrl();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        forgetEarlierTests();
    }

    /**
     * Each test gets a new Application, but static state of the app's classes lives on in the
     * shared sandbox: screens and bus subscriptions of earlier tests are dropped, ARouter (started
     * once) is pointed at this test's Application, and the picker's guard against a second start within 600 ms (kept
     * against the clock, which starts again for each test) is told that its last start was long ago.
     */
    private static void forgetEarlierTests() {
        ActivityUtil.activities.clear();
        try {
            Field subscriptions = RxSubscriptions.class.getDeclaredField("subscriptions");
            subscriptions.setAccessible(true);
            ((CompositeDisposable) subscriptions.get(null)).clear();
            setStatic("com.alibaba.android.arouter.launcher._ARouter", "mContext", RuntimeEnvironment.getApplication());
            setStatic("com.alibaba.android.arouter.core.LogisticsCenter", "mContext", RuntimeEnvironment.getApplication());
            setStatic("com.alibaba.android.arouter.launcher._ARouter", "mHandler", new Handler(Looper.getMainLooper()));
            setStatic("com.luck.picture.lib.utils.DoubleUtils", "lastClickTime", SystemClock.elapsedRealtime() - 60_000);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void setStatic(String type, String name, Object value) throws ReflectiveOperationException {
        Field field = Class.forName(type).getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Launches the launcher activity as the host does. */
    protected MainLauncher launch() {
        return new MainLauncher();
    }

    /** Opens a route the way the app's callers do and returns the activity that it started. */
    protected Activity open(String path) {
        ARouter.getInstance().build(path).navigation();
        return startedActivity();
    }

    /** Creates and resumes the activity that the app asked for first since the last look. */
    protected Activity startedActivity() {
        Intent intent = startedIntent();
        assertNotNull("no activity was started", intent);
        return start(intent);
    }

    /** The intent of the first screen that the app asked for since the last look (null if none); forgets any others. */
    protected static Intent startedIntent() {
        idle();
        Intent first = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
        return first;
    }

    /** The intent of the first screen that the app asked for, checked by class, without starting it. */
    protected static Intent startedIntent(Class<?> type) {
        Intent intent = startedIntent();
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** How many screens of this class the app asked for since the last look; forgets them all. */
    protected static int startedCount(Class<?> type) {
        idle();
        int count = 0;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            count += type.getName().equals(i.getComponent().getClassName()) ? 1 : 0;
        }
        return count;
    }

    /** The class of the first screen that the app asked for (null if none). */
    protected static String startedClass() {
        Intent intent = startedIntent();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    protected Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what is queued on the main thread until nothing is left. */
    protected static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits (a few seconds at most) for work on other threads, such as timers, to reach the screen. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The texts that the user sees in a view tree, top to bottom. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    protected static List<String> texts(Activity activity) {
        return texts(root(activity));
    }

    /** The first visible view that shows exactly this text. */
    protected static View viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = viewWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    protected static void click(Activity activity, String text) {
        click(root(activity), text);
    }

    /** Taps the clickable view that holds this text, as a finger on it does. */
    protected static void click(View root, String text) {
        View view = viewWithText(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    protected static void tap(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        idle();
    }

    protected static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** Types into the field that shows this hint. */
    protected static void type(Activity activity, String hint, String text) {
        EditText field = (EditText) find(root(activity),
                view -> view instanceof EditText && view.isShown() && hint.equals(String.valueOf(((EditText) view).getHint())));
        assertNotNull("no field " + hint, field);
        field.setText(text);
        idle();
    }

    /** The first view of a tree, top to bottom, that passes the test (null if none). */
    protected static View find(View root, Predicate<View> test) {
        if (test.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The popup shown over this screen (null if none). */
    protected static View popup(Activity activity) {
        return find(root(activity), view -> view instanceof BasePopupView);
    }

    /** Taps the text in the popup shown over this screen. */
    protected static void tapInPopup(Activity activity, String text) {
        click(popup(activity), text);
    }

    /** The text of the last toast, plain or the app's own toast view (null if none). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView message = view == null ? null : view.findViewById(com.qs.base.R.id.tv_message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Posts a form to the backend replacement (a path under index.php/api/, or from the root if it
     * starts with "/") and answers the whole reply.
     */
    protected static JsonObject post(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        String url = backend.baseUrl() + (path.startsWith("/") ? path.substring(1) : "index.php/api/" + path);
        try (Response response = HTTP.newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers a phone with a password the way the register screen does and answers the reply's data. */
    protected static JsonObject register(String phone, String password) {
        post("common/getmycode", "areacode", "10", "phone", phone, "type", "1");
        return post("common/register", "areacode", "10", "phone", phone, "code", backend.lastSmsCode(phone), "password", password)
                .getAsJsonObject("data");
    }

    /** Registers a new account with password 123456, signs it in here and answers its phone. */
    protected static String signInNewAccount() {
        String phone = String.format("136%08d", ++phones);
        JsonObject data = register(phone, "123456");
        signIn(data.get("sid").getAsString(), data.get("userid").getAsString());
        return phone;
    }

    /** Stores a session as a successful login does. */
    protected static void signIn(String sid, String userId) {
        SPUtils.getInstance().put("user_sid", sid);
        SPUtils.getInstance().put("user_id", userId);
    }

    /** The launcher under test. */
    protected class MainLauncher {
        public final ActivityController<com.qs.main.ui.MainActivity> controller =
                Robolectric.buildActivity(com.qs.main.ui.MainActivity.class).setup();

        public com.qs.main.ui.MainActivity activity() {
            idle();
            return controller.get();
        }
    }
}
