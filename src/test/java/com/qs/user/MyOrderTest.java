/*
 * Tests the order list screen: its tabs by state, the actions on each row, the delivery slot
 * passed on when paying, and paging. Each test first creates orders through the backend for a new
 * address. Then orders routes to the list with a tab position and starts it. row finds the row of
 * one order by scrolling through every adapter position, so actions and checks hit that order even
 * when other rows sit above it.
 */
package com.qs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.payment.RepaymentActivity;
import com.qs.user.databinding.ActivityMyOrderBinding;
import com.qs.user.ui.order.myorder.MyOrderActivity;
import com.qs.user.ui.order.orderdetail.OrderDetailActivity;
import com.qs.user.ui.successtips.SuccessTipActivity;

import org.junit.Test;

import java.util.List;

/** My orders by state, with cancel, pay and confirm receipt from the list. */
public class MyOrderTest extends UserAppTest {

    /**
     * The tab index travels as "tabPosition". Here 0 lists all orders, 1 the unpaid ones, and 3 is
     * the tab that stays empty for a new account.
     */
    private MyOrderActivity orders(int tab) {
        ARouter.getInstance().build("/user/MyOrder").withInt("tabPosition", tab).navigation();
        return (MyOrderActivity) start(startedIntent(MyOrderActivity.class));
    }

    /** The order row of that order id, scrolled into view. */
    private static View row(MyOrderActivity activity, int id) {
        // Only rows laid out on screen exist as children, so each position is scrolled to and
        // idled before the visible children are searched.
        RecyclerView list = (RecyclerView) find(root(activity), RecyclerView.class::isInstance);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                // The whole text must match 14 digits followed by the id. For id 5, a number
                // ending in "15" fails, because after exactly 14 digits the rest is "15", not "5".
                if (texts(list.getChildAt(c)).stream().anyMatch(t -> t.matches("Order No\\.: \\d{14}" + id))) {
                    return list.getChildAt(c);
                }
            }
        }
        throw new AssertionError("no row for order " + id);
    }

    @Test
    public void tabsShowOrdersByState() {
        // Creates one unpaid, one shipped and one to-ship order, so the all tab holds three rows
        // with three different status labels.
        int a = address("Fay", true);
        order(a, "2", 1);
        shippedOrder(a);
        order(a, "3", 1);
        MyOrderActivity all = orders(0);
        assertEquals(3, rows(all));
        assertTrue(texts(all).containsAll(List.of("To pay", "To ship", "To receive")));
        click(all, "To receive");
        assertEquals(1, rows(all));
        // The tab's selected state is read through the screen's data binding.
        assertTrue(((ActivityMyOrderBinding) binding(all)).tvTabReceive.isSelected());
        // A separate list opened on tab 1 shows only the one unpaid order.
        assertEquals(1, rows(orders(1)));
    }

    @Test
    public void cancelPayAndConfirmReceiptFromTheList() {
        int a = address("Gus", true);
        int unpaid = order(a, "2", 1);
        int toCancel = order(a, "2", 1);
        int shipped = shippedOrder(a);
        MyOrderActivity activity = orders(0);

        // Cancelling asks for confirmation in a popup. Afterwards the row stays in the list, now
        // labelled Cancelled, and it is looked up again after the update.
        click(row(activity, toCancel), "Cancel order");
        click(popup(activity), "Yes, cancel it");
        assertEquals("Order cancelled", toast());
        assertTrue(texts(row(activity, toCancel)).contains("Cancelled"));

        click(row(activity, unpaid), "Pay");
        assertEquals("com.qs.payment.RepaymentActivity", startedClass());

        click(row(activity, shipped), "Confirm receipt");
        click(popup(activity), "Confirm receipt");
        assertTrue(start(startedIntent(SuccessTipActivity.class)).getIntent().getBooleanExtra("isReceived", false));
        // After the receipt is confirmed, the backend reports orderstatus "4". The order sits in a
        // "data" object inside the response's "data".
        assertEquals("4", post("order/getMyorderinfo", "sid", sid, "oid", shipped + "").getAsJsonObject("data")
                .getAsJsonObject("data").get("orderstatus").getAsString());
    }

    @Test
    public void payFromTheListOrTheDetailCarriesTheOrdersDeliverySlot() {
        int a = address("Ian", true);
        // Two unpaid orders are placed with different slots, so a slot copied from the wrong order
        // would fail the check.
        String[] slots = {"AM 09:00 ~ AM 10:00", "PM 01:00 ~ PM 02:00"};
        int[] ids = new int[2];
        for (int i = 0; i < 2; i++) {
            ids[i] = post("pay/placeorder", "sid", sid, "lang", "EN", "goodsList", "[{\"id\":10101,\"num\":1}]", "address", a + "",
                    "paymethod", "2", "ordersource", "2", "receivetime", slots[i]).getAsJsonObject("data").getAsJsonObject("data").get("orderId").getAsInt();
        }
        MyOrderActivity activity = orders(1);
        for (int i = 0; i < 2; i++) {
            // Paying from the row and paying from the detail must both pass on the order's own
            // slot as "receiveTime".
            click(row(activity, ids[i]), "Pay");
            assertEquals(slots[i], startedIntent(RepaymentActivity.class).getStringExtra("receiveTime"));
            row(activity, ids[i]).findViewById(R.id.item_layout).performClick();
            click(start(startedIntent(OrderDetailActivity.class)), "Pay");
            assertEquals(slots[i], startedIntent(RepaymentActivity.class).getStringExtra("receiveTime"));
        }
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRowsShowTheirOwnCount() {
        int a = address("Hal", true);
        // Twenty-one unpaid orders are created. The first load shows 20 rows, and loading more
        // adds the last one.
        for (int i = 0; i < 20; i++) {
            order(a, "2", 1);
        }
        int last = order(a, "2", 10);
        MyOrderActivity activity = orders(1);
        assertEquals(20, rows(activity));
        View first = row(activity, last);
        // Ten items total 119,990.0, that is 11,999 each, which matches the two-item total on the
        // detail screen.
        assertTrue(texts(first).containsAll(List.of("10 items in total", "119,990.0")));
        ((ActivityMyOrderBinding) binding(activity)).refreshLayout.autoLoadMore();
        idle();
        assertEquals(21, rows(activity));
        assertTrue(texts(row(activity, last)).contains("10 items in total"));
    }

    @Test
    public void emptyTabSaysSo() {
        // On a tab with no orders, the list stays empty and a toast says so.
        MyOrderActivity activity = orders(3);
        assertEquals(0, rows(activity));
        assertEquals("No orders", toast());
    }
}
