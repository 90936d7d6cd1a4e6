/*
 * Hosts the app's five bottom tabs, plus static helpers that turn push payloads into MessageEntity
 * objects and a dialog that shares goods. onCreate subscribes to RxBus for BaseResponse events,
 * and any such event closes all activities and routes to login. initData builds the tab fragments
 * through ARouter, adds Home to frameLayout, and wires the tab bar, whose listener hides and shows
 * entries of mFragments by index. getMessage and getGoodForId each make one ApiService request and
 * hand a MessageEntity or null to an OnMessageResult. openShareDialog shares curGood unless given
 * a listener, so setCurGood must be called first.
 */
package com.qs.main.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.qs.base.entity.CommDetailsEntity;
import com.qs.base.entity.MessageEntity;
import com.qs.base.utils.ConsumerUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.base.utils.ShareUtils;
import com.qs.base.views.ShareView;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ActivityMainBinding;
import com.qs.main.push.OnMessageResult;
import com.qs.main.service.ApiService;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {

    /**
     * Kept in a field so the consumer can remove its own subscription after the first event and
     * onDestroy can remove it when the screen closes.
     */
    private Disposable disposable;

    /**
     * Indexed by bottom-tab position: 0 spoken, 1 and 2 the same Home instance, 3 messages, 4 me.
     * It is filled by initFragment before initBottomTab registers the listener that reads it.
     */
    private List<Fragment> mFragments;

    /**
     * The goods that the share dialog shares when it is opened without a listener (video list).
     */
    private CommDetailsEntity.DataBean curGood;

    /**
     * 创建
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
        StatusBarUtil.immersive(this);
        //订阅者在此处接收
        disposable = RxBus.getDefault().toObservable(BaseResponse.class)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) {
                        // Runs on any BaseResponse posted to RxBus, whatever its contents. It
                        // clears the activity stack, opens /sign/Login, and then drops its own
                        // subscription so later posts do nothing here.
                        removeAllActivity();
                        ARouter.getInstance().build("/sign/Login").navigation();
                        RxSubscriptions.remove(disposable);
                    }
                });
        // Registered with RxSubscriptions, the same place the consumer and onDestroy remove it
        // from.
        RxSubscriptions.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A closed tab host must not open login on a later event.
        RxSubscriptions.remove(disposable);
    }


    /**
     * 初始化视图
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 实现返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not finish this activity. The task is moved behind and the home screen is
        // started explicitly. Returning true consumes the key so super never handles it; every
        // other key goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {
        // Order matters: initBottomTab's listener and its index extra both index into mFragments
        // and expect Home to be already added, and both are set up by initFragment.
        initFragment();
        initBottomTab();
        //推送消息打开商品
        String gid = getIntent().getStringExtra("gid");
        // Present only when a push notification launched this screen. The goods details page then
        // opens on top of the tabs.
        if (gid != null) {
            ARouter.getInstance().build("/home/CommDetails").withString("gid", gid).navigation();
        }
    }

    private void initFragment() {
        // For a fragment route, ARouter's navigation() returns a new fragment instance instead of
        // starting a screen, hence the casts.
        Fragment fragmentSpoken = (Fragment) ARouter.getInstance().build("/spoken/SpokenList").navigation();
        Fragment fragmentWork = (Fragment) ARouter.getInstance().build("/fragmentWork/Work").navigation();
        Fragment fragmentHome = (Fragment) ARouter.getInstance().build("/fragmentHome/Home").navigation();
        Fragment fragmentMsg = (Fragment) ARouter.getInstance().build("/fragmentMsg/msg/Msg").navigation();
        Fragment fragmentMe = (Fragment) ARouter.getInstance().build("/fragmentUser/Me").navigation();
        mFragments = new ArrayList<>();
        // The order of insertion fixes each tab's index, and it must match the order of the
        // addItem calls in initBottomTab.
        mFragments.add(fragmentSpoken);
        // No page exists for /fragmentWork/Work, so its slot shows Home.
        mFragments.add(fragmentHome);
        mFragments.add(fragmentHome);
        mFragments.add(fragmentMsg);
        mFragments.add(fragmentMe);
        // Only Home is added up front. The other fragments are added lazily by the tab listener
        // the first time their tab is picked.
        if (fragmentHome != null) {
            FragmentTransaction t = getSupportFragmentManager().beginTransaction();
            t.add(R.id.frameLayout, fragmentHome);
            // commitAllowingStateLoss does not throw if the state has already been saved; a change
            // made then can be lost on restore.
            t.commitAllowingStateLoss();
        }
        for (Fragment fragment : mFragments) {
            KLog.e(fragment);
        }
    }

    private void initBottomTab() {
        // Five items in the same order as mFragments. Each uses the blue color when selected and
        // shares the gray default color.
        NavigationController navigationController = binding.pagerBottomTab.material()
                .addItem(R.drawable.icon_main_1_false, R.drawable.icon_main_1_true,
                        getString(R.string.main_bottom_nav_title_1), ContextCompat.getColor(this, R.color.viewBgColorBlue0080D2))
                .addItem(R.drawable.icon_main_2_false, R.drawable.icon_main_2_true,
                        getString(R.string.main_bottom_nav_title_2), ContextCompat.getColor(this, R.color.viewBgColorBlue0080D2))
                .addItem(R.drawable.icon_main_3_false, R.drawable.icon_main_3_true,
                        getString(R.string.main_bottom_nav_title_3), ContextCompat.getColor(this, R.color.viewBgColorBlue0080D2))
                .addItem(R.drawable.icon_main_4_false, R.drawable.icon_main_4_true,
                        getString(R.string.main_bottom_nav_title_4), ContextCompat.getColor(this, R.color.viewBgColorBlue0080D2))
                .addItem(R.drawable.icon_main_5_false, R.drawable.icon_main_5_true,
                        getString(R.string.main_bottom_nav_title_5), ContextCompat.getColor(this, R.color.viewBgColorBlue0080D2))
                .setDefaultColor(ContextCompat.getColor(this, R.color.textColorGray8C8C8C))
                .build();
        // Runs before the listener is registered, so it only highlights tab 2 and does not trigger
        // a fragment switch; Home is already shown by initFragment.
        navigationController.setSelect(2);
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Dark status-bar mode is on only for tabs 3 and 4 and off for the others.
                StatusBarUtil.darkMode(MainActivity.this, index == 3 || index == 4);

                FragmentTransaction t = getSupportFragmentManager().beginTransaction();
                //hide
                int size = mFragments.size();
                // Hides every added fragment except the chosen one, all in one transaction, so no
                // mixed state is shown between steps.
                for (int i = 0; i < size; i++) {
                    if (i != index) {
                        Fragment fragment = mFragments.get(i);
                        if (fragment.isAdded()) {
                            t.hide(fragment);
                        }
                    }
                }
                //show
                Fragment fragment = mFragments.get(index);
                // The first visit adds the fragment to frameLayout; later visits only show it.
                // Each fragment is therefore attached once and keeps its state while hidden.
                if (fragment.isAdded()) {
                    t.show(fragment);
                } else {
                    t.add(R.id.frameLayout, fragment);
                }
                t.commitAllowingStateLoss();
            }

            @Override
            public void onRepeat(int index) {

            }
        });
        // -1: no tab asked for, Home stays selected.
        int index = getIntent().getIntExtra("index", -1);
        if (index != -1) {
            // Home must be added before the switch hides it.
            getSupportFragmentManager().executePendingTransactions();
            // The listener is registered by now, so this call switches fragments: index 4 hides
            // Home and adds Me.
            navigationController.setSelect(index);
        }
    }

    /**
     * 推送的clientid: login and register send it to the server, read from PushManager, so it is
     * only logged here.
     */
    public static void uploadCid(String cid) {
        KLog.e("cid->" + cid);
    }

    /**
     * 获取推送的消息: the message with this id among the newest ones, or null.
     */
    public static void getMessage(String id, OnMessageResult onMessageResult) {
        // Uses the stored session id ("" if none) and language (CN by default), and asks for page
        // 1 with limit 10. An id outside those ten results gives null.
        Map<String, String> params = new HashMap<>();
        params.put("sid", SPUtils.getInstance().getString("user_sid", ""));
        params.put("lang", SPUtils.getInstance().getString("Language", "CN"));
        params.put("page", "1");
        params.put("limit", "10");
        // The callback is called exactly once: with the match, with null when there is no match or
        // the response is not ok, or with null on error.
        RetrofitClient.getInstance().create(ApiService.class).postMessageInfos(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ConsumerUtil<BaseResponse<List<MessageEntity>>>() {
                    @Override
                    public void onAccept(BaseResponse<List<MessageEntity>> response) {
                        MessageEntity message = null;
                        if (response.isOk() && response.getData() != null) {
                            for (MessageEntity entity : response.getData()) {
                                // Entity ids are compared as text, so "42" matches id 42. If ids
                                // repeat, a later entry overwrites an earlier one, so the last
                                // match wins.
                                if (String.valueOf(entity.getId()).equals(id)) {
                                    message = entity;
                                }
                            }
                        }
                        onMessageResult.onMessageResultListener(message);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        onMessageResult.onMessageResultListener(null);
                    }
                });
    }

    /**
     * 获取推送的商品, as a message that opens it: title, subtitle as content, the goods id.
     */
    public static void getGoodForId(String id, Context context, OnMessageResult onMessageResult) {
        RetrofitClient.getInstance().create(ApiService.class).getgoodsdetail(id, SPUtils.getInstance().getString("Language", "CN"))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ConsumerUtil<BaseResponse<List<CommDetailsEntity.DataBean>>>() {
                    @Override
                    public void onAccept(BaseResponse<List<CommDetailsEntity.DataBean>> response) {
                        // A failed response, null data or an empty list all give null, so get(0)
                        // below always has an element.
                        if (!response.isOk() || response.getData() == null || response.getData().isEmpty()) {
                            onMessageResult.onMessageResultListener(null);
                            return;
                        }
                        // Only the first goods entry is used; any others are ignored.
                        CommDetailsEntity.DataBean good = response.getData().get(0);
                        // The message is built as JSON and converted by Gson, so MessageEntity is
                        // filled through its field mapping; goods_id is an array holding only the
                        // requested id.
                        JsonObject json = new JsonObject();
                        json.addProperty("id", good.getId());
                        json.addProperty("title", good.getTitle());
                        json.addProperty("title_en", good.getTitle_en());
                        json.addProperty("content", good.getSubtitle());
                        json.addProperty("content_en", good.getSubtitle_en());
                        JsonArray goodsId = new JsonArray();
                        goodsId.add(id);
                        json.add("goods_id", goodsId);
                        onMessageResult.onMessageResultListener(new Gson().fromJson(json, MessageEntity.class));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        onMessageResult.onMessageResultListener(null);
                    }
                });
    }

    /**
     * 分享弹窗，首页和视频列表通过反射调用. Without a listener it shares the goods set through
     * setCurGood.
     */
    public void openShareDialog(ShareView.OnItemClickListener onItemClickListener, int type) {
        ShareView shareView = new ShareView(this);
        // A caller's listener fully replaces the default one. The default reads curGood on every
        // tap, so it needs setCurGood to have been called earlier with a non-null value.
        shareView.setOnItemClickListener(onItemClickListener != null ? onItemClickListener : new ShareView.OnItemClickListener() {
            @Override
            public void mWechat() {
                // WXSceneSession shares into a WeChat chat; mWechatAq below uses WXSceneTimeline
                // for Moments.
                sendGoodToWX(SendMessageToWX.Req.WXSceneSession);
            }

            @Override
            public void mFacebook() {
                // Both Facebook entries run the same share, since there is no second Facebook
                // target.
                shareGoodToFacebook();
            }

            @Override
            public void mWechatAq() {
                sendGoodToWX(SendMessageToWX.Req.WXSceneTimeline);
            }

            @Override
            public void mFacebookAq() {
                shareGoodToFacebook();
            }
        });
        // XPopup shows the ShareView as a custom popup.
        new XPopup.Builder(this).asCustom(shareView).show();
    }

    public void setCurGood(CommDetailsEntity.DataBean curGood) {
        this.curGood = curGood;
    }

    private String goodShareUrl() {
        // For goods id 5 with language CN, the result is baseUrl +
        // index.php/api/common/sharegoods?goods=5&lang=CN&source=Ios.
        return RetrofitClient.baseUrl + "index.php/api/common/sharegoods?goods=" + curGood.getId()
                + "&lang=" + SPUtils.getInstance().getString("Language", "CN") + "&source=Ios";
    }

    private boolean isZh() {
        // True when the language preference is "CN" or unset, because "CN" is also the default.
        // Every other value selects the _en title and subtitle.
        return "CN".equals(SPUtils.getInstance().getString("Language", "CN"));
    }

    private void shareGoodToFacebook() {
        ShareUtils.getInstance().inject(this).shareUrl(goodShareUrl(), isZh() ? curGood.getTitle() : curGood.getTitle_en(),
                isZh() ? curGood.getSubtitle() : curGood.getSubtitle_en(), -1, null, SHARE_MEDIA.FACEBOOK, new ShareUtils.CustomShareListener(this));
    }

    private void sendGoodToWX(int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = goodShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = isZh() ? curGood.getTitle() : curGood.getTitle_en();
        msg.description = isZh() ? curGood.getSubtitle() : curGood.getSubtitle_en();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time makes the transaction differ from call to call, so WeChat replies can
        // be matched to this request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // A new WeChat API object is created for each share, with signature checking turned off.
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).sendReq(req);
    }
}
