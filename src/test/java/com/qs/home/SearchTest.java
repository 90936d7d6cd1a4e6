/*
 * Exercises the search screen that the home page's search box opens: hot words, typed searches,
 * the history list with its single and full delete, the empty result, and the spec popup behind a
 * result's cart icon. search launches MainActivity, taps the box and starts the SearchActivity
 * intent that was asked for. results reads the title of each result row in order. Cart and buy
 * checks go through cartCount and the intent started for DemoActivity.
 */
package com.qs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.qs.home.ui.search.SearchActivity;
import com.qs.payment.ui.submission.DemoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Searching goods from the home page, and the spec popup of a result's cart icon.
 */
public class SearchTest extends HomeAppTest {

    /**
     * The SearchActivity is started from the very intent the home page built, so any extras it
     * carries are kept.
     */
    private Activity search() {
        Activity main = launch().activity();
        tap(root(main), R.id.tv_search);
        return start(startedIntent(SearchActivity.class));
    }

    private static List<String> results(Activity search) {
        // Returns one title for each result row, in row order.
        return column(search.findViewById(R.id.recycler_result), R.id.tv_title);
    }

    @Test
    public void searchesByHotWordAndHistoryAndDeletesTheHistory() {
        Activity search = search();
        assertEquals(List.of("手机", "笔记本", "耳机", "Pad"), texts(search.findViewById(R.id.chooselayout)));
        // Clicking a hot word runs its search at once and records the word in history.
        click(search.findViewById(R.id.chooselayout), "耳机");
        assertEquals(List.of("无线耳机"), results(search));
        // a refresh repeats the hot word's search
        ((SmartRefreshLayout) search.findViewById(R.id.refresh)).autoRefresh();
        idle();
        assertEquals(List.of("无线耳机"), results(search));

        EditText box = search.findViewById(R.id.search_edit);
        // Empty text brings back the layout that holds the hot words and the history.
        box.setText("");
        idle();
        View history = search.findViewById(R.id.recycler_delete);
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_search).getVisibility());
        // 耳机, searched through its hot word, now sits at the top of the history.
        assertEquals("耳机", column(history, R.id.tv_title).get(0));
        // Clicking a history record runs its search again.
        click(history, "耳机");
        assertEquals(List.of("无线耳机"), results(search));

        // Typed text is searched with the toSearch button, and Pad matches 平板 Pad 10.
        box.setText("Pad");
        tap(root(search), R.id.toSearch);
        assertEquals(List.of("平板 Pad 10"), results(search));
        box.setText("");
        idle();
        // The count is taken before the delete, so the check holds however many searches were
        // recorded.
        int records = column(history, R.id.tv_title).size();
        // The row's own iv_delete removes only that one record.
        tap(((ViewGroup) history).getChildAt(0), R.id.iv_delete);
        assertEquals(records - 1, column(history, R.id.tv_title).size());
        tap(root(search), R.id.tv_delete);
        assertEquals("History cleared", toast());
        assertEquals(List.of(), column(history, R.id.tv_title));
    }

    @Test
    public void emptyTextAndNoMatchAreHandled() {
        Activity search = search();
        // nothing typed: the search button does nothing
        tap(root(search), R.id.toSearch);
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_search).getVisibility());
        ((EditText) search.findViewById(R.id.search_edit)).setText("zzz");
        tap(root(search), R.id.toSearch);
        assertEquals(View.VISIBLE, search.findViewById(R.id.empty).getVisibility());
        assertTrue(texts(search.findViewById(R.id.empty)).contains("No results found"));
        // clearing the whole history when it is empty shows nothing
        ((EditText) search.findViewById(R.id.search_edit)).setText("");
        idle();
        // The first clear empties whatever history is there. The second clear, on an empty
        // history, must show no toast, so the toast count stays the same.
        tap(root(search), R.id.tv_delete);
        int toasts = ShadowToast.shownToastCount();
        tap(root(search), R.id.tv_delete);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void resultCartIconAddsTheChosenSpecOrBuysIt() {
        Activity search = search();
        ((EditText) search.findViewById(R.id.search_edit)).setText("耳机");
        tap(root(search), R.id.toSearch);
        // Row 0 holds the only result for 耳机.
        View row = ((ViewGroup) search.findViewById(R.id.recycler_result)).getChildAt(0);
        tap(row, R.id.iv_car);
        // the popup opens with the first option of every group chosen
        assertEquals("P2,499.00", text(root(search), R.id.tv_price_popu));
        click(root(search), "黑色");
        tap(root(search), R.id.details_addcar_popu);
        assertEquals("Added to cart", toast());
        assertEquals(1, cartCount());

        // Reopening the popup and buying at once sends one of spec 30102 to DemoActivity.
        tap(row, R.id.iv_car);
        tap(root(search), R.id.details_buy_popu);
        Intent pay = startedIntent(DemoActivity.class);
        assertEquals("[{\"id\":30102,\"num\":1}]", pay.getStringExtra("goodsList"));
        // the line carries the chosen spec's price
        assertTrue(pay.getStringExtra("carList"), pay.getStringExtra("carList").contains("\"price\":\"2,499.00\""));
    }

    @Test
    public void aSoldOutResultInARecycledRowOpensNothing() {
        Activity search = search();
        // the row that showed 无线耳机 (on sale) now shows the sold-out charger
        click(search.findViewById(R.id.chooselayout), "耳机");
        ((EditText) search.findViewById(R.id.search_edit)).setText("旧款");
        tap(root(search), R.id.toSearch);
        assertEquals(List.of("旧款充电器"), results(search));
        View row = ((ViewGroup) search.findViewById(R.id.recycler_result)).getChildAt(0);
        // Neither the row click nor the cart icon may act on a sold-out goods: no activity starts
        // and no popup shows.
        row.performClick();
        tap(row, R.id.iv_car);
        assertNull(startedIntent());
        assertNull(popup(search));
    }
}
