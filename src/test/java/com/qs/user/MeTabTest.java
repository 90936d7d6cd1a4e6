/*
 * Tests the Me tab of the main screen and the profile screen it leads to, each on a fresh account.
 * meTab launches the main screen, taps "Me" and keeps the launcher, so a test can later pause and
 * resume that same activity. Most tests first set backend state through post calls (cart quantity,
 * bound phone, sex). They then check the texts shown, the class of the activity a tap starts, or a
 * value read back from the backend. Views are looked up inside the Me fragment, because the home
 * tab reuses the same ids.
 */
package com.qs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.main.ui.MainActivity;
import com.qs.user.ui.userdetail.UserDetailActivity;
import com.qs.user.ui.me.MeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

/** The Me tab. */
public class MeTabTest extends UserAppTest {

    /**
     * Set by each meTab call; the badge test uses its controller to pause and resume the activity
     * that meTab returned.
     */
    private MainLauncher launcher;

    /**
     * The launch has to come before the click, because "Me" is only found on the launched
     * activity.
     */
    private MainActivity meTab() {
        launcher = launch();
        MainActivity activity = launcher.activity();
        click(activity, "Me");
        return activity;
    }

    /** A view of the Me tab (the home tab has views with the same ids). */
    private static <T extends View> T me(MainActivity activity, int id) {
        // Returns from the first MeFragment in the manager's list. If there is none, the test
        // fails with an AssertionError instead of going on with a null view.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) {
                return fragment.getView().findViewById(id);
            }
        }
        throw new AssertionError("no Me tab");
    }

    /**
     * Each call adds num to the cart count the tab shows, as the badge test proves: adding 99,
     * then 1, then 900 gives totals of 99, 100 and 1000.
     */
    private void cart(int num) {
        post("shoppingcar/updategoods", "sid", sid, "lang", "EN", "id", "10101", "num", num + "", "direction", "0", "is_replace", "0");
    }

    @Test
    public void showsNicknameLatestImportantMessageAndCartCount() {
        // The cart is filled before the tab opens, so the first load already shows 3.
        cart(3);
        MainActivity activity = meTab();
        List<String> texts = texts(activity);
        // The nickname is read back from the backend instead of being fixed, because every test
        // account is new.
        String nickname = post("user/info", "sid", sid).getAsJsonObject("data").get("username").getAsString();
        assertTrue(texts.contains(nickname));
        assertTrue(texts.contains("The Starlight X1 is now on sale."));
        // goodnum is the cart badge, so it shows the quantity added above.
        assertEquals("3", ((TextView) me(activity, R.id.goodnum)).getText().toString());
    }

    @Test
    public void menuOpensTheScreens() {
        MainActivity activity = meTab();
        // Each pair is a visible label and the fully qualified class it must start. "All orders"
        // and "To ship" both open the order list, and the message line is tapped by its text.
        String[][] entries = {{"All orders", "com.qs.user.ui.order.myorder.MyOrderActivity"},
                {"Settings", "com.qs.setting.ui.setting.SettingActivity"},
                {"The Starlight X1 is now on sale.", "com.qs.msg.ui.msgcenter.MsgCenterActivity"},
                {"To ship", "com.qs.user.ui.order.myorder.MyOrderActivity"},
                {"After-sales", "com.qs.user.ui.aftersales.AfterSalesActivity"},
                {"Shipping process", "com.qs.user.ui.shipping_process.ShippingProcessActivity"},
                {"Shipping addresses", "com.qs.user.ui.manageraddress.ManagerAddressActivity"},
                {"My comments", "com.qs.user.ui.mycomment.MyCommentActivity"}};
        for (String[] entry : entries) {
            click(activity, entry[0]);
            // The label is used as the assertion message, so a failure names the entry that opened
            // the wrong screen.
            assertEquals(entry[0], entry[1], startedClass());
        }
        ((View) me(activity, R.id.goodnum).getParent()).performClick();
        assertEquals("com.qs.home.ui.car.CarActivity", startedClass());
        ((View) me(activity, R.id.iv_head).getParent()).performClick();
        assertEquals("com.qs.user.ui.userdetail.UserDetailActivity", startedClass());
        click(activity, "To review");
        // "To review" opens the order list on tab position 4. The intent is started so its extra
        // can be read, and 0 is the default if the extra is absent.
        assertEquals(4, start(startedIntent(com.qs.user.ui.order.myorder.MyOrderActivity.class)).getIntent().getIntExtra("tabPosition", 0));
    }

    @Test
    public void withoutSessionOpensLogin() {
        // With no stored sid, opening the tab starts the login screen and finishes the main
        // screen.
        SPUtils.getInstance().remove("user_sid");
        MainActivity activity = meTab();
        assertEquals("com.qs.sign.ui.login.MyLoginActivity", startedClass());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cartBadgeHidesZeroAndShows99PlusFromAHundred() {
        MainActivity activity = meTab();
        TextView badge = me(activity, R.id.goodnum);
        // An empty cart hides the badge instead of showing 0.
        assertEquals(View.GONE, badge.getVisibility());
        // Each step is {amount added, expected total}. A total of 99 shows "99", while 100 and
        // 1000 both show "99+".
        for (int[] step : new int[][]{{99, 99}, {1, 100}, {900, 1000}}) {
            cart(step[0]);
            // The test reads the badge again only after this pause and resume of the same
            // activity; idle lets the reload settle first.
            launcher.controller.pause().resume();
            idle();
            // The total is used as the message, so a failure shows which step broke.
            assertEquals(step[1] + "", step[1] >= 100 ? "99+" : step[1] + "", badge.getText().toString());
        }
    }

    @Test
    public void profilePageShowsTheBoundAccountsAndSexOfTheUser() {
        // Binds the account's own phone: a code of type 3 is requested, then the backend's last
        // SMS code for that phone is sent together with an openid, and sex is set to 1.
        String phone = post("user/info", "sid", sid).getAsJsonObject("data").get("phone").getAsString();
        post("common/getmycode", "areacode", "10", "phone", phone, "type", "3");
        post("common/bindingPhone", "areacode", "10", "phone", phone, "code", backend.lastSmsCode(phone), "openid", "wx-ann");
        post("user/edituserinfo", "sid", sid, "sex", "1");
        // Navigating through the router records the start intent, and start builds the detail
        // screen from it so its texts can be read.
        ARouter.getInstance().build("/user/UserDetail").navigation();
        List<String> texts = texts(start(startedIntent(UserDetailActivity.class)));
        // Compares every text from "Sex" to the end, so order counts. Sex 1 shows Male, the openid
        // binding shows the first account as Bound, and the second stays Not bound.
        assertEquals(List.of("Sex", "Male", "WeChat", "Bound", "Facebook", "Not bound"), texts.subList(texts.indexOf("Sex"), texts.size()));
    }

    @Test
    public void profilePageEditsNicknameAndSex() {
        ARouter.getInstance().build("/user/UserDetail").navigation();
        UserDetailActivity detail = (UserDetailActivity) start(startedIntent(UserDetailActivity.class));
        String nickname = post("user/info", "sid", sid).getAsJsonObject("data").get("username").getAsString();
        assertTrue(texts(detail).containsAll(List.of("Profile", nickname, "Not bound")));

        ((View) viewWithText(root(detail), "Nickname").getParent()).performClick();
        // Tapping the nickname row starts the editor for a result, and the current name travels as
        // "username".
        ShadowActivity.IntentForResult edit = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(nickname, edit.intent.getStringExtra("username"));
        // Answers the editor with RESULT_OK and "Neo" under "name"; after idle the profile shows
        // the new name.
        shadowOf(detail).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("name", "Neo"));
        idle();
        assertTrue(texts(detail).contains("Neo"));

        ((View) viewWithText(root(detail), "Sex").getParent()).performClick();
        idle();
        // Choosing Female in the sex popup is saved to the backend as "2", against the value 1
        // that shows as Male above.
        click(popup(detail), "Female");
        assertTrue(texts(detail).contains("Female"));
        assertEquals("2", post("user/info", "sid", sid).getAsJsonObject("data").get("sex").getAsString());
    }
}
