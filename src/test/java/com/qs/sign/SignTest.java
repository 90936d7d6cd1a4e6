package com.qs.sign;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.albedor.apex.AppTest;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.security.cert.Certificate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

/** Helpers of the sign-in tests: frames, screens reached from the login, accounts bound to outside ids, and WeChat's web API. */
public abstract class SignTest extends AppTest {

    /** Lets a display frame pass, so that bindings changed from other threads reach the views. */
    protected static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    /** Opens the login screen and, through the link that shows this text, the screen that it leads to. */
    protected Activity fromLogin(String link) {
        click(open("/sign/Login"), link);
        return startedActivity();
    }

    /** A phone account bound to an outside id (key "openid" or "facebookid"). */
    protected static void bound(String phone, String key, String id) {
        post("common/getmycode", "areacode", "10", "phone", phone, "type", "5", "lang", "CN");
        post("common/bindingPhone", "lang", "CN", "areacode", "10", "phone", phone,
                "code", backend.lastSmsCode(phone), "source", "Ios", key, id);
    }

    private static boolean weChatApi;
    /** How many WeChat profiles the fake web API has handed out. */
    protected static volatile int weChatProfiles;

    /**
     * WeChat's web API as the app calls it over https: the access token for an authorization code
     * (openid "wx-" + code; a code that starts with "used" gets WeChat's error instead) and the
     * profile (nickname "Wei"). Other https hosts are unreachable.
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
                        String body = token && param("code").startsWith("used")
                                ? "{\"errcode\":40163,\"errmsg\":\"code been used\"}"
                                : token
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
