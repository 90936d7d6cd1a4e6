/*
 * Tests MainActivity, the tab host, on tab routing, start arguments, loss of the session, push
 * notifications and sharing. page names the visible fragment in frameLayout. push hands a payload
 * to PushManager, and runPushService then runs the GetTuiServices start it caused, by hand,
 * because Robolectric only records started services. A lost session is made by signing in with an
 * unknown session id, so the next server call fails and the host closes its screens and opens
 * login. For the share checks, the shadow package manager sets which sharing apps exist.
 */
package com.qs.main;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.albedor.apex.AppTest;
import com.alibaba.android.arouter.launcher.ARouter;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;
import com.qs.main.push.GetTuiServices;
import com.qs.main.ui.MainActivity;
import com.qs.sign.ui.login.MyLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The tab host's jobs: tabs, return to login, push notifications, share from the home page.
 */
public class MainJobsTest extends AppTest {

    /** The page that the frame shows. */
    private static String page(MainActivity activity) {
        // Fragments of other containers are skipped by id, and hidden ones are skipped so only the
        // shown page counts. If no page shows, the result is null.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.frameLayout && !fragment.isHidden()) {
                return fragment.getClass().getSimpleName();
            }
        }
        return null;
    }

    @Test
    public void tabsSwitchThePage() {
        signInNewAccount();
        MainActivity activity = launch().activity();
        View bar = activity.findViewById(R.id.pager_bottom_tab);
        assertEquals("HomeFragment", page(activity));
        // Each pair is a tab label and the fragment it must show. Work and Home both show
        // HomeFragment.
        String[][] tabs = {{"Spoken", "SpokenFragment"}, {"Messages", "MsgFragment"}, {"Me", "MeFragment"},
                {"Work", "HomeFragment"}, {"Home", "HomeFragment"}};
        for (String[] tab : tabs) {
            click(activity, tab[0]);
            assertTrue(tab[0], viewWithText(bar, tab[0]).isSelected());
            assertEquals(tab[0], tab[1], page(activity));
        }
        // No tab switch may finish the host.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void startAsksForATab() {
        signInNewAccount();
        // The index extra chooses the starting tab; 4 asks for Me.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 4);
        MainActivity activity = (MainActivity) start(intent);
        assertTrue(viewWithText(activity.findViewById(R.id.pager_bottom_tab), "Me").isSelected());
        assertEquals("MeFragment", page(activity));
    }

    @Test
    public void goneSessionClosesEveryScreenAndOpensLogin() {
        // An unknown session id makes the server reject the next call that needs a session.
        signIn("no-such-session", "1");
        MainActivity activity = launch().activity();
        Activity settings = open("/setting/Setting");
        // The Me page asks for the user's data; the server answers 110004.
        click(activity, "Me");
        assertTrue(activity.isFinishing());
        // The host and the unrelated settings screen both finish, and login is the last class
        // started.
        assertTrue(settings.isFinishing());
        assertEquals("com.qs.sign.ui.login.MyLoginActivity", startedClass());
    }

    @Test
    public void goneSessionAfterALanguageSwitchOpensOneLogin() {
        signInNewAccount();
        MainLauncher first = launch();
        first.activity();
        Activity settings = open("/setting/Setting");
        settings.findViewById(com.qs.setting.R.id.rl_language).performClick();
        idle();
        // Choosing English starts a new MainActivity, which is checked below.
        tapInPopup(settings, "English");
        first.controller.pause().stop().destroy(); // as the system does with the closed tab host
        assertTrue(startedActivity() instanceof MainActivity);
        // After the switch, a session failure from another screen must start login only once, not
        // once for each host that had lived.
        signIn("no-such-session", "1");
        open("/user/ManagerAddress"); // its list request answers 110004
        assertEquals(1, startedCount(MyLoginActivity.class));
    }

    @Test
    public void signedOutTapOnMeOpensLoginOnlyFromThePage() {
        // There is no sign-in here, so the Me tab has no session to use.
        click(launch().activity(), "Me");
        assertEquals(2, startedCount(MyLoginActivity.class)); // MeFragment's and MeViewModel's, not the tab host's
    }

    /** Runs the push intent service that the push stand-in started last. */
    private static void runPushService() {
        // getNextStartedService removes and returns the oldest recorded start, so each call runs
        // one start of the service.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // create followed by startCommand drives the service the way the system would for a single
        // start.
        Robolectric.buildService(GetTuiServices.class, intent).create().startCommand(0, 1);
        idle();
    }

    private static void push(String json) {
        // The payload goes in as bytes, and the push SDK then starts GetTuiServices for
        // runPushService to run.
        PushManager.getInstance().deliverMessage(RuntimeEnvironment.getApplication(), new GTTransmitMessage(json.getBytes()));
        runPushService();
    }

    @Test
    public void pushShowsANotificationThatOpensTheGoods() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        runPushService(); // the client id that the start registered
        SPUtils.getInstance().put("Language", "CN");
        // A message push uses the message id as the notification id and shows the message in the
        // language set just before it.
        push("{\"type\":\"message\",\"id\":\"2\"}");
        Notification message = shadowOf(manager).getNotification(2);
        assertEquals("新品上市", message.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("星光手机 X1 现已上市。", message.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        SPUtils.getInstance().put("Language", "EN");
        // With EN set, a goods push takes the goods' English name and description, and its
        // notification id is the goods id.
        push("{\"type\":\"goods\",\"id\":\"102\"}");
        Notification goods = shadowOf(manager).getNotification(102);
        assertEquals("Starlight Lite", goods.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Slim, long battery life", goods.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        push("{\"type\":\"goods\",\"id\":\"101\"}"); // a later push leaves the earlier one its goods
        assertEquals("101", shadowOf(shadowOf(manager).getNotification(101).contentIntent).getSavedIntent().getStringExtra("gid"));

        // Tapping it opens the app on the goods.
        Intent open = shadowOf(goods.contentIntent).getSavedIntent();
        assertEquals("102", open.getStringExtra("gid"));
        // The saved intent opens the app, which passes the gid on to DetailsActivity.
        start(open);
        Intent detail = startedIntent();
        assertEquals("com.qs.home.ui.comdetails.DetailsActivity", detail.getComponent().getClassName());
        assertEquals("102", detail.getStringExtra("gid"));
    }

    @Test
    public void pushOfUnknownMessageOrGoodsShowsNothing() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Application.NOTIFICATION_SERVICE);
        runPushService();
        // An unknown message, an unknown goods and an unknown type must each show no notification
        // and start no further service.
        push("{\"type\":\"message\",\"id\":\"99\"}");
        push("{\"type\":\"goods\",\"id\":\"999\"}");
        push("{\"type\":\"other\",\"id\":\"2\"}");
        assertEquals(0, shadowOf(manager).size());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void shareFromTheHomePageAndTheVideoList() throws Exception {
        signInNewAccount();
        SPUtils.getInstance().put("Language", "EN");
        MainActivity activity = launch().activity();
        // flShare sits in the home module's layout, so its id comes from that module's R class.
        View share = activity.findViewById(com.qs.home.R.id.flShare);
        share.performClick();
        idle();
        assertTrue(texts(activity).containsAll(List.of("WeChat", "Moments", "Facebook", "Cancel")));
        // The WeChat app is absent: the request goes nowhere, the sheet closes.
        activity.findViewById(com.qs.base.R.id.wechat).performClick();
        idle();
        // With Moments gone from the screen, the sheet has closed.
        assertFalse(texts(activity).contains("Moments"));
        share.performClick();
        idle();
        activity.findViewById(com.qs.base.R.id.facebook).performClick();
        idle();
        // With no Facebook app present, the Facebook choice shows this toast.
        assertEquals("Sharing app is not installed", toast());

        // The video list opens the sheet without a listener: the host shares the video's goods.
        ComponentName facebook = new ComponentName("com.facebook.katana", "com.facebook.katana.Share");
        // A Facebook activity that takes text/plain ACTION_SEND lets the share request resolve and
        // start.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(facebook);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(facebook, send);
        Fragment videos = (Fragment) ARouter.getInstance().build("/fragmentHome/VideoList").navigation();
        // The video list is put into the host's own frame, so its sheet opens in MainActivity.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, videos).commitNow();
        idle();
        viewWithText(videos.getView(), "Share").performClick();
        idle();
        activity.findViewById(com.qs.base.R.id.facebook_aq).performClick();
        idle();
        String text = startedIntent().getStringExtra(Intent.EXTRA_TEXT);
        // The shared text holds the title, then the description, then on its last line a link that
        // carries the goods id and language.
        assertTrue(text, text.startsWith("Starlight X1 unboxing\nUnboxing video\n") && text.contains("sharegoods?goods=101&lang=EN"));
        // Fetching the link on the last line checks that it serves a page with the goods' English
        // name and description.
        String page = new String(new URL(text.substring(text.lastIndexOf('\n') + 1)).openStream().readAllBytes(), UTF_8);
        assertTrue(page, page.contains("Starlight X1") && page.contains("6.5-inch screen"));
        viewWithText(videos.getView(), "Share").performClick();
        idle();
        activity.findViewById(com.qs.base.R.id.wechat_aq).performClick();
        idle();
        // WeChat from the same sheet closes it as well.
        assertFalse(texts(activity).contains("Moments"));
    }
}
