/*
 * Drives the payment screens in Robolectric against the test backend. Each test signs in a fresh
 * account, creates addresses and orders through backend posts, and opens a screen by the ARouter
 * route and extras its callers use. It then checks the texts shown, the toasts, whether screens
 * finish and which activity starts next. The helpers chain: order creates an address, and
 * repayToFailurePage calls repay and then next, which waits for the pay thread. weChatAnswer
 * builds the intent that the WeChat entry screen receives. The sid field is set before each test
 * and sent with every backend post here, so those posts rely on the @Before method having run.
 */
package com.qs.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;

import com.albedor.apex.AppTest;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.payment.ui.payfailed.FailedActivity;
import com.qs.payment.ui.submission.DemoActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

/** The pay jobs, each from the route its callers use, against the backend replacement. */
public class PaymentTest extends AppTest {

    private String sid;

    /** A phone of 2 x 大字老人机 (1,299.00) and 1 x 快速充电器 (599.00) selected, a third line not. */
    private static final String GOODS = "[{\"id\":10301,\"num\":2},{\"id\":30201,\"num\":1}]";
    /**
     * Rows as the checkout screen receives them in carList. Prices are strings with thousands
     * separators. The third row has select false, and the checkout test expects it to be absent
     * from the screen.
     */
    private static final String CART = "[{\"goodsname\":\"大字老人机 红色\",\"goodsname_en\":\"Big-button phone Red\",\"price\":\"1,299.00\",\"num\":2,\"img\":\"\",\"select\":true},"
            + "{\"goodsname\":\"快速充电器 Type-C\",\"goodsname_en\":\"Fast charger Type-C\",\"price\":\"599.00\",\"num\":1,\"img\":\"\",\"select\":true},"
            + "{\"goodsname\":\"无线耳机 白色\",\"goodsname_en\":\"Wireless earbuds White\",\"price\":\"2,499.00\",\"num\":1,\"img\":\"\",\"select\":false}]";

    /**
     * Runs before each test, so addresses and orders never carry over between tests. Language CN
     * is stored before any screen starts, so the screens start with that setting.
     */
    @Before
    public void signInNewUser() {
        signInNewAccount();
        // Read after signInNewAccount, so this is the session of the account just created.
        sid = SPUtils.getInstance().getString("user_sid");
        SPUtils.getInstance().put("Language", "CN");
    }

    /**
     * Adds an address with default 0 and answers the id the backend gave it. Callers that only
     * need the address to exist ignore the id.
     */
    private String address(String recipient, String info) {
        return post("area/edituserarea", "sid", sid, "recipient", recipient, "phone", "13911112222", "addressinfo", info, "default", "0")
                .getAsJsonObject("data").get("id").getAsString();
    }

    /** Places an order through the backend and answers its id (unpaid for methods 1 and 2). */
    private String order(String goods, String paymethod) {
        // Each order creates its own address. The fixed receive time is what the result pages show
        // later, for example Delivery time:AM 09:00 ~ AM 10:00. The order id sits two data levels
        // deep in the reply.
        return post("pay/placeorder", "sid", sid, "lang", "CN", "goodsList", goods, "address", address("Li Lei", "1 Park Road"),
                "paymethod", paymethod, "ordersource", "2", "receivetime", "AM 09:00 ~ AM 10:00")
                .getAsJsonObject("data").getAsJsonObject("data").get("orderId").getAsString();
    }

    /**
     * Opens checkout with ordersource 1 and answers the activity the route started.
     */
    private Activity checkout(String goods, String cart) {
        ARouter.getInstance().build("/payment/Demo").withString("goodsList", goods).withString("carList", cart)
                .withString("ordersource", "1").navigation();
        return startedActivity();
    }

    /**
     * Opens the repay screen for an existing order. The paymethod extra is always 2, whatever
     * method placed the order, and receiveTime feeds the delivery time on the result pages.
     */
    private Activity repay(String orderId) {
        ARouter.getInstance().build("/payment/Repay").withString("orderid", orderId).withString("paymethod", "2")
                .withString("receiveTime", "AM 09:00 ~ AM 10:00").navigation();
        return startedActivity();
    }

