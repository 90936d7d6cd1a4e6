/*
 * Fills the backend's cart through its API, opens the cart from the home page, and checks that
 * selection, quantity steps, select-all, deletion and checkout keep the total, the backend's count
 * and the home badge in step. Prices and totals are shown with a leading P and comma grouping.
 */
package com.qs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.qs.main.ui.MainActivity;
import com.qs.payment.ui.submission.DemoActivity;

import org.junit.Test;

import java.util.List;

/**
 * The shopping cart, opened from the home page's cart icon.
 */
public class CartTest extends HomeAppTest {
    /**
     * Set by cart() so that tests can read the home page's badge after changes made in the cart.
     */
    private Activity main;

    private Activity cart() {
        main = launch().activity();
        tap(root(main), R.id.fl_car);
        return startedActivity();
    }

    /** The cart row that shows the goods name. */
    private static View row(Activity cart, String name) {
        View view = viewWithText(cart.findViewById(R.id.recycler_car), name);
        // Climbs from the name's text view to the recycler's direct child, so id lookups stay
        // inside that one row; the name must be shown or this fails.
        while (view.getParent() != cart.findViewById(R.id.recycler_car)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void cartChangesQuantitiesSelectsAndChecksOut() {
        toCart("10301", 2);
        toCart("30201", 1);
        Activity cart = cart();
        View phone = row(cart, "大字老人机 红色");
        assertEquals("P1299.00", text(phone, R.id.tv_price));
        assertEquals("P0.00", text(root(cart), R.id.tv_total));
        tap(phone, R.id.iv_select);
        // Two units at 1299.00 give 2,598.00 once the row is selected; with nothing selected the
        // total is 0.00.
        assertEquals("P2,598.00", text(root(cart), R.id.tv_total));
        tap(phone, R.id.amount_add);
        assertEquals("P3,897.00", text(root(cart), R.id.tv_total));
        // Three phones plus the one unit of the other item.
        assertEquals(4, cartCount());
        tap(phone, R.id.amount_cut);
        tap(phone, R.id.amount_cut);
        assertEquals("P1,299.00", text(root(cart), R.id.tv_total));
        assertEquals(2, cartCount());
        // every change reaches the home page's badge
        assertEquals("2", text(root(main), R.id.goodnum));
        // one is the least
        tap(phone, R.id.amount_cut);
        assertEquals("1", text(phone, R.id.amount_value));
        assertEquals(2, cartCount());

        // select all and deselect all recompute the total
        tap(root(cart), R.id.iv_choose);
        // 1,898.00 is one phone at 1,299.00 plus the other item, which therefore costs 599.00.
        assertEquals("P1,898.00", text(root(cart), R.id.tv_total));
        tap(root(cart), R.id.iv_choose);
        assertEquals("P0.00", text(root(cart), R.id.tv_total));
        tap(root(cart), R.id.iv_choose);
        tap(root(cart), R.id.tv_topay);
        Intent pay = startedIntent(DemoActivity.class);
        assertEquals("1", pay.getStringExtra("ordersource"));
        // Counting the "num" keys counts the entries handed to checkout, here both items.
        assertEquals(2, pay.getStringExtra("goodsList").split("\"num\"").length - 1);
        assertTrue(cart.isFinishing());
    }

    @Test
    public void selectAllLeavesASoldOutItemOutOfTheTotalAndTheCheckout() {
        toCart("10301", 1);
        // This item, added straight through the backend, is the sold-out one: select-all totals
        // only the phone, and checkout carries only the phone's entry.
        post("shoppingcar/updategoods", "sid", sid, "lang", "CN", "id", "30301", "num", "1", "direction", "0", "is_replace", "1");
        Activity cart = cart();
        tap(root(cart), R.id.iv_choose);
        assertEquals("P1,299.00", text(root(cart), R.id.tv_total));
        tap(root(cart), R.id.tv_topay);
        assertEquals("[{\"id\":10301,\"num\":1}]", startedIntent(DemoActivity.class).getStringExtra("goodsList"));
    }

    @Test
    public void aQuantityChangeThatFailsIsTakenBack() {
        toCart("10301", 2);
        Activity cart = cart();
        tap(row(cart, "大字老人机 红色"), R.id.iv_select);
        // With the backend gone, the quantity update fails, and the row and total must fall back
        // to two units and 2,598.00.
        backend.stop();
        tap(row(cart, "大字老人机 红色"), R.id.amount_add);
        assertEquals("2", text(row(cart, "大字老人机 红色"), R.id.amount_value));
        assertEquals("P2,598.00", text(root(cart), R.id.tv_total));
    }

    @Test
    public void editModeDeletesAndAnEmptyCartLeadsBackToShopping() {
        toCart("10301", 1);
        toCart("30201", 1);
        Activity cart = cart();
        // nothing selected: neither checkout nor delete does anything
        tap(root(cart), R.id.tv_topay);
        // This call also drains the start queue, so later checks see only new starts.
        assertNull(startedIntent());
        tap(root(cart), R.id.tv_write);
        assertEquals("Done", text(root(cart), R.id.tv_write));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.fl_write).getVisibility());
        tap(root(cart), R.id.tv_delete);
        // Delete with nothing selected leaves both items in place.
        assertEquals(2, cartCount());
        tap(row(cart, "快速充电器 Type-C"), R.id.iv_select);
        tap(root(cart), R.id.tv_delete);
        assertEquals(List.of("大字老人机 红色"), column(cart.findViewById(R.id.recycler_car), R.id.tv_title));
        // the reloaded cart has nothing selected
        assertEquals("P0.00", text(root(cart), R.id.tv_total));
        tap(row(cart, "大字老人机 红色"), R.id.iv_select);
        tap(root(cart), R.id.tv_delete);
        assertEquals(0, cartCount());
        View empty = cart.findViewById(R.id.empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(texts(empty).contains("Your cart is empty"));
        click(empty, "Go shopping");
        assertTrue(cart.isFinishing());
        // Leaving an empty cart finishes it and starts the launcher.
        startedIntent(MainActivity.class);
    }
}
