/*
 * Tests the order detail screen, opened from a list. detail routes to the order list on a given
 * tab, taps the item_layout of the first row and starts the detail intent that tap produced. Each
 * test first puts one order in the needed state and then checks the texts, the screen a button
 * starts, the toast, and whether the detail finishes.
 */
package com.qs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.user.ui.aftersales.AfterSalesActivity;
import com.qs.user.ui.order.myorder.MyOrderActivity;
import com.qs.user.ui.order.ordercomment.OrderCommentActivity;
import com.qs.user.ui.order.orderdetail.OrderDetailActivity;
import com.qs.user.ui.shipping_process.ShippingProcessActivity;
import com.qs.user.ui.successtips.SuccessTipActivity;

import org.junit.Test;

import java.util.List;

/** The order detail, opened from my orders. */
public class OrderDetailTest extends UserAppTest {

    /** Opens the list of that tab and taps its first row. */
    private OrderDetailActivity detail(int tab) {
        // Only the first row is tapped. This works because each test creates only the order it
        // expects to find on that tab.
        ARouter.getInstance().build("/user/MyOrder").withInt("tabPosition", tab).navigation();
        MyOrderActivity list = (MyOrderActivity) start(startedIntent(MyOrderActivity.class));
        list.findViewById(R.id.item_layout).performClick();
        return (OrderDetailActivity) start(startedIntent(OrderDetailActivity.class));
    }

    @Test
    public void unpaidOrderIsPaidAgainOrCancelled() {
        int a = address("Ivy", true);
        int first = order(a, "2", 2);
        // The unpaid order is listed on tab 1.
        OrderDetailActivity detail = detail(1);
        List<String> texts = texts(detail);
        // Two items at 11,999 give "Paid: 23998.00" and the grouped "23,998.0". The phone comes
        // from the address the base class adds.
        assertTrue(texts.containsAll(List.of("2 items in total", "Ivy", "Phone: 13700000000", "Paid: 23998.00", "23,998.0")));
        click(detail, "Pay");
        assertEquals("com.qs.payment.RepaymentActivity", startedClass());
        // Paying starts the repayment screen and closes the detail.
        assertTrue(detail.isFinishing());

        // The previous detail finished, so a fresh one is opened; the same order is still first on
        // tab 1.
        detail = detail(1);
        click(detail, "Cancel order");
        click(popup(detail), "Yes, cancel it");
        assertEquals("Order cancelled", toast());
        assertTrue(detail.isFinishing());
        // A cancelled order reports orderstatus 5, read here as an int.
        assertEquals(5, post("order/getMyorderinfo", "sid", sid, "oid", first + "").getAsJsonObject("data")
                .getAsJsonObject("data").get("orderstatus").getAsInt());
    }

    @Test
    public void shippedOrderShowsDeliveryAndConfirmsReceiptThenGoesToComment() {
        int id = shippedOrder(address("Jon", true));
        // A shipped order is found on tab 3.
        OrderDetailActivity detail = detail(3);
        // The tracking text ends with "SF" plus 1000000000 + id; for id 7 that is SF1000000007.
        assertTrue(texts(detail).contains("顺丰速运 SF Express  SF" + (1000000000L + id)));
        click(detail, "Confirm receipt");
        click(popup(detail), "Confirm receipt");
        assertTrue(start(startedIntent(SuccessTipActivity.class)).getIntent().getBooleanExtra("isReceived", false));

        // After receipt, the order moves to tab 4. Comment there starts the comment screen with
        // the order id as a string extra.
        click(detail(4), "Comment");
        assertEquals(id + "", start(startedIntent(OrderCommentActivity.class)).getIntent().getStringExtra("id"));
    }

    @Test
    public void afterSalesForOneItem() {
        // Only a received order appears in the after-sales list whose first row is opened next.
        receivedOrder(address("Kim", true));
        ARouter.getInstance().build("/user/AfterSales").navigation();
        AfterSalesActivity list = (AfterSalesActivity) start(startedIntent(AfterSalesActivity.class));
        list.findViewById(R.id.item_layout).performClick();
        OrderDetailActivity detail = (OrderDetailActivity) start(startedIntent(OrderDetailActivity.class));
        click(detail, "After-sales");
        assertEquals("After-sales request sent", toast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void detailNeedsTheOrderOrItsId() {
        // Routed with no order and no id, the detail finishes at once and shows that toast.
        ARouter.getInstance().build("/user/OrderDetail").navigation();
        assertTrue(start(startedIntent(OrderDetailActivity.class)).isFinishing());
        assertEquals("订单ID为空", toast());

        int id = order(address("Lea", true), "2", 1);
        // An id alone, plus a receive time, is enough for the detail to load and show that order's
        // number.
        ARouter.getInstance().build("/user/OrderDetail").withString("id", id + "").withString("receiveTime", "AM 09:00").navigation();
        Activity detail = start(startedIntent(OrderDetailActivity.class));
        assertTrue(texts(detail).stream().anyMatch(t -> t.matches("Order No\\.: \\d{14}" + id)));
    }

    @Test
    public void shippingProcessShowsTheText() {
        // The shipping process screen only has to show its fixed text.
        ARouter.getInstance().build("/user/Shipping_Process").navigation();
        assertTrue(texts(start(startedIntent(ShippingProcessActivity.class))).contains("Orders ship within 1-3 days and arrive 3-5 days after shipping."));
    }
}