    /**
     * Passes when every expected text is shown, in any order. The message lists all shown texts so
     * a failure shows what was actually there.
     */
    private static void shows(Activity activity, List<String> expected) {
        List<String> shown = texts(activity);
        assertTrue("shown: " + shown, shown.containsAll(expected));
    }

    /** Waits for the pay thread to start the next screen, then opens it. */
    private Activity next(Class<?> screen) {
        // The pay work ends off the main thread, so the next screen can start after the click
        // returns; polling avoids a race.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return start(startedIntent(screen));
    }

    /** What the WeChat app delivers to the pay entry screen after a payment with this errCode. */
    private static Intent weChatAnswer(int errCode) throws Exception {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The same content, version and package values go both into the extras and into the
        // reflective checksum call, so the checksum matches what the entry screen reads.
        String content = "weixin://sendresp", wx = "com.tencent.mm";
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.albedor.apex.wxapi.WXPayEntryActivity")
                .putExtras(bundle).putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D00).putExtra("_mmessage_appPackage", wx)
                .putExtra("_mmessage_checksum", (byte[]) Class.forName("com.tencent.mm.opensdk.channel.a.a")
                        .getMethod("a", String.class, int.class, String.class).invoke(null, content, 0x27000D00, wx));
        return intent;
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void checkOutWithPickedAddressAndTimeSlot() {
        address("Han Mei", "8 Lake Street");
        // Only the two selected rows appear: 2 x 1,299.00 gives P:2,598.00, and adding 599.00
        // gives the total P:3,197.00.
        Activity demo = checkout(GOODS, CART);
        shows(demo, List.of("Confirm order", "Han Mei", "8 Lake Street", "大字老人机 红色", "X 2", "P:2,598.00",
                "快速充电器 Type-C", "货到付款", "余额", "P:3,197.00"));
        assertFalse(texts(demo).contains("无线耳机 白色"));
        assertFalse(texts(demo).contains("支付宝"));

        // The second address is added only after checkout has loaded, so the picker lists two
        // addresses while checkout still shows the first.
        address("Li Lei", "1 Park Road");
        click(demo, "Han Mei");
        Activity picker = startedActivity();
        click(picker, "Li Lei");
        // Robolectric does not pass activity results back on its own, so the picker's result is
        // handed to checkout by hand before checkout shows the picked address.
        shadowOf(demo).receiveResult(shadowOf(demo).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        shows(demo, List.of("Li Lei", "1 Park Road"));

        // The chosen slot, not the default one, must reach the success page along with the new
        // address.
        click(demo, "Delivery time");
        click(demo, "AM 10:00 ~ AM 11:00");
        click(demo, "Pay");
        assertEquals("订单已提交", toast());
        assertTrue(demo.isFinishing());
        shows(startedActivity(), List.of("Payment successful", "Amount：P3197.00", "Address：1 Park Road",
                "Delivery time:AM 10:00 ~ AM 11:00"));
    }

    @Test
    public void payWithTheOtherMethodOpensTheSuccessPage() {
        address("Han Mei", "8 Lake Street");
        Activity demo = checkout(GOODS, CART);
        // With 余额 chosen, the next page is the order-placed page with status To be shipped, not
        // the payment success page.
        click(demo, "余额");
        click(demo, "Pay");
        shows(startedActivity(), List.of("Order placed", "Amount：P3197.00", "Status：To be shipped"));
    }

    @Test
    public void failurePagePaysAgainWithAnotherMethodOrShowsTheOrder() {
        Activity failed = repayToFailurePage();
        click(failed, "货到付款");
        click(failed, "Pay");
        shows(startedActivity(), List.of("Payment successful", "Delivery time:AM 09:00 ~ AM 10:00"));

        // Each call places a new unpaid order, so this failure page is independent of the one paid
        // above.
        Activity other = repayToFailurePage();
        click(other, "View order");
        Intent detail = startedIntent();
        // View order leaves for the order detail screen of the user module and closes the failure
        // page.
        assertEquals("com.qs.user.ui.order.orderdetail.OrderDetailActivity", detail.getComponent().getClassName());
        assertTrue(other.isFinishing());
    }

    private Activity repayToFailurePage() {
        repay(order(GOODS, "2"));
        return next(FailedActivity.class);
    }

    @Test
    public void payMethodsThatCannotBeLoadedAreReported() {
        repay(order(GOODS, "2"));
        // The failure page's intent is captured while the backend still answers, so it can be
        // replayed after the backend stops.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent failurePage = startedIntent(FailedActivity.class);
        // With the backend stopped, both checkout and the replayed failure page fail to load their
        // methods and show the same toast.
        backend.stop();
        checkout(GOODS, CART);
        assertEquals("Could not load the payment methods", toast());
        // Cleared so the second assertion can't pass on the first toast.
        ShadowToast.reset();
        start(failurePage);
        assertEquals("Could not load the payment methods", toast());
    }

    @Test
    public void repayAnUnpaidAlipayOrder() {
        // An order placed with method 2 stays unpaid, so the repay screen closes itself and opens
        // the failure page listing the four methods below.
        Activity repay = repay(order(GOODS, "2"));
        Activity failed = next(FailedActivity.class);
        assertTrue(repay.isFinishing());
        shows(failed, List.of("Payment failed", "Amount：P3197.00", "Address：1 Park Road", "微信", "支付宝", "货到付款", "余额"));
    }

    @Test
    public void successPageShowsTheOrderAndTheServiceImage() {
        // Starts the success page directly with the extras its callers pass. The price extra
        // 599.00 is shown as Amount：P599.00.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuccessActivity.class).putExtra("price", "599.00")
                .putExtra("orderNo", "2024001").putExtra("address", "8 Lake Street").putExtra("receivedTime", "PM 01:00 ~ PM 02:00");
        Activity success = start(intent);
        shows(success, List.of("Payment successful", "Amount：P599.00", "Order number：2024001", "Status：To be shipped",
                "Address：8 Lake Street", "Delivery time:PM 01:00 ~ PM 02:00"));
        // The service image must be loaded into iv_kf.
        assertNotNull(((ImageView) success.findViewById(R.id.iv_kf)).getDrawable());
    }

    @Test
    public void weChatResultReachesThePayScreen() throws Exception {
        // After an order placed with method 1, the repay screen stays open and waits for the
        // WeChat answer.
        Activity repay = repay(order(GOODS, "1"));
        assertFalse(repay.isFinishing());
        Intent answer = weChatAnswer(0);
        // The manifest entry is resolved to its targetActivity, which is the class actually
        // started, as the system would do.
        ActivityInfo declared = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(answer.getComponent(), 0);
        Activity entry = start(new Intent(answer).setClassName(RuntimeEnvironment.getApplication(), declared.targetActivity));
        // errCode 0 closes the entry screen and toasts success. The still-open repay screen then
        // closes and opens the success page.
        assertTrue(entry.isFinishing());
        assertEquals("Payment succeeded", toast());
        assertTrue(repay.isFinishing());
        shows(startedActivity(), List.of("Payment successful", "Amount：P3197.00", "Delivery time:AM 09:00 ~ AM 10:00"));
    }

    @Test
    public void weChatAnswerAfterThePayScreenClosedOpensNoResultPage() throws Exception {
        ARouter.getInstance().build("/payment/Repay").withString("orderid", order(GOODS, "1")).withString("paymethod", "2")
                .withString("receiveTime", "AM 09:00 ~ AM 10:00").navigation();
        // Built through a controller so the repay screen can be destroyed before the WeChat answer
        // comes in.
        ActivityController<RepaymentActivity> controller = Robolectric.buildActivity(RepaymentActivity.class, startedIntent()).setup();
        idle();
        controller.pause().stop().destroy();
        start(new Intent(weChatAnswer(0)).setClassName(RuntimeEnvironment.getApplication(), "com.qs.payment.ui.wechat.wxapi.WXPayEntryActivity"));
        // With no repay screen left to hear the answer, no success page may start.
        assertEquals(0, startedCount(SuccessActivity.class));
    }

    @Test
    public void standAloneAlipayPageAndDebugShellOpen() {
        // The Alipay page gets its order string in the parameter extra and finishes by itself, so
        // the test waits for that.
        ARouter.getInstance().build("/payment/Alipay/App").withString("parameter", "app_id=1&total_amount=9.90").navigation();
        Activity pay = startedActivity();
        waitFor(pay::isFinishing);

        // The debug shell finishes at once and forwards to the checkout demo screen.
        Activity debug = start(new Intent(RuntimeEnvironment.getApplication(), com.qs.payment.debug.DebugActivity.class));
        assertTrue(debug.isFinishing());
        startedIntent(DemoActivity.class);
    }

    // ------------------------------------------------------------------ branches the jobs rest on

    @Test
    public void checkoutWithoutAddressRefusesToPlaceTheOrder() {
        // A new account has no address, so Pay only toasts and starts nothing.
        Activity demo = checkout(GOODS, CART);
        shows(demo, List.of("Please add an address"));
        click(demo, "Pay");
        assertEquals("Please choose a delivery address", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void payMethodQuoteSetsTheTotalInItsCurrency() {
        address("Han Mei", "8 Lake Street");
        Activity demo = checkout(GOODS, CART);
        // The total follows the quote for the chosen method: P3197.00 for 余额. On the failure page
        // the first method quotes ￥399.63, and choosing 货到付款 brings back P3197.00.
        click(demo, "余额");
        shows(demo, List.of("P3197.00"));

        Activity failed = repayToFailurePage();
        shows(failed, List.of("￥399.63"));
        click(failed, "货到付款");
        shows(failed, List.of("P3197.00"));
    }

    @Test
    public void unpaidPaymentsEndOnTheFailurePage() throws Exception {
        Activity failed = repayToFailurePage();
        // An Alipay attempt that does not complete opens a new failure page and closes the old
        // one.
        click(failed, "支付宝");
        click(failed, "Pay");
        shows(next(FailedActivity.class), List.of("Payment failed", "Amount：P3197.00", "Address：1 Park Road"));
        assertTrue(failed.isFinishing());

        repay(order(GOODS, "1"));
        // errCode -2 from WeChat toasts failure and opens the failure page for the same order.
        start(new Intent(weChatAnswer(-2)).setClassName(RuntimeEnvironment.getApplication(), "com.qs.payment.ui.wechat.wxapi.WXPayEntryActivity"));
        assertEquals("Payment failed", toast());
        shows(startedActivity(), List.of("Payment failed", "Amount：P3197.00"));

        // This order fails at once. The loading text must be gone afterwards, so a failed payment
        // doesn't leave the screen stuck loading.
        Activity repay = repay(order("[{\"id\":20101,\"num\":2}]", "4"));
        assertEquals("Payment failed", toast());
        assertFalse(texts(repay).contains("加载中"));
    }

    @Test
    public void methodsThreeAndFourOpenTheSuccessPageOnceTheServerAgrees() {
        address("Han Mei", "8 Lake Street");
        // Two of the 36,999.00 item make 73,998.00.
        Activity demo = checkout("[{\"id\":20101,\"num\":2}]",
                "[{\"goodsname\":\"轻薄笔记本 14 8G\",\"price\":\"36,999.00\",\"num\":2,\"img\":\"\",\"select\":true}]");
        click(demo, "余额");
        click(demo, "Pay");
        // The server refuses the 余额 payment. Checkout stays open, so another method can still be
        // chosen.
        assertEquals("余额不足", toast());
        assertFalse(demo.isFinishing());
        click(demo, "货到付款");
        click(demo, "Pay");
        shows(startedActivity(), List.of("Payment successful", "Amount：P73998.00"));
    }
}
