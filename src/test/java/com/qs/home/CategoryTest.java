/*
 * Walks the home page's category tabs, the two-pane category browser and a sub-category's list
 * screen against the backend's catalog. Each screen is started from the intent that the previous
 * screen asked for, so the extras passed between them are checked along the way.
 */
package com.qs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.qs.home.ui.type.TypeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;

import java.util.List;

/**
 * A category tab of the home page, the category browser and a sub-category's list.
 */
public class CategoryTest extends HomeAppTest {

    /** The page of the home pager that shows the text. */
    private static View page(Activity main, String text) {
        // Only pages the pager currently holds as children are searched; text shown on no held
        // page fails with an AssertionError.
        ViewPager pager = main.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (viewWithText(pager.getChildAt(i), text) != null) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shows " + text);
    }

    @Test
    public void categoryTabListsItsSectionsAndBrowserOpensASubCategory() {
        Activity main = launch().activity();
        click(main.findViewById(R.id.tabs), "配件");
        // The tapped tab is at index 3 of the pager.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        View accessories = page(main, "耳机");
        assertTrue(texts(accessories).containsAll(List.of("耳机", "无线耳机", "P2499.00", "充电器", "快速充电器", "旧款充电器")));
        // the sold-out charger is shaded, the others are not
        View old = viewWithText(accessories, "旧款充电器");
        // Climbs to the first ancestor that holds the shade view, which is the item's own cell.
        while (old.findViewById(R.id.tv_shadow) == null) {
            old = (View) old.getParent();
        }
        assertEquals(View.VISIBLE, old.findViewById(R.id.tv_shadow).getVisibility());

        FragmentActivity browser = host("/fragmentHome/Type");
        View left = browser.findViewById(R.id.recycler_left), right = browser.findViewById(R.id.recycler_right);
        assertEquals(List.of("手机", "电脑", "配件"), texts(left));
        assertEquals(List.of("智能手机", "老人机"), texts(right));
        click(left, "电脑");
        // An extra pass lets the right list reload for the newly picked left entry.
        idle();
        assertEquals(List.of("笔记本", "平板"), texts(right));
        tapRow(right, "笔记本");
        Intent intent = startedIntent(TypeActivity.class);
        // The chosen sub-category travels as its id and title extras.
        assertEquals("21", intent.getStringExtra("cid"));
        assertEquals("笔记本", intent.getStringExtra("title"));
        assertEquals(List.of("轻薄笔记本 14"), names(start(intent)));
    }

    private static List<String> names(Activity type) {
        return column(type.findViewById(R.id.recycler), R.id.tv_title);
    }

    @Test
    public void subCategoryListHasADropdownAndAnInCategorySearch() {
        Activity main = launch().activity();
        View phones = page(main, "智能手机");
        // The title's parent is the section header that holds the more link.
        View header = (View) viewWithText(phones, "智能手机").getParent();
        tap(header, R.id.tv_more);
        Activity type = start(startedIntent(TypeActivity.class));
        assertEquals("智能手机", text(root(type), R.id.tv_title));
        assertEquals(List.of("星光手机 X1", "星光手机 Lite"), names(type));

        View dropdown = type.findViewById(R.id.chooselayout);
        tap(root(type), R.id.ll_title);
        assertEquals(View.VISIBLE, dropdown.getVisibility());
        assertEquals(List.of("智能手机", "老人机"), texts(dropdown));
        click(dropdown, "老人机");
        assertEquals("老人机", text(root(type), R.id.tv_title));
        assertEquals(List.of("大字老人机"), names(type));
        tap(root(type), R.id.ll_title);
        assertEquals(View.GONE, dropdown.getVisibility());

        // the search stays inside the chosen sub-category
        EditText search = type.findViewById(R.id.search_edit);
        search.setText("X1");
        // Simulates the keyboard's search key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // X1 belongs to the other sub-category, so an empty list shows that the search is limited
        // to the current pick.
        assertEquals(List.of(), names(type));
        search.setText("大字");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(List.of("大字老人机"), names(type));

        // a pull on the search results ends, so a later load-more runs (page 2 is empty)
        SmartRefreshLayout refresh = type.findViewById(R.id.refresh);
        refresh.autoRefresh();
        idle();
        // A state back at None means the pull finished instead of hanging after the search.
        assertEquals(RefreshState.None, refresh.getState());
        // A true result shows that the load-more was started.
        assertTrue(refresh.autoLoadMore());
        idle();
        // a new pick, and a new search after another load-more, start again at page 1
        tap(root(type), R.id.ll_title);
        click(dropdown, "智能手机");
        // The new pick reloads from page 1 with the full list of that sub-category.
        assertEquals(List.of("星光手机 X1", "星光手机 Lite"), names(type));
        refresh.autoLoadMore();
        idle();
        search.setText("Lite");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // After a load-more moved the page on, the new search still lists from page 1.
        assertEquals(List.of("星光手机 Lite"), names(type));
    }
}
