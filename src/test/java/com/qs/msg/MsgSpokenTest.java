/*
 * Checks the message center and a message's detail, the Messages tab in English, and the Spoken
 * tab's list inside MainActivity. TITLES holds the three message titles in the center's order.
 * Filtering the screen texts down to those titles compares their order and ignores every other
 * text. spoken picks the SpokenFragment from the host's fragments and throws if there is none.
 */
package com.qs.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albedor.apex.AppTest;
import com.qs.main.ui.MainActivity;
import com.qs.spoken.debug.DebugActivity;
import com.qs.spoken.ui.spoken.SpokenFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

/** The message center, a message, the Messages tab and the Spoken tab. */
public class MsgSpokenTest extends AppTest {

    private static final List<String> TITLES = List.of("系统维护", "新品上市", "配送通知");


    @Test
    public void messageCenterPagesAndOpensAMessage() {
        signInNewAccount();
        Activity center = open("/message/message/center");
        List<String> texts = texts(center);
        assertTrue(texts.contains("Message center"));
        // Filtering keeps other words on screen out of the check, and equals checks the order.
        assertEquals(TITLES, texts.stream().filter(TITLES::contains).toList());
        SmartRefreshLayout refresh = center.findViewById(R.id.refreshLayout);
        // Load-more and refresh must each end in None and keep the same three titles, so neither
        // adds a message nor loses one.
        for (Runnable pull : new Runnable[]{refresh::autoLoadMore, refresh::autoRefresh}) {
            pull.run();
            idle();
            assertEquals(RefreshState.None, refresh.getState());
            assertEquals(TITLES, texts(center).stream().filter(TITLES::contains).toList());
        }
        ((View) viewWithText(center.getWindow().getDecorView(), "新品上市").getParent()).performClick();
        assertTrue(texts(start(startedIntent())).containsAll(List.of("Message details", "新品上市", "星光手机 X1 现已上市。")));
    }

    @Test
    public void messagesFollowTheAppLanguageOnTheMessagesTab() {
        SPUtils.getInstance().put("Language", "EN");
        MainActivity main = launch().activity();
        click(main, "Messages");
        assertTrue(texts(main).containsAll(List.of("Message center", "Maintenance", "New arrivals", "Delivery notice")));
    }

    private static SpokenFragment spoken(Activity activity) {
        for (Fragment fragment : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SpokenFragment) {
                return (SpokenFragment) fragment;
            }
        }
        throw new AssertionError("no spoken list");
    }

    @Test
    public void spokenTabShowsTheListWithRefreshAndPaging() {
        signInNewAccount();
        MainActivity main = launch().activity();
        click(main, "Spoken");
        View list = spoken(main).getView();
        // The list is found by type as the first RecyclerView in the fragment's views.
        RecyclerView rows = (RecyclerView) find(list, RecyclerView.class::isInstance);
        // The first page holds 10 rows and load-more adds 2. A refresh then drops back to the
        // first page's 10.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertFalse(texts(list).contains("No records yet"));
        SmartRefreshLayout refresh = list.findViewById(com.qs.spoken.R.id.refreshLayout);
        refresh.autoLoadMore();
        idle();
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(12, rows.getAdapter().getItemCount());
        refresh.autoRefresh();
        idle();
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(10, rows.getAdapter().getItemCount());
        // DebugActivity finishes at once after starting the container it asks for, and that
        // container shows the Spoken list too.
        Activity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        assertTrue(debug.isFinishing());
        Activity container = start(startedIntent());
        assertFalse(texts(spoken(container).getView()).contains("No records yet"));
    }

    @Test
    public void spokenListWithoutSessionShowsNoEmptyMark() {
        // With no session stored, the list must still not show the empty mark.
        SPUtils.getInstance().remove("user_sid");
        MainActivity main = launch().activity();
        click(main, "Spoken");
        assertFalse(texts(spoken(main).getView()).contains("No records yet"));
    }
}
