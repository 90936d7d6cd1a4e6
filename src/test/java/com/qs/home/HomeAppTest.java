package com.qs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.albedor.apex.AppTest;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import me.goldze.mvvmhabit.utils.SPUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The home module's tests: each runs on a new account of the backend replacement.
 */
public abstract class HomeAppTest extends AppTest {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));
    protected String sid;

    @Before
    public void newAccount() {
        SPUtils.getInstance().put("Language", "CN");
        String phone = "137" + String.format("%08d", PHONES.incrementAndGet());
        call("common/getmycode", "phone", phone, "type", "1", "areacode", "10");
        sid = call("common/register", "phone", phone, "code", backend.lastSmsCode(phone), "password", "123456", "areacode", "10")
                .getAsJsonObject().get("sid").getAsString();
        signIn(sid, "1");
    }

    /** Posts a form to the backend replacement and answers the reply's data. */
    protected static JsonElement call(String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request request = new Request.Builder().url(backend.baseUrl() + "index.php/api/" + path).post(form.build()).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Puts num of a spec (e.g. 10101, the first X1 model) into the account's cart. */
    protected void toCart(String specId, int num) {
        call("shoppingcar/updategoods", "sid", sid, "lang", "CN", "id", specId, "num", num + "", "direction", "0", "is_replace", "0");
    }

    protected int cartCount() {
        return call("shoppingcar/goodsnum", "sid", sid, "lang", "CN").getAsJsonObject().get("totalNum").getAsInt();
    }

    /** Opens the goods detail the way every list of the app does. */
    protected Activity detail(String gid) {
        ARouter.getInstance().build("/home/CommDetails").withString("gid", gid).navigation();
        return startedActivity();
    }

    /** Shows a routed fragment in a plain host activity. */
    protected FragmentActivity host(String path) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build(path).navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return activity;
    }

    /** The activity that was asked for last, checked by class, without starting it. */
    protected static Intent nextStarted(Class<?> type) {
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static void tap(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        idle();
    }

    protected static void tap(View root, String text) {
        View view = viewWithText(root, text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        idle();
    }

    /** Taps the list row that shows the text. */
    protected static void tapRow(View list, String text) {
        View view = viewWithText(list, text);
        assertNotNull("no row shows " + text, view);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The text of the view with this id in each row of a list. */
    protected static List<String> column(View list, int id) {
        List<String> out = new ArrayList<>();
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.add(text(rows.getChildAt(i), id));
        }
        return out;
    }

    protected static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    protected static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
