/*
 * Checks the Me tab of MainActivity: the customer-service popup lists the contacts, and picking
 * one opens WeChatServicesActivity, where the account can be copied and a service number dialed.
 * The share sheet offers three targets. The service screen can also be opened by route with a
 * position, and its names follow the stored language.
 */
package com.qs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.main.ui.MainActivity;
import com.qs.user.ui.wechatservices.WeChatServicesActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

/** Customer service and sharing, from the Me tab. */
public class CustomerServiceTest extends UserAppTest {

    private MainActivity meTab() {
        MainActivity activity = launch().activity();
        click(activity, "Me");
        return activity;
    }

    @Test
    public void pickAContactThenCopyTheAccountAndDial() {
        MainActivity me = meTab();
        click(me, "Customer service");
        assertTrue(texts(popup(me)).containsAll(List.of("WeChat:微信客服", "Facebook:Facebook 客服", "QQ:QQ 客服")));
        click(popup(me), "Facebook:Facebook 客服");
        // The pick records an intent, and the service screen is started from it here.
        WeChatServicesActivity service = (WeChatServicesActivity) start(startedIntent(WeChatServicesActivity.class));
        // The service screen shows the English account name, unlike the label in the popup.
        assertTrue(texts(service).containsAll(List.of("Facebook service", "Facebook:Facebook service")));

        click(service, "Copy");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the account name on the clipboard.
        assertEquals("Facebook service", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", toast());

        click(service, "Call customer service");
        click(popup(service), "QQ service");
        // ACTION_DIAL only fills the dialer with tel:10001 and places no call.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10001", dial.getData().toString());
    }

    @Test
    public void accountNameFollowsTheLanguage() {
        SPUtils.getInstance().put("Language", "CN");
        // Position 0 picks WeChat and position 2 picks QQ; names show in Chinese for CN and in
        // English for EN.
        ARouter.getInstance().build("/user/WeChatServices").withInt("position", 0).navigation();
        assertTrue(texts(start(startedIntent(WeChatServicesActivity.class))).contains("WeChat:微信客服"));
        SPUtils.getInstance().put("Language", "EN");
        ARouter.getInstance().build("/user/WeChatServices").withInt("position", 2).navigation();
        assertTrue(texts(start(startedIntent(WeChatServicesActivity.class))).containsAll(List.of("QQ service", "QQ:QQ service")));
    }

    @Test
    public void shareSheetOffersWeChatMomentsAndAlipay() {
        MainActivity me = meTab();
        for (String target : new String[]{"WeChat", "Moments", "Alipay"}) {
            click(me, "Share the app");
            assertTrue(texts(popup(me)).containsAll(List.of("WeChat", "Moments", "Alipay")));
            click(popup(me), target);
            // The sheet closes after each pick, so every round opens it again.
            assertFalse(texts(me).contains("Moments"));
        }
    }
}
