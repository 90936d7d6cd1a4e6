/*
 * Collects a star level, an anonymity flag, text and picture paths for a comment on one order,
 * then uploads the pictures and posts the comment. queryOrder loads the order detail into mBean
 * and raises isReqImg so the view knows it may pick pictures; onBtnClick flips isGetImg to ask the
 * view for pictures and clears imgurl. uploadFile works through mData one path at a time from the
 * index it is given, appending each returned server path to imgurl with commas between them. After
 * the last picture it calls addComment, which needs mBean loaded because it reads the first goods
 * entry and the order id.
 */
package com.qs.user.ui.order.ordercomment;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.qs.base.entity.BaseData;
import com.qs.base.utils.ConsumerUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.user.R;
import com.qs.user.entity.CommentImage;
import com.qs.user.entity.OrderDetailBean;
import com.qs.user.service.ApiService;
import com.qs.user.ui.order.orderdetail.OrderDetailActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.CustomToast;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Description：评论对应的ViewModel
 */
public class OrderCommentViewModel extends BaseViewModel {


    //订单对应的实体类
    public ObservableField<OrderDetailBean> mBean = new ObservableField<>();
    //等级
    public ObservableInt level = new ObservableInt(1);
    //是否匿名
    public ObservableBoolean mAnonymous = new ObservableBoolean(true);
    //评价的图片
    public ObservableField<ArrayList<String>> mData = new ObservableField<>();
    //评价内容
    public ObservableField<String> describe = new ObservableField<>("");
    //返回的图片地址
    public ObservableField<String> imgurl = new ObservableField<>("");
    //上下文对象
    public ObservableField<Activity> mContext = new ObservableField<>();
    //点击上传图片按钮
    public BindingCommand onBtnClick = new BindingCommand<>(new BindingAction() {
        // ObservableBoolean only notifies when its value changes, so toggling rather than setting
        // true makes every click reach the view's listener.
        @Override
        public void call() {
            uiChangeObservable.isGetImg.set(!uiChangeObservable.isGetImg.get());
            // Starts a new upload round from an empty string so the paths of an earlier round are
            // not prefixed to the new ones.
            imgurl.set("");
        }
    });

    public OrderCommentViewModel(Application application) {
        super(application);
    }
    /**
     * Flags the view observes; they carry no data, only the fact that something changed.
     */
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    @Override
    public void onStart() {
        super.onStart();
        // Relies on the activity having put itself into mContext before onStart.
        CustomToast.setResourceContext(mContext.get());
    }

    //请求订单详情
    public void queryOrder(String orderId) {
        // Session id and language come from SPUtils, with language defaulting to "CN" when unset.
        RetrofitClient.getInstance().create(ApiService.class)
                .getOrderDetail(SPUtils.getInstance().getString("user_sid"), SPUtils.getInstance().getString("Language", "CN"), orderId)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ConsumerUtil<BaseData<OrderDetailBean>>() {
                    @Override
                    public void onAccept(BaseData<OrderDetailBean> baseData) {
                        // Only a response code of 100001 is treated as success here, the same code
                        // checked by the other two requests; any other code leaves mBean unchanged
                        // and shows nothing.
                        if (baseData.getCode() == 100001) {
                            mBean.set(baseData.getData());
                            // Because the flag only notifies on a change, a second successful load
                            // does not notify the view again.
                            uiChangeObservable.isReqImg.set(true);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) {
                        responseThrowable.printStackTrace();
                        // The dialog is dismissed on both error and completion, since either one
                        // ends the request.
                        dismissDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
    }

    //上传文件
    public void uploadFile(String filePath, int i) {
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is sent as a multipart part named "image" under its own file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        RetrofitClient.getInstance().create(ApiService.class).uploadCommentFile(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseData<CommentImage>>() {
                    @Override
                    public void accept(BaseData<CommentImage> baseData) {
                        // A bad code or empty data stops the chain: later pictures are not
                        // uploaded, addComment is not called, and imgurl keeps the paths gathered
                        // so far.
                        if (baseData.getCode() != 100001 || baseData.getData() == null) {
                            CustomToast.showToast(R.string.user_comment_faile);
                            return;
                        }
                        // Example with mData ["a.jpg","b.jpg"]: call with i=0 gives imgurl "p1",
                        // then "p1," and a call with i=1; that gives "p1,p2", and since 1 equals
                        // size-1 the comment is posted.
                        imgurl.set(imgurl.get() + baseData.getData().getFilePath());
                        // mData must be non-null and i a valid index; with an empty list this
                        // method has no valid starting index.
                        if (i == mData.get().size() - 1) {
                            //上传评论
                            addComment();
                        } else {
                            imgurl.set(imgurl.get() + ",");
                            // Uploads run one after another, each starting only after the previous
                            // response, and each shows its own loading dialog.
                            uploadFile(mData.get().get(i + 1), i + 1);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) {
                        responseThrowable.printStackTrace();
                        CustomToast.showToast(R.string.user_comment_faile);
                        dismissDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
    }

    //增加评论
    public void addComment() {
        // Builds one judge entry; grade is the level, which starts at 1.
        Map<String, String> map = new HashMap<>();
        map.put("grade", level.get() + "");
        // "1" marks an anonymous comment, "2" a named one.
        map.put("is_anonymous", mAnonymous.get() ? "1" : "2");
        // Only the first goods entry of the order is commented on, so the loaded order must have
        // at least one.
        map.put("goods_id", mBean.get().getGoods().get(0).getGid() + "");
        map.put("order_goodsid",  mBean.get().getGoods().get(0).getOrdergoodsid() + "");
        map.put("content", describe.get());
        // When no picture was uploaded this is whatever imgurl holds, "" after a click on the
        // upload button.
        map.put("imgurl", imgurl.get());
        List<Map<String, String>> list = new ArrayList<>();
        list.add(map);
        Map<String, String> map2 = new HashMap<>();
        map2.put("order_id", mBean.get().getData().getId() + "");
        // The single entry is sent as a JSON array string alongside the order id.
        map2.put("judge_list", new Gson().toJson(list));
        KLog.e(map2);
        RetrofitClient.getInstance().create(ApiService.class).addComment(map2)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseData>() {
                    @Override
                    public void accept(BaseData baseData) {
                        if (baseData.getCode() == 100001) {
                            // On success it opens the tip page with isReceived false, closes the
                            // order detail page so going back skips it, and finishes this screen.
                            ARouter.getInstance().build("/user/Success_Tip").withBoolean("isReceived",false).navigation();
                            ActivityUtil.removeActivity(OrderDetailActivity.class);
                            finish();
                        } else {
                            CustomToast.showToast(R.string.user_comment_faile);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) {
                        responseThrowable.printStackTrace();
                        CustomToast.showToast(R.string.user_comment_faile);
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
     * Fields are package-private, so only classes in this package can observe them.
     */
    public class UIChangeObservable {
        ObservableBoolean isGetImg = new ObservableBoolean(false);//图片上传
        ObservableBoolean isReqImg = new ObservableBoolean(false);//订单详情已获取
    }
}
