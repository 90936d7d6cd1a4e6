/*
 * Covers commenting on a received order at "/user/OrderComment": picking a grade, writing text,
 * adding photos through the picker's result and submitting, which starts SuccessTipActivity and
 * closes the screen. A failed send keeps the screen and shows "Could not send the comment", and no
 * stray RxJava error may reach the global handler. The my-comments list at "/user/MyComment" is
 * checked for its 20-row pages and its photo filter, using comments posted straight to
 * "judge/add".
 */
package com.qs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qs.user.databinding.ActivityMyCommentBinding;
import com.qs.user.databinding.ActivityOrderCommentBinding;
import com.qs.user.ui.mycomment.MyCommentActivity;
import com.qs.user.ui.order.ordercomment.OrderCommentActivity;
import com.qs.user.ui.successtips.SuccessTipActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

/** Writing an order comment, then reading my comments. */
public class CommentTest extends UserAppTest {

    private OrderCommentActivity commentScreen(int orderId) {
        ARouter.getInstance().build("/user/OrderComment").withString("id", orderId + "").navigation();
        return (OrderCommentActivity) start(startedIntent(OrderCommentActivity.class));
    }

    /** Hands the screen two photos as the picker does. */
    private static void pickPhotos(Activity activity) throws IOException {
        // Each photo is a temp file that begins with the PNG signature, and its path and
        // compressed path both point at it.
        ArrayList<LocalMedia> photos = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File file = File.createTempFile("photo", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            }
            LocalMedia photo = new LocalMedia();
            photo.setPath(file.getPath());
            photo.setCompressPath(file.getPath());
            photos.add(photo);
        }
        // Delivered as the picker's result, under its request code and the "extra_result_media"
        // key.
        shadowOf(activity).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", photos));
        idle();
    }

    private MyCommentActivity myComments() {
        ARouter.getInstance().build("/user/MyComment").navigation();
        return (MyCommentActivity) start(startedIntent(MyCommentActivity.class));
    }

    @Test
    public void writeACommentWithGradeTextAndPhotos() throws IOException {
        OrderCommentActivity screen = commentScreen(receivedOrder(address("Max", true)));
        ActivityOrderCommentBinding form = binding(screen);
        // Good is preselected, and choosing Average must deselect it.
        assertTrue(form.ivGood.isSelected());
        click(screen, "Average");
        assertTrue(form.ivGeneral.isSelected() && !form.ivGood.isSelected());
        ((android.widget.EditText) find(root(screen), android.widget.EditText.class::isInstance)).setText("Works fine");
        pickPhotos(screen);
        // Two picked photos give three rows in the photo grid.
        assertEquals(3, rows(screen));
        click(screen, "Submit");
        // The default of true makes the check fail when the extra is missing, so the screen must
        // pass false.
        assertFalse(start(startedIntent(SuccessTipActivity.class)).getIntent().getBooleanExtra("isReceived", true));
        assertTrue(screen.isFinishing());

        MyCommentActivity mine = myComments();
        assertTrue(texts(mine).containsAll(List.of("Average", "Works fine")));
    }

    @Test
    public void aCommentWithoutPhotosIsSentDirectlyAndTwiceFails() {
        int order = receivedOrder(address("Ned", true));
        OrderCommentActivity screen = commentScreen(order);
        click(screen, "Submit");
        assertTrue(screen.isFinishing());
        // A second comment on the same order is refused and shows the failure toast.
        click(commentScreen(order), "Submit");
        assertEquals("Could not send the comment", toast());
    }

    @Test
    public void aPhotoTheServerRefusesShowsTheFailureAndKeepsTheScreen() throws IOException {
        List<Throwable> crashes = new ArrayList<>();
        // Errors RxJava cannot deliver are collected here instead of crashing; none may occur, and
        // the finally block resets the handler so other tests keep the default.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            OrderCommentActivity screen = commentScreen(receivedOrder(address("Pia", true)));
            LocalMedia photo = new LocalMedia();
            // Unlike in pickPhotos, nothing is written to this file, and its upload is the one
            // that gets refused.
            photo.setPath(File.createTempFile("photo", ".png").getPath());
            photo.setCompressPath(photo.getPath());
            ArrayList<LocalMedia> photos = new ArrayList<>(List.of(photo));
            shadowOf(screen).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", photos));
            idle();
            click(screen, "Submit");
            assertEquals("Could not send the comment", toast());
            assertFalse(screen.isFinishing());
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(List.of(), crashes);
    }

    @Test
    public void myCommentsPageAndFilterByPhotos() throws IOException {
        int address = address("Olga", true);
        // 21 comments, one per received order, and only the first one, c0, has an image.
        for (int i = 0; i < 21; i++) {
            int order = receivedOrder(address);
            // judge/add needs the order's goods line id, which is read from the order info.
            String goods = post("order/getMyorderinfo", "sid", sid, "oid", order + "").getAsJsonObject("data").getAsJsonArray("goods")
                    .get(0).getAsJsonObject().get("ordergoodsid").getAsString();
            post("judge/add", "order_id", order + "", "judge_list", "[{\"grade\":\"3\",\"is_anonymous\":\"2\",\"goods_id\":\"101\",\"order_goodsid\":\""
                    + goods + "\",\"content\":\"c" + i + "\",\"imgurl\":\"" + (i == 0 ? "img/p.png" : "") + "\"}]");
        }
        ARouter.getInstance().build("/user/MyComment").navigation();
        ActivityController<MyCommentActivity> controller = Robolectric.buildActivity(MyCommentActivity.class,
                startedIntent(MyCommentActivity.class)).setup();
        MyCommentActivity mine = controller.get();
        idle();
        // The first page holds 20 of the 21 comments; grade "3" shows as "Bad", and the newest,
        // c20, is on this page.
        assertEquals(20, rows(mine));
        assertTrue(texts(mine).containsAll(List.of("Bad", "c20")));
        ((ActivityMyCommentBinding) binding(mine)).refreshLayout.autoLoadMore();
        idle();
        assertEquals(21, rows(mine));
        // Resuming reloads from the first page, so the list goes back to 20 rows.
        controller.pause().resume();
        idle();
        assertEquals(20, rows(mine));
        // Only c0 has a photo, so the filter leaves one row.
        click(mine, "With photos");
        assertEquals(1, rows(mine));
        assertTrue(texts(mine).contains("c0"));
    }
}
