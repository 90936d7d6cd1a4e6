/*
 * Drives the goods detail screen the way the app's lists open it, then reads what the screen shows
 * and which intents it starts. Each test opens a goods by id with detail, works the Goods and
 * Comments tabs or the spec popup through the tap, click and text helpers, and checks the
 * goodsList and carList extras that a buy sends to DemoActivity. Goods 101 has comments and specs,
 * 102 has no comments, 303 is sold out and 999 has no detail. Each test runs on the new account
 * that HomeAppTest signs in before it.
 */
package com.qs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.qs.payment.ui.submission.DemoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

/**
 * The goods detail: its goods and comments tabs, and the spec popup that adds to the cart or buys.
 */
public class DetailTest extends HomeAppTest {

    @Test
    public void detailShowsTheGoodsAndItsCommentsWithTheGradeFilter() {
        // Going by the counts and star checks below, goods 101 carries two comments: one of five
        // stars and one of three, with pictures on the three-star one.
        Activity detail = detail("101");
        assertEquals(List.of("Goods", "Comments"), texts(detail.findViewById(R.id.tabs)));
        assertEquals("星光手机 X1", text(root(detail), R.id.tv_title));
        assertEquals("6.5英寸大屏", text(root(detail), R.id.tv_desc));
        assertEquals("P12999.00", text(root(detail), R.id.tv_price));
        assertEquals("加入购物车", text(root(detail), R.id.tv_addcar));
        // Opening Comments fills the grade filter with counts from the goods' comments, and a
        // grade with no comments still gets its label, as Negative（0） shows.
        click(detail.findViewById(R.id.tabs), "Comments");
        View comments = detail.findViewById(R.id.chooseCommect);
        assertEquals(List.of("All（2）", "Positive（1）", "Average（1）", "Negative（0）", "With pictures（1）"), texts(comments));
        // The positive share is 1 of 2 comments, so it reads 50 followed by a percent sign and the
        // word.
        assertEquals("50%Positive", text(root(detail), R.id.tv_my));
        // five and three stars make four
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_star4).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.iv_star5).getVisibility());
        View list = detail.findViewById(R.id.recycler);
        assertEquals(List.of("还可以", "很好用"), column(list, R.id.tv_comment));
        // The pictures filter keeps the single comment with pictures, so the list shrinks to one
        // row.
        click(comments, "With pictures（1）");
        assertEquals(List.of("还可以"), column(list, R.id.tv_comment));
        // a row that showed five stars shows three for the next comment
        click(comments, "Positive（1）");
        click(comments, "Average（1）");
        // Counting every visible star, rather than checking one, catches a reused row that keeps
        // stars 4 and 5 visible: such a row would read 5 instead of 3.
        assertEquals(List.of(3L), stars(list));
        click(comments, "All（2）");
        // All brings both rows back in the order of the first load, so the three-star comment
        // comes before the five-star one.
        assertEquals(List.of(3L, 5L), stars(list));

        // Goods 102 has no comments, so the share is taken from 0 of 0 and has to show 0.
        Activity noComments = detail("102");
        click(noComments.findViewById(R.id.tabs), "Comments");
        assertEquals("0%Positive", text(root(noComments), R.id.tv_my));
    }

    @Test
    public void aCommentRefreshThatFailsEnds() {
        Activity detail = detail("101");
        click(detail.findViewById(R.id.tabs), "Comments");
        SmartRefreshLayout refresh = detail.findViewById(R.id.refresh);
        // Stopping the backend before the pull makes the comment request fail. A state of None
        // afterwards shows that the header finished even on failure.
        backend.stop();
        refresh.autoRefresh();
        idle();
        assertEquals(RefreshState.None, refresh.getState());
    }

    /** How many stars each comment row shows. */
    private static List<Long> stars(View list) {
        // Each child of the list is one row. For that row the method counts which of the five star
        // views are visible, so 3L means stars 1 to 3 are shown. The results follow the child
        // order, so they line up with column on the same list.
        List<Long> out = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View row = ((ViewGroup) list).getChildAt(i);
            out.add(IntStream.of(R.id.iv_star1, R.id.iv_star2, R.id.iv_star3, R.id.iv_star4, R.id.iv_star5)
                    .filter(id -> row.findViewById(id).getVisibility() == View.VISIBLE).count());
        }
        return out;
    }

    @Test
    public void specPopupAddsToTheCartBuysAndSubscribesToASoldOutSpec() {
        Activity detail = detail("101");
        View screen = root(detail);
        // tv_choose opens the spec popup, which starts with a spec already chosen.
        tap(screen, R.id.tv_choose);
        // Black and 128 GB are chosen at first: 12,999.00 less the activity's 1,000.00
        assertEquals("P11,999.00", text(screen, R.id.tv_price_popu));
        // 白色 has no stock, so the arrival notice button takes the place of the buy and cart
        // buttons.
        click(screen, "白色");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.noticeOfArrival).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.canBuy).getVisibility());
        tap(screen, R.id.noticeOfArrival);
        assertEquals("We will tell you when it arrives", toast());
        click(screen, "黑色");
        // Choosing 256G after 黑色 gives spec 10102 at 13,499.00, and the choose line joins both
        // options with a plus.
        click(screen, "256G");
        assertEquals("P13,499.00", text(screen, R.id.tv_price_popu));
        assertEquals("Selected： 黑色+256G", text(screen, R.id.tv_choose));
        tap(screen, R.id.details_addcar_popu);
        assertEquals("Added to cart", toast());
        // The account is new, so one add leaves exactly one line in the cart.
        assertEquals(1, cartCount());

        // buying with no spec chosen opens the popup first; the amount stays at 1 or more
        tap(screen, R.id.tv_buy);
        // At 1, a cut leaves 1. The add after it makes 2, which is the num sent below.
        tap(screen, R.id.amount_cut);
        assertEquals("1", text(screen, R.id.amount_value));
        tap(screen, R.id.amount_add);
        tap(screen, R.id.details_buy_popu);
        // ordersource is 2 for a buy from the detail, and goodsList is JSON pairs of spec id and
        // amount.
        Intent pay = startedIntent(DemoActivity.class);
        assertEquals("2", pay.getStringExtra("ordersource"));
        assertEquals("[{\"id\":10102,\"num\":2}]", pay.getStringExtra("goodsList"));
        // the line carries the chosen option in both languages
        String line = pay.getStringExtra("carList");
        assertTrue(line, line.contains("\"specification\":\"黑色+256G\"") && line.contains("\"specification_en\":\"Black+256 GB\""));
    }

    @Test
    public void theBuyButtonTakesTheAmountLeftInTheClosedPopup() {
        // The amount goes up to 2 inside the popup, and the popup is then closed without buying.
        // tv_buy on the page has to use that 2, and because a spec was already chosen it starts
        // the payment straight away.
        Activity detail = detail("101");
        View screen = root(detail);
        tap(screen, R.id.tv_choose);
        tap(screen, R.id.amount_add);
        popup(detail).performClick(); // a tap beside the popup closes it
        idle();
        tap(screen, R.id.tv_buy);
        // Spec 10101 is the one chosen when the popup opens.
        assertEquals("[{\"id\":10101,\"num\":2}]", startedIntent(DemoActivity.class).getStringExtra("goodsList"));
    }

    @Test
    public void anAmountBeyondTheNumberRangeIsCutToTheMost() {
        Activity detail = detail("101");
        View screen = root(detail);
        tap(screen, R.id.tv_choose);
        ((EditText) screen.findViewById(R.id.amount_value)).setText("99999999999");
        idle();
        assertEquals("1000", text(screen, R.id.amount_value));
        tap(screen, R.id.details_buy_popu);
        assertEquals("[{\"id\":10101,\"num\":1000}]", startedIntent(DemoActivity.class).getStringExtra("goodsList"));
    }

    @Test
    public void soldOutOrMissingGoodsCloseTheDetail() {
        // A sold-out goods and a goods with no detail both open, show their toast and then finish
        // themselves, which isFinishing confirms.
        Activity soldOut = detail("303");
        assertEquals("This goods is sold out", toast());
        assertTrue(soldOut.isFinishing());
        Activity missing = detail("999");
        assertEquals("No details for this goods", toast());
        assertTrue(missing.isFinishing());
    }
}
