package com.qs.sign;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.albedor.apex.AppTest;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.security.cert.Certificate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Helpers of the sign-in tests: typing, toasts, started screens, accounts, and WeChat's web API. */
public abstract class SignTest extends AppTest {

    /** ARouter initialises once per class loader and keeps the first test's Application: give it this one. */
    @Before
    public void routeFromThisApp() throws ReflectiveOperationException {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** Lets a display frame pass, so that bindings changed from other threads reach the views. */
    protected static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    /** Types into the field that shows this hint. */
    protected static void type(Activity activity, String hint, String text) {
        EditText field = field(activity.getWindow().getDecorView(), hint);
        if (field == null) {
            throw new AssertionError("no field " + hint);
        }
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

    protected static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the last toast, plain or the app's own toast view. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView message = view == null ? null : view.findViewById(R.id.tv_message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The class of the screen the app started last (null if none); empties the queue. */
    protected static String started() {
        idle();
        Intent last = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
        return last == null ? null : last.getComponent().getClassName();
    }

    protected static String post(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        try {
            return new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + path).post(form.build()).build())
                    .execute().body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A phone account with a password, registered the way the backend takes it. */
    protected static void account(String phone, String password) {
        post("index.php/api/common/getmycode", "areacode", "10", "phone", phone, "type", "1", "lang", "CN");
        post("index.php/api/common/register", "lang", "CN", "areacode", "10", "phone", phone,
                "code", backend.lastSmsCode(phone), "password", password);
    }

    /** A phone account bound to an outside id (key "openid" or "facebookid"). */
    protected static void bound(String phone, String key, String id) {
        post("index.php/api/common/getmycode", "areacode", "10", "phone", phone, "type", "5", "lang", "CN");
        post("index.php/api/common/bindingPhone", "lang", "CN", "areacode", "10", "phone", phone,
                "code", backend.lastSmsCode(phone), "source", "Ios", key, id);
    }

    private static boolean weChatApi;
    /** How many WeChat profiles the fake web API has handed out. */
    protected static volatile int weChatProfiles;

    /**
     * WeChat's web API as the app calls it over https: the access token for an authorization code
     * (openid "wx-" + code) and the profile (nickname "Wei"). Other https hosts are unreachable.
     */
    protected static synchronized void fakeWeChatApi() {
        if (weChatApi) {
            return;
        }
        weChatApi = true;
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) {
                return new HttpsURLConnection(url) {
                    @Override
                    public void connect() throws IOException {
                        if (!"api.weixin.qq.com".equals(url.getHost())) {
                            throw new IOException("no network here: " + url.getHost());
                        }
                    }

                    @Override
                    public int getResponseCode() throws IOException {
                        connect();
                        return HTTP_OK;
                    }

                    @Override
                    public InputStream getInputStream() {
                        boolean token = url.getPath().endsWith("/access_token");
                        String body = token
                                ? "{\"access_token\":\"at\",\"openid\":\"wx-" + param("code") + "\",\"refresh_token\":\"rt\",\"scope\":\"snsapi_userinfo\"}"
                                : "{\"openid\":\"" + param("openid") + "\",\"nickname\":\"Wei\"}";
                        weChatProfiles += token ? 0 : 1;
                        return new ByteArrayInputStream(body.getBytes(UTF_8));
                    }

                    private String param(String name) {
                        Matcher m = Pattern.compile("[?&]" + name + "=([^&]*)").matcher("?" + url.getQuery());
                        return m.find() ? m.group(1) : "";
                    }

                    @Override
                    public void disconnect() {
                    }

                    @Override
                    public boolean usingProxy() {
                        return false;
                    }

                    @Override
                    public String getCipherSuite() {
                        return null;
                    }

                    @Override
                    public Certificate[] getLocalCertificates() {
                        return null;
                    }

                    @Override
                    public Certificate[] getServerCertificates() {
                        return null;
                    }
                };
            }
        });
    }
}
