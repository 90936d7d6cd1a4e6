/*
 * Checks the launcher's Home tab against the backend's goods: the category tabs and chooser, the
 * recommend page's new-arrival slots with their hot and liked lists, the cart badge, and the
 * hot-sales more screen. Each test launches MainActivity with launch and reads views by id.
 * Opening a product is checked through the intent or activity it starts. dropOriginalPrice changes
 * the backend's goods before the launch, so the first load already sees the change.
 */
package com.qs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.qs.home.ui.comdetails.DetailsActivity;
import com.qs.home.ui.more.MoreActivity;
import com.qs.home.ui.search.SearchActivity;
import com.qs.payment.entity.BusBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * The home screen in the launcher's Home tab: category tabs, the recommend page, the cart badge
 * and the "more" lists.
 */
public class HomeTest extends HomeAppTest {

    @Test
    public void browsesTheHomePageByItsCategoryTabs() {
        // Recommend comes first, followed by one tab for each category.
        Activity main = launch().activity();
        assertEquals(List.of("Recommend", "手机", "电脑", "配件"), texts(main.findViewById(R.id.tabs)));
        // typecheckbox toggles the chooser. Picking 电脑 moves the pager to page 2, because
        // Recommend holds page 0 and 手机 page 1.
        tap(root(main), R.id.typecheckbox);
        View chooser = main.findViewById(R.id.chooselayout);
        assertEquals(View.VISIBLE, chooser.getVisibility());
        click(chooser, "电脑");
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        // A second tap on the same box hides the chooser again.
        tap(root(main), R.id.typecheckbox);
        assertEquals(View.GONE, chooser.getVisibility());
        tap(root(main), R.id.tv_search);
        // The search box only starts SearchActivity; the screen itself is opened in SearchTest.
        startedIntent(SearchActivity.class);
    }

    @Test
    public void recommendPageShowsItsSectionsAndOpensAProduct() {
        Activity main = launch().activity();
        // the first four new arrivals, each in its own slot
        assertEquals("星光手机 X1", text(root(main), R.id.tv_new_title_one));
        assertEquals("星光手机 Lite", text(root(main), R.id.tv_new_title_two));
        assertEquals("轻薄笔记本 14", text(root(main), R.id.tv_new_title_four));
        // X1 runs an activity: 1,000 off 13,999 shows as 7% (rounded down from 0.07) with its timer
        assertEquals("P11999.00", text(root(main), R.id.tv_new_price_one));
        // fl_new_one_active holds the activity badge and timer. The second slot's goods runs no
        // activity, so its badge stays gone.
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_new_one_active).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.fl_new_two).findViewById(R.id.fl_new_two_active).getVisibility());
        // containsAll is used rather than equals, so the order of the list and any extra goods in
        // it do not matter.
        List<String> hot = texts(main.findViewById(R.id.hotRecycler));
        assertTrue(hot.containsAll(List.of("星光手机 X1", "大字老人机", "平板 Pad 10", "无线耳机")));
        List<String> liked = texts(main.findViewById(R.id.home_recycler_phone));
        assertTrue(liked.containsAll(List.of("星光手机 Lite", "快速充电器")));
        // Tapping the second slot opens that goods' detail, whose title is then loaded from the
        // backend.
        tap(root(main), R.id.fl_new_two);
        Activity detail = startedActivity();
        assertTrue(detail instanceof DetailsActivity);
        assertEquals("星光手机 Lite", text(root(detail), R.id.tv_title));
    }

    @Test
    public void goodsWithoutOriginalPriceShowsItsBasePriceOnTheRecommendPage() {
        // Goods 103 and 202 lose their original price before launch, so the page never sees them
        // with one.
        backend.dropOriginalPrice("103");
        backend.dropOriginalPrice("202");
        Activity main = launch().activity();
        // Goods without an original price still fill their new-arrival slots and hot rows.
        assertEquals("大字老人机", text(root(main), R.id.tv_new_title_three));
        assertEquals("轻薄笔记本 14", text(root(main), R.id.tv_new_title_four));
        assertTrue(texts(main.findViewById(R.id.hotRecycler)).containsAll(List.of("大字老人机", "平板 Pad 10")));
        View liked = main.findViewById(R.id.home_recycler_phone);
        // Climbs from the text view up to the list's direct child, so the row's other views can be
        // read by id.
        View row = viewWithText(liked, "平板 Pad 10");
        while (row.getParent() != liked) {
            row = (View) row.getParent();
        }
        // The row falls back to the base price, with the P prefix and two decimals, and shows no
        // activity badge.
        assertEquals("P15999.00", text(row, R.id.tv_price));
        assertEquals(View.GONE, row.findViewById(R.id.fl_new_two_active).getVisibility());
    }

    @Test
    public void cartBadgeFollowsTheCart() {
        Activity main = launch().activity();
        // The cart of a new account is empty, so the badge starts hidden.
        View badge = main.findViewById(R.id.goodnum);
        assertEquals(View.GONE, badge.getVisibility());
        // toCart posts straight to the backend, so the screen hears of the change only through the
        // bus event.
        toCart("10101", 2);
        // an order of the payment module tells the home screen with its own event
        BusBean event = new BusBean();
        event.setCarChange(true);
        RxBus.getDefault().post(event);
        idle();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", text(root(main), R.id.goodnum));
        // Deleting the only line empties the cart, and the same event then hides the badge instead
        // of showing 0.
        post("shoppingcar/delgoods", "sid", sid, "lang", "CN", "id", "10101");
        RxBus.getDefault().post(event);
        idle();
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void moreListsOneSectionWithRefreshAndPaging() {
        Activity main = launch().activity();
        tap(root(main), R.id.hot_more);
        // hot_more sends type hot, which selects the title and list that the more screen shows.
        Intent intent = startedIntent(MoreActivity.class);
        assertEquals("hot", intent.getStringExtra("type"));
        Activity more = start(intent);
        assertEquals("Hot sales", text(root(more), R.id.tv_title));
        List<String> items = texts(more.findViewById(R.id.recycler));
        assertTrue(items.containsAll(List.of("星光手机 X1", "大字老人机", "轻薄笔记本 14", "平板 Pad 10", "无线耳机")));
        // 星光手机 Lite is not a hot item, so its absence shows that the screen lists only the hot
        // section.
        assertTrue(!items.contains("星光手机 Lite"));
        SmartRefreshLayout refresh = more.findViewById(R.id.refresh);
        // page 2 is empty and keeps page 1; a refresh loads page 1 again
        refresh.autoLoadMore();
        idle();
        // An empty page 2 leaves the list exactly as page 1 left it.
        assertEquals(items, texts(more.findViewById(R.id.recycler)));
        refresh.autoRefresh();
        idle();
        assertEquals(items, texts(more.findViewById(R.id.recycler)));
        // tapRow climbs to the whole row, so this checks the row's own click, which opens the
        // detail with goods id 103.
        tapRow(more.findViewById(R.id.recycler), "大字老人机");
        assertEquals("103", startedIntent(DetailsActivity.class).getStringExtra("gid"));
    }
}
