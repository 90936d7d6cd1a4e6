/*
 * Backs the account screen. Each onResume fires three independent requests, for user info, the
 * newest important message and the cart total, and stores the results in observable fields. The
 * fragment listens for changes rather than values, so the user-info and cart updates end by
 * inverting a boolean in mUiChange, which always produces a notification. The remaining members
 * are binding commands that route to other screens, plus share logic that sends a download-page
 * link to WeChat or Alipay through the activity held in mContext. Every request carries the stored
 * session id and language, with the language defaulting to "CN".
 */
package com.qs.user.ui.me;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.APMediaMessage;
import com.alipay.share.sdk.openapi.APWebPageObject;
import com.alipay.share.sdk.openapi.IAPApi;
import com.alipay.share.sdk.openapi.SendMessageToZFB;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qs.base.contract.UserInfoEntity;
import com.qs.base.entity.BaseData;
import com.qs.base.utils.ConsumerUtil;
import com.qs.base.utils.FileUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.user.R;
import com.qs.user.entity.MessageBean;
import com.qs.user.entity.TotalNum;
import com.qs.user.popupwindow.SharePopupView;
import com.qs.user.service.ApiService;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class MeViewModel extends BaseViewModel {

    // 分享到微信
    private IWXAPI api;
    // 分享到支付宝
    private IAPApi aliPay;

    public MeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Set by the fragment. The share popup, string lookups, thumbnail decoding and WeChat API
     * creation all read it, so they depend on it being set first.
     */
    public ObservableField<Activity> mContext = new ObservableField<>();

    /**
     * Written before carChange is toggled, so the fragment's callback reads the new count.
     */
    public ObservableInt mTotalNumber = new ObservableInt(0);

    @Override
    public void onResume() {
        // The three requests run side by side with no ordering between them, and each writes only
        // its own fields. Because they repeat on every resume, returning from another screen
        // refreshes the name, message and badge.
        super.onResume();
        //得到用户相关信息
        postUserInfo();
        //获取消息信息
        postMessageInfo();
        //获取购物车商品数量
        queryGoodsNumber();
    }

    //用户信息
    public ObservableField<UserInfoEntity> mUserInfoEntity = new ObservableField<>();

    public UIChangeObservable mUiChange = new UIChangeObservable();

    public class UIChangeObservable {
        /**
         * Only the change notification matters, not the value itself. ObservableBoolean notifies
         * only when set to a different value, which is why callers invert the current value
         * instead of setting true.
         */
        public ObservableBoolean isChange = new ObservableBoolean(false);
        public ObservableBoolean carChange = new ObservableBoolean(false);
    }

    /**
     * 消息
     */
    public ObservableField<String> mMessage = new ObservableField<>("");

    //用户详情
    public BindingCommand onAvatarClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Until postUserInfo has stored data, tapping the avatar does nothing.
            if (mUserInfoEntity.get() == null) return;
            ARouter.getInstance().build("/user/UserDetail").navigation();
        }
    });
    //设置
    public BindingCommand onSettingClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/setting/Setting").navigation();
        }
    });
    //车辆管理
    public BindingCommand onCarClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/home/Car").navigation();
        }
    });
    //消息
    public BindingCommand onMessageClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //跳转到消息中心
            ARouter.getInstance().build("/message/message/center").navigation();
        }
    });
    //进入订单全部订单页面
    public BindingCommand onAllOrderClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/MyOrder").navigation();
        }
    });
    //进入订单全部订单页面,选中待支付
    public BindingCommand onPayClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // These four commands open the order list with tabPosition 1 to 4, while
            // onAllOrderClick passes no tab.
            ARouter.getInstance().build("/user/MyOrder").withInt("tabPosition", 1).navigation();
        }
    });

    //进入订单全部订单页面，选中已发货
    public BindingCommand onSendClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/MyOrder").withInt("tabPosition", 2).navigation();
        }
    });
    //进入订单全部订单页面，选中待收货
    public BindingCommand onReceivedClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/MyOrder").withInt("tabPosition", 3).navigation();
        }
    });
    //进入订单全部订单页面，选中待评价
    public BindingCommand onEvaluateClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/MyOrder").withInt("tabPosition", 4).navigation();
        }
    });
    //点击售后信息
    public BindingCommand onSalesClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/AfterSales").navigation();
        }
    });
    //配送流程
    public BindingCommand onDispatchProcessClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/Shipping_Process").navigation();

        }
    });
    //地址管理
    public BindingCommand onAddressClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/ManagerAddress").withBoolean("isMine", true).navigation();
        }
    });
    //分享推广
    public BindingCommand onPublicClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            new XPopup.Builder(mContext.get())
                    .asCustom(new SharePopupView(mContext.get(), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // Positions 0 and 1 go to sendToWX and position 2 goes to Alipay.
                            // Because default falls into the WeChat branch, an unexpected position
                            // such as 3 is also sent to WeChat, where it maps to the timeline.
                            switch (position) {
                                default:
                                case 0:
                                case 1:
                                    sendToWX(position);
                                    break;
                                case 2:
                                    sendToZFB();
                                    break;
                            }
                        }
                    }))
                    .show();
        }
    });
    //客服
    public BindingCommand onServiceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Always opens the services screen at position 0, whereas the fragment's popup passes
            // the tapped row.
            ARouter.getInstance().build("/user/WeChatServices").withInt("position",0).navigation();
        }
    });
    public BindingCommand onCommentClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/MyComment").navigation();
        }
    });

    private void sendToWX(int type) {
        // Both share paths link to the same download page under the Retrofit base URL.
        String url = RetrofitClient.baseUrl + "index.php/api/common/shareDownload";
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = mContext.get().getString(R.string.user_share_title);
        msg.description = mContext.get().getString(R.string.user_share_description);
        // The drawable is decoded, scaled to 150 by 150 pixels with filtering, and the full-size
        // bitmap is recycled; only the scaled copy is turned into thumbData.
        Bitmap thumb = BitmapFactory.decodeResource(mContext.get().getResources(), R.drawable.img_weixin_share);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        thumb.recycle();
        msg.thumbData = FileUtil.bmpToByteArray(scaledBitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // A type of 0 sends to a chat session; any other value sends to the timeline.
        req.scene = (type == 0) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // Created on the first WeChat share and reused by later ones.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(mContext.get(), "YOUR_WECHAT_APP_ID", false);
        }
        api.sendReq(req);
    }

    private void sendToZFB() {
        APWebPageObject webPageObject = new APWebPageObject();
        webPageObject.webpageUrl = RetrofitClient.baseUrl + "index.php/api/common/shareDownload";
        final APMediaMessage mediaMessage = new APMediaMessage();
        mediaMessage.title = mContext.get().getString(R.string.user_share_title);
        mediaMessage.description = mContext.get().getString(R.string.user_share_description);
        mediaMessage.mediaObject = webPageObject;
        SendMessageToZFB.Req req = new SendMessageToZFB.Req();
        req.message = mediaMessage;
        req.transaction = buildTransaction("webpage");
        if (aliPay == null) {
            // Created on the first Alipay share with the application context, whereas the WeChat
            // API is given the activity.
            aliPay = APAPIFactory.createZFBApi(getApplication(), "YOUR_ALIPAY_APP_ID", false);
        }
        // When the installed Alipay reports a version code of 101 or higher, scene is set to 0;
        // otherwise the request keeps its default scene.
        if (isAlipayIgnoreChannel()) {
            req.scene = 0;
        }
        aliPay.sendReq(req);
    }

    private String buildTransaction(String s) {
        // Appends the current time in milliseconds so each request gets a distinct transaction id.
        // For example, "webpage" at 12345 ms gives "webpage12345", and a null prefix gives just
        // "12345".
        return s == null ? String.valueOf(System.currentTimeMillis()) : s + System.currentTimeMillis();
    }

    private boolean isAlipayIgnoreChannel() {
        int ignoreChannelBaseVersion = 101;
        return aliPay.getZFBVersionCode() >= ignoreChannelBaseVersion;
    }

    /**
     * 查询用户信息
     */
    private void postUserInfo() {
        // Passes the language before the session id, the reverse of the order used by the other
        // two requests.
        RetrofitClient.getInstance().create(ApiService.class)
                .postUserInfo(SPUtils.getInstance().getString("Language", "CN"), SPUtils.getInstance().getString("user_sid"))
                .compose(RxUtils.<BaseData<UserInfoEntity>>schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ConsumerUtil<BaseData<UserInfoEntity>>() {
                    @Override
                    public void onAccept(BaseData<UserInfoEntity> userInfoEntityBaseData) {
                        // Logs the whole response as JSON under the tag "test" before the code is
                        // checked.
                        Log.d("test", "onAccept:======" + new Gson().toJson(userInfoEntityBaseData));
                        // Only code 100001 stores the data, and it does so before toggling
                        // isChange so the fragment reads the new entity. Codes 110015 and 110004
                        // open the login route, any other code changes nothing, and request errors
                        // are ignored by the empty error consumer.
                        if (userInfoEntityBaseData.getCode() == 100001) {
                            mUserInfoEntity.set(userInfoEntityBaseData.getData());
                            mUiChange.isChange.set(!mUiChange.isChange.get());
                        } else if (userInfoEntityBaseData.getCode() == 110015 || userInfoEntityBaseData.getCode() == 110004) {
                            ARouter.getInstance().build("/sign/Login").navigation();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    /**
     * 获取消息信息
     */
    private void postMessageInfo() {
        //请求参数
        Map<String, String> params = new HashMap<>();
        // Asks for the first page of up to five important messages, of which only the first is
        // shown.
        params.put("sid", SPUtils.getInstance().getString("user_sid", ""));
        params.put("lang", SPUtils.getInstance().getString("Language", "CN"));
        params.put("messagetype", "important_message");
        params.put("page", "1");
        params.put("limit", "5");
        //接口请求
        RetrofitClient.getInstance().create(ApiService.class)
                .postMessageInfos(params)
                .compose(RxUtils.<BaseData<List<MessageBean>>>schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ConsumerUtil<BaseData<List<MessageBean>>>() {
                    @Override
                    public void onAccept(BaseData<List<MessageBean>> listBaseData) {
                        // A null or empty list returns early and leaves the previous mMessage in
                        // place.
                        if (listBaseData.getData() == null || listBaseData.getData().isEmpty()) {
                            return;
                        }
                        // A language of "CN", which is also the default, shows the Chinese
                        // content; any other language shows content_en.
                        if (SPUtils.getInstance().getString("Language", "CN").equals("CN")) {
                            //中文
                            mMessage.set(listBaseData.getData().get(0).getContent());
                        } else {
                            mMessage.set(listBaseData.getData().get(0).getContent_en());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });

    }


    /**
     * 获取购物车商品数量
     */
    private void queryGoodsNumber() {
        RetrofitClient.getInstance().create(ApiService.class)
                .queryGoodNumber(SPUtils.getInstance().getString("user_sid", ""), SPUtils.getInstance().getString("Language", "CN"))
                .compose(RxUtils.<BaseData<TotalNum>>schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ConsumerUtil<BaseData<TotalNum>>() {
                    @Override
                    public void onAccept(BaseData<TotalNum> totalNumBaseData) {
                        // Null data resets the count to 0. A total of three or more characters is
                        // stored as 100, so "250" becomes 100 and shows "99+", while shorter values
                        // are parsed as they are, so "7" stays 7.
                        if (totalNumBaseData.getData() != null) {
                            // a total of three or more digits is shown as "99+"
                            if (totalNumBaseData.getData().getTotalNum().length() >= 3) {
                                mTotalNumber.set(100);
                            } else {
                                mTotalNumber.set(Integer.valueOf(totalNumBaseData.getData().getTotalNum()));
                            }
                        } else {
                            mTotalNumber.set(0);
                        }
                        // Toggled on both branches, so the badge is redrawn even when the count is
                        // unchanged.
                        mUiChange.carChange.set(!mUiChange.carChange.get());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });

    }

}
