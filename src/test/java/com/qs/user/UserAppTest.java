package com.qs.user;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albedor.apex.AppTest;
import com.google.gson.JsonObject;

import org.junit.Before;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The user module's tests: each works on a fresh account of the backend replacement, whose data
 * (addresses, orders, cards) it makes the way the other screens would.
 */
public abstract class UserAppTest extends AppTest {
    protected String sid;

    @Before
    public void newAccount() {
        SPUtils.getInstance().put("Language", "EN");
        signInNewAccount();
        sid = SPUtils.getInstance().getString("user_sid");
    }

    /** Adds an address to the account and answers its id. */
    protected int address(String recipient, boolean isDefault) {
        return post("area/edituserarea", "sid", sid, "aid", "", "recipient", recipient, "phone", "13700000000", "areacode", "+86",
                "zipcode", "", "addressinfo", recipient + " Road 1", "default", isDefault ? "1" : "0").getAsJsonObject("data").get("id").getAsInt();
    }

    /** Places an order of num of the first X1 model: paymethod "2" leaves it unpaid, "3" to ship. */
    protected int order(int addressId, String paymethod, int num) {
        JsonObject data = post("pay/placeorder", "sid", sid, "lang", "EN", "goodsList", "[{\"id\":10101,\"num\":" + num + "}]",
                "address", addressId + "", "paymethod", paymethod, "ordersource", "2", "receivetime", "").getAsJsonObject("data");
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
        post("order/updateMyOrder", "sid", sid, "orderstatus", "2", "oid", id + "", "lang", "EN");
        return id;
    }

    /** The data binding of a screen. */
    @SuppressWarnings("unchecked")
    protected static <B extends ViewDataBinding> B binding(Activity activity) {
        return (B) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The number of rows of a screen's first list. */
    protected static int rows(Activity activity) {
        return ((RecyclerView) find(root(activity), RecyclerView.class::isInstance)).getAdapter().getItemCount();
    }
}
