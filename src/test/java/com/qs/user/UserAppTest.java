package com.qs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albedor.apex.AppTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import me.goldze.mvvmhabit.utils.SPUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The user module's tests: each works on a fresh account of the backend replacement, whose data
 * (addresses, orders, cards) it makes the way the other screens would.
 */
public abstract class UserAppTest extends AppTest {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.currentTimeMillis() % 1000000));
    protected String sid;

    @Before
    public void newAccount() {
        SPUtils.getInstance().put("Language", "EN");
        String phone = "139" + String.format("%08d", PHONES.incrementAndGet());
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
        String url = backend.baseUrl() + (path.startsWith("/") ? path.substring(1) : "index.php/api/" + path);
        try (Response response = HTTP.newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Adds an address to the account and answers its id. */
    protected int address(String recipient, boolean isDefault) {
        return call("area/edituserarea", "sid", sid, "aid", "", "recipient", recipient, "phone", "13700000000", "areacode", "+86",
                "zipcode", "", "addressinfo", recipient + " Road 1", "default", isDefault ? "1" : "0").getAsJsonObject().get("id").getAsInt();
    }

    /** Places an order of num of the first X1 model: paymethod "2" leaves it unpaid, "3" to ship. */
    protected int order(int addressId, String paymethod, int num) {
        JsonObject data = call("pay/placeorder", "sid", sid, "lang", "EN", "goodsList", "[{\"id\":10101,\"num\":" + num + "}]",
                "address", addressId + "", "paymethod", paymethod, "ordersource", "2", "receivetime", "").getAsJsonObject();
        return data.getAsJsonObject("data").get("orderId").getAsInt();
    }

    /** An order of the account that the warehouse has shipped (waits for receipt). */
    protected int shippedOrder(int addressId) {
        int id = order(addressId, "3", 1);
        backend.shipPaidOrders();
        return id;
    }

    /** A shipped order whose receipt the account confirmed (waits for a comment). */
    protected int receivedOrder(int addressId) {
        int id = shippedOrder(addressId);
        call("order/updateMyOrder", "sid", sid, "orderstatus", "2", "oid", id + "", "lang", "EN");
        return id;
    }

    /** Starts the activity that the app asked for last, after checking its class. */
    protected static <T extends Activity> ActivityController<T> controller(Class<T> type) {
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    protected static <T extends Activity> T started(Class<T> type) {
        return controller(type).get();
    }

    /** The data binding of a screen. */
    @SuppressWarnings("unchecked")
    protected static <B extends ViewDataBinding> B binding(Activity activity) {
        return (B) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The popup shown last over a screen. */
    protected static View popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        assertTrue("no popup", last instanceof BasePopupView);
        return last;
    }

    /** The first view of that type in a view tree. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The number of rows of a screen's first list. */
    protected static int rows(Activity activity) {
        return find(activity.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class).getAdapter().getItemCount();
    }

    protected static void clickIn(View root, String text) {
        View view = viewWithText(root, text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        idle();
    }

    /** The class of the activity that the app asked for last, taken off the queue. */
    protected static String nextStarted() {
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The text of the last toast, plain or with the app's own view. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(me.goldze.mvvmhabit.R.id.tv_message)).getText().toString();
    }

    protected static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}
