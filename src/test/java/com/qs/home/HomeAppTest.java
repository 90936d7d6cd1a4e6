package com.qs.home;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.albedor.apex.AppTest;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The home module's tests: each runs on a new account of the backend replacement.
 */
public abstract class HomeAppTest extends AppTest {
    protected String sid;

    @Before
    public void newAccount() {
        SPUtils.getInstance().put("Language", "CN");
        signInNewAccount();
        sid = SPUtils.getInstance().getString("user_sid");
    }

    /** Puts num of a spec (e.g. 10101, the first X1 model) into the account's cart. */
    protected void toCart(String specId, int num) {
        post("shoppingcar/updategoods", "sid", sid, "lang", "CN", "id", specId, "num", num + "", "direction", "0", "is_replace", "0");
    }

    protected int cartCount() {
        return post("shoppingcar/goodsnum", "sid", sid, "lang", "CN").getAsJsonObject("data").get("totalNum").getAsInt();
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
}
