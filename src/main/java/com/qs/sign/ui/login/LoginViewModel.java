/*
 * Backs a login screen through data binding. The view edits the phone, password and area-code
 * fields, and the BindingCommands either check input, navigate by route path, or change observable
 * flags that the view watches. On creation it loads a logo and the list of area codes. Password
 * login later looks up the chosen code's id in that list. Password, WeChat and Facebook logins
 * each post to the server, show a dialog while subscribed, and branch on the response code:
 * success stores the user id and sid in SPUtils and opens a main route, and other codes show a
 * toast. The view must set mContext before the language switch or onStart reads it.
 */
package com.qs.sign.ui.login;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.qs.base.entity.AreaCode;
import com.qs.base.entity.BaseData;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.ConsumerUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.sign.R;
import com.qs.sign.entity.LoginEntity;
import com.qs.sign.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.CustomToast;
import me.goldze.mvvmhabit.utils.LanguageUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginViewModel extends BaseViewModel {
    /**
     * Read by the language switch and by onStart; until the view sets it, get() returns null.
     */
    public ObservableField<Activity> mContext=new ObservableField<>();//上下文
    public ObservableField<String> phone=new ObservableField<>("");//手机号码
    public ObservableField<String> password=new ObservableField<>("");//密码
    /**
     * Holds the note text of the chosen AreaCode, not its id. getAreaCode sets it to the first
     * entry's note, and requestPasswordLogin matches it against notes to recover the id.
     */
    public ObservableField<String> phoneCode=new ObservableField<>("");//区号
    /**
     * Stays null until getAreaCode receives code 100001.
     */
    public ObservableField<List<AreaCode>> mCodes=new ObservableField<>();//区号列表
    /**
     * Filled from getLogo's response data; mLogoChange tells the view that it has arrived.
     */
    public String logo=null;//logo地址
    /**
     * Starts as true whatever language is stored; only the language toggle changes it.
     */
    public boolean isChina=true;//是否中文
    //下面是5个观察对象
    public LanguageChangeObservable mLanguageChange=new LanguageChangeObservable();
    /**
     * ObservableBoolean notifies only when the value changes, so set(true) signals once, after the
     * value was false.
     */
    public DataChangeObservable mLogoChange=new DataChangeObservable();
    /**
     * Its flag is inverted on each area-code click, so every click is a change that listeners see.
     */
    public UIChangeObservable mUIChange=new UIChangeObservable();
    public WeChatChangeObservable mWeChatChange=new WeChatChangeObservable();
    /**
     * Inverted on each Facebook click for the same reason; loginByFaceBook is public and takes the
     * token.
     */
    public FaceBookChangeObservable mFaceBookChange=new FaceBookChangeObservable();

    //切换语言
    public BindingCommand changeLanguageOnClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Any stored language other than "CN" falls to the else branch and becomes CN. The
            // "Language" key written here is the one getAreaCode sends to the server.
            if(SPUtils.getInstance().getLanguageStr().equals("CN")){
                SPUtils.getInstance().put("Language","EN");
                isChina=false;
                LanguageUtil.saveLanguage("value_language_en_us");
                // Uses the Activity in mContext, so the view must have set it before this click.
                LanguageUtil.switchLanguage(mContext.get());
            }else{
                SPUtils.getInstance().put("Language","CN");
                isChina=true;
                LanguageUtil.saveLanguage("value_language_zh_cn");
                LanguageUtil.switchLanguage(mContext.get());
            }
            mLanguageChange.isChange.set(true);
            // All activities are removed and the login route is opened again, so the screen is
            // built anew after the locale switch.
            ActivityUtil.removeAllActivity(null);
            ARouter.getInstance().build("/sign/Login").navigation();
        }
    });
    //登录
    public BindingCommand loginOnClickCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Checks run in order and only the first failure shows a toast. For example, with both
            // fields empty only the empty-phone message appears. A 5-character password fails the
            // length check at the end, and a 6-character one passes.
            if(StringUtils.isEmpty(phone.get())){
                ToastUtils.showLong(R.string.sign_phone_empty);
            }else if(StringUtils.isEmpty(password.get())){
                ToastUtils.showLong(R.string.sign_password_empty);
            }else if(!CommonUtils.isMobile(phone.get())){
                ToastUtils.showLong(R.string.sign_enter_11_phone_number);
            }else if(!(password.get().length()>=6)){
                ToastUtils.showLong(R.string.sign_login_password_error);
            }else {
                requestPasswordLogin();
            }
        }
    });
    //选择区号
    public BindingCommand phoneCodeOnClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Inverting instead of setting true means a second click also notifies the view.
            mUIChange.isPhoneCodeClick.set(!mUIChange.isPhoneCodeClick.get());
        }
    });
    //注册
    public BindingCommand registerOnClickCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/sign/Register").navigation();
        }
    });
    //忘记密码
    public BindingCommand forgetOnClickCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/sign/SetNewPassword").navigation();
        }
    });
    //微信登录
    public BindingCommand weChatOnClickCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mWeChatChange.isClick.set(true);
        }
    });
    //FaceBook登录
    public BindingCommand facebookOnClickCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mFaceBookChange.isClick.set(!mFaceBookChange.isClick.get());
        }
    });
    //授权手机号
    public BindingCommand authPhoneOnClickCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // isBind false opens the phone screen without social credentials, unlike the WeChat
            // and Facebook bind paths, which pass true.
            ARouter.getInstance().build("/sign/AuthPhone").withBoolean("isBind",false).navigation();
        }
    });

    public LoginViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both requests start here and run on their own; getAreaCode fills mCodes and phoneCode
        // for later password logins.
        getLogo();
        getAreaCode();
    }

    @Override
    public void onStart() {
        super.onStart();
        // CustomToast takes its resource context from mContext, so the view must set mContext
        // before onStart.
        CustomToast.setResourceContext(mContext.get());
    }

    /**
     * 获取LOGO
     */
    public void getLogo(){
        // The argument is fixed at "EN" whatever language is chosen. On success the response
        // string becomes logo. An error only prints the stack trace, and the complete action does
        // nothing.
        RetrofitClient.getInstance().create(ApiService.class).postCompanyinfo("EN")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ConsumerUtil<BaseData<String>>() {
                    @Override
                    public void onAccept(BaseData<String> data) {
                        logo=data.getData();
                        mLogoChange.isChange.set(true);
                    }

                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                });
    }

    private void requestPasswordLogin(){
        // Falls back to "10" when mCodes is null or no note matches phoneCode.
        String id="10";
        // mCodes is checked on each pass, so a null list skips the loop. The first match wins:
        // with notes ["a","b"] and phoneCode "b", id becomes the second entry's getId() as a
        // string.
        for(int i=0;mCodes.get()!=null&&i<mCodes.get().size();i++){
            if(mCodes.get().get(i).getNote().equals(phoneCode.get())){
                id=""+mCodes.get().get(i).getId();
                break;
            }
        }
        // The push client id, obtained with the Facebook SDK's application context, is sent along
        // with the credentials.
        String clientid= PushManager.getInstance().getClientid(FacebookSdk.getApplicationContext());

        // The language argument is fixed at "CN". bindToLifecycle comes first so the request is
        // tied to the view's lifecycle, and the error consumer receives a ResponseThrowable.
        RetrofitClient.getInstance().create(ApiService.class).postPasswordLogin(phone.get(),
                "CN",
                password.get(),
                id,
                clientid)
               .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())//请求框架
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens on subscribe and is dismissed in the error consumer or
                        // the complete action, not in onAccept.
                        showDialog();
                    }
                })
                .subscribe(new ConsumerUtil<BaseData<LoginEntity>>() {
                    @Override
                    public void onAccept(BaseData<LoginEntity> data) {
                        // Only 110001 logs in: it stores id, sid and userkey and opens the
                        // bottom-tab route. 110006, 110016 and 110015 each have their own toast,
                        // and any other code shows the generic failure toast.
                        switch (data.getCode()){
                            case 110001:
                                CustomToast.showToast(R.string.sign_login_success);
                                SPUtils.getInstance().put("user_id",data.getData().getUserid());
                                SPUtils.getInstance().put("user_sid",data.getData().getSid());
                                SPUtils.getInstance().put("user_userkey",data.getData().getUserkey());
                                ARouter.getInstance().build("/main/BOTTOM_TAB").navigation();
                                break;
                            case 110006:
                                CustomToast.showToast(R.string.sign_password_mistake);
                                break;
                            case 110016:
                                CustomToast.showToast(R.string.sign_account_not_exist);
                                break;
                            case 110015:
                                CustomToast.showToast(R.string.sign_account_logged);
                                break;
                            default:
                                CustomToast.showToast(R.string.sign_login_failed);
                                break;
                        }
                    }

                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // Unlike the WeChat and Facebook error handlers, this one also shows a
                        // failure toast.
                        dismissDialog();
                        CustomToast.showToast(R.string.sign_login_failed);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
    }
    /**
     * Only openId and a fixed platform string are sent. accessToken, refreshToken and scope are
     * used only when they are passed to the bind screen on code 100001.
     */
    public void loginByWeChat(String openId,String accessToken,String refreshToken,String scope){
        RetrofitClient.getInstance().create(ApiService.class).postWeChatLogin("Ios",openId)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())//请求框架
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ConsumerUtil<BaseData<LoginEntity>>() {
                    @Override
                    public void onAccept(BaseData<LoginEntity> data) {

                        switch (data.getCode()){
                            case 100001://未绑定
                                // With the account not yet bound, this opens the phone screen in
                                // bind mode and passes all four WeChat values, with isWeChart
                                // true.
                                ARouter.getInstance().build("/sign/AuthPhone").withBoolean("isBind",true)
                                        .withString("accessToken",accessToken)
                                        .withString("openId",openId)
                                        .withString("refreshToken",refreshToken)
                                        .withString("scope",scope)
                                        .withBoolean("isWeChart",true)
                                        .navigation();
                            break;
                            case 110001:

                                // If anything here throws, the catch round-trips data.getData()
                                // through Gson JSON into a LoginEntity. It then repeats the three
                                // stores and the navigation without the success toast.
                                try {
                                    CustomToast.showToast(R.string.sign_login_success);
                                    SPUtils.getInstance().put("user_id",data.getData().getUserid());
                                    SPUtils.getInstance().put("user_sid",data.getData().getSid());
                                    SPUtils.getInstance().put("user_userkey",data.getData().getUserkey());
                                    ARouter.getInstance().build("/main/BOTTOM_TAB").navigation();


                                } catch (Exception e) {
                                    String json=new Gson().toJson(data.getData());
                                    LoginEntity entity=new Gson().fromJson(json,LoginEntity.class);

                                    SPUtils.getInstance().put("user_id",entity.getUserid());
                                    SPUtils.getInstance().put("user_sid",entity.getSid());
                                    SPUtils.getInstance().put("user_userkey",entity.getUserkey());
                                    ARouter.getInstance().build("/main/BOTTOM_TAB").navigation();
                                    e.printStackTrace();
                                }
                                break;
                            case 110006:
                                CustomToast.showToast(R.string.sign_password_mistake);
                                break;
                            case 110016:
                                CustomToast.showToast(R.string.sign_account_not_exist);
                                break;
                            // 110024 is handled here and in the Facebook login but not in password
                            // login, where it would fall to the default toast.
                            case 110024:
                                CustomToast.showToast(R.string.sign_account_deactivated);
                                break;
                            case 110015:
                                CustomToast.showToast(R.string.sign_account_logged);
                                break;
                            default:
                                CustomToast.showToast(R.string.sign_login_failed);
                                break;
                        }
                    }

                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        dismissDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
    }
    /**
     * token is passed to the server unchanged. Code 100001 opens the bind screen with it as openId.
     */
    public void loginByFaceBook(String token){
        // On success this stores only user_id and user_sid, no userkey, and opens the SlidingMain
        // route instead of BOTTOM_TAB. Its other codes match the WeChat path.
        RetrofitClient.getInstance().create(ApiService.class).postFaceBookLogin(token)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())//请求框架
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ConsumerUtil<BaseData<LoginEntity>>() {
                    @Override
                    public void onAccept(BaseData<LoginEntity> data) {

                        switch (data.getCode()){
                            case 100001://未绑定
                                ARouter.getInstance().build("/sign/AuthPhone").withBoolean("isBind",true)
                                        .withString("openId",token).withBoolean("isWeChart",false).navigation();
                                break;
                            case 110001:
                                CustomToast.showToast(R.string.sign_login_success);
                                SPUtils.getInstance().put("user_id",data.getData().getUserid());
                                SPUtils.getInstance().put("user_sid",data.getData().getSid());
                                ARouter.getInstance().build("/main/SlidingMain").navigation();
                                break;
                            case 110006:
                                CustomToast.showToast(R.string.sign_password_mistake);
                                break;
                            case 110016:
                                CustomToast.showToast(R.string.sign_account_not_exist);
                                break;
                            case 110024:
                                CustomToast.showToast(R.string.sign_account_deactivated);
                                break;
                            case 110015:
                                CustomToast.showToast(R.string.sign_account_logged);
                                break;
                            default:
                                CustomToast.showToast(R.string.sign_login_failed);
                                break;
                        }
                    }

                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        dismissDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取手机号区号
     */
    private void getAreaCode(){
        // Sends the stored "Language" value, default "CN", which is the same key the language
        // toggle writes.
        RetrofitClient.getInstance().create(ApiService.class).getAreaCode(
                SPUtils.getInstance().getString("Language","CN")
                )
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())//请求框架
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ConsumerUtil<BaseData<List<AreaCode>>>() {
                    @Override
                    public void onAccept(BaseData<List<AreaCode>> data) {

                        // Only code 100001 is accepted; otherwise mCodes, phoneCode and the shared
                        // list stay as they were, so mCodes is null after a failed first load.
                        if(data.getCode()==100001){
                            //以现在语言为准 添加新的数据到内存
                            RetrofitClient.getInstance().codes.clear();
                            RetrofitClient.getInstance().codes.addAll(data.getData());
                            SPUtils.getInstance().put("AreaCode",new Gson().toJson(data.getData()));
                            // The first entry becomes the default code, so this expects at least
                            // one entry; get(0) on an empty list throws.
                            phoneCode.set(data.getData().get(0).getNote());
                            mCodes.set(data.getData());
                        }
                    }

                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        dismissDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Each holder wraps one flag so the view can observe it by name. The last three leave their
     * field package-private, so only code in this package can reach them.
     */
    public class LanguageChangeObservable{
        public ObservableBoolean isChange=new ObservableBoolean(false);
    }
    public class DataChangeObservable{
        public ObservableBoolean isChange=new ObservableBoolean(false);
    }
    public class UIChangeObservable{
       ObservableBoolean isPhoneCodeClick=new ObservableBoolean(false);
    }
    public class WeChatChangeObservable{
        ObservableBoolean isClick=new ObservableBoolean(false);
    }
    public class FaceBookChangeObservable{
        ObservableBoolean isClick=new ObservableBoolean(false);
    }

}
