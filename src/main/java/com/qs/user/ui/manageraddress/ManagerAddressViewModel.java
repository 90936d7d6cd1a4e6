/*
 * Loads the signed-in user's addresses for a data-bound RecyclerView. Each resume or pull-down
 * refresh calls queryAddress. With mPage at 1, a result replaces the row view models in
 * observableList and sets emptyVisible. Every outcome then flips a uc flag that the activity
 * watches to stop its refresh or load animation. The adapter colors the default address's label at
 * bind time.
 */
package com.qs.user.ui.manageraddress;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.entity.BaseData;
import com.qs.base.utils.ConsumerUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ItemAddressBinding;
import com.qs.user.entity.AddressBean;
import com.qs.user.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ManagerAddressViewModel extends BaseViewModel {
    //页数
    private ObservableInt mPage = new ObservableInt(1);
    //缺省页可见
    public ObservableInt emptyVisible = new ObservableInt(0);


    //上拉刷新
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * ObservableBoolean notifies only when the stored value changes, so each signal flips the
     * value instead of setting true.
     */
    public class UIChangeObservable{
        //下拉刷新完成
        ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //加载
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    //上下文
    public ObservableField<Activity> mContext = new ObservableField<>();
    //是否是我的
    public ObservableBoolean isMine = new ObservableBoolean();

    public ManagerAddressViewModel(Application application) {
        super(application);
    }

    //条目集合
    public ObservableList<AddressItemViewModel> observableList = new ObservableArrayList<>();
    //条目绑定
    public ItemBinding<AddressItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_address);
    //适配器
    public final BindingRecyclerViewAdapter<AddressItemViewModel> adapter = new BindingRecyclerViewAdapter<AddressItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, AddressItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            ItemAddressBinding addressBinding = (ItemAddressBinding) binding;
            AddressBean addressBean = observableList.get(position).mAddressBean.get();

            //判断当前地址是否为预设
            if (observableList.get(position).mAddressBean.get().getDefaultsign()==1){
                SpannableString spStr = new SpannableString(mContext.get().getString(R.string.user_default_val)+addressBean.getAddressinfo());
                //设置颜色
                if (spStr.length()>9) {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#EA5B35"));
                    // Colors characters 0 to 8 only when the text is longer than nine; for a
                    // 20-character text, nine are colored and eleven stay plain.
                    spStr.setSpan(colorSpan, 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                addressBinding.tvAddress.setText(spStr);
            }else {
                addressBinding.tvAddress.setText(addressBean.getAddressinfo());
            }
        }
    };

    //添加地址
    public BindingCommand onAddClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            editAddress(false,true);
        }
    });
    //跳转到添加/编辑地址
    public void editAddress(boolean isEdit,boolean isInit){
        ARouter.getInstance().build("/user/AddAddress")
                .withBoolean("isEdit",isEdit)
                .withBoolean("isInit",isInit)
                .navigation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the add/edit screen, so the list reloads
        // each time.
        queryAddress();
    }

    //上下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mPage.set(1);
            queryAddress();
        }
    });
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The address list arrives whole, so there is no further page: only the footer ends.
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    });

    //查询地址信息
    private void queryAddress(){
        // Sends the stored "user_sid" and "CN". The transformers tie the request to the lifecycle,
        // switch threads and turn errors into ResponseThrowable.
        RetrofitClient.getInstance().create(ApiService.class)
                .queryAddress(SPUtils.getInstance().getString("user_sid"),"CN")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new ConsumerUtil<BaseData<List<AddressBean>>>() {
                    @Override
                    public void onAccept(BaseData<List<AddressBean>> t) {
                        // Null data leaves the list and the empty view untouched, but the status
                        // is still flipped below.
                        if (t.getData()!=null){
                            if (mPage.get()==1) {
                                if (t.getData().size()>0) emptyVisible.set(View.GONE);
                                else emptyVisible.set(View.VISIBLE);
                                disposeRefreshData(t.getData());
                            }//下拉
                            else disposeLoadMoreData(t.getData());//上拉
                        }
                        disposeRefreshLoadmoreStatus();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) {
                        responseThrowable.printStackTrace();
                        // Failures flip the status too, so the refresh indicator stops even when
                        // no data arrives.
                        disposeRefreshLoadmoreStatus();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        disposeRefreshLoadmoreStatus();
                    }
                });
    }

    //更新刷新状态
    private void disposeRefreshLoadmoreStatus(){
        // Page 1 flips finishRefreshing and any other page flips finishLoadmore; each flip fires
        // the matching activity callback once.
        if (mPage.get()==1) uc.finishRefreshing.set(!uc.finishRefreshing.get());//下拉
        else uc.finishLoadmore.set(!uc.finishLoadmore.get());//上拉
    }


    //刷新
    private void disposeRefreshData(List<AddressBean> dataList){
        this.observableList.clear();
        ObservableList<AddressItemViewModel> removeObservableList = new ObservableArrayList<>();
        removeObservableList.addAll(observableList);

        for (AddressBean goods : dataList){
            AddressItemViewModel itemViewModel = new AddressItemViewModel(this,goods);
            observableList.add(itemViewModel);

        }
        observableList.removeAll(removeObservableList);
        removeObservableList.clear();
    }

    //上拉
    private void disposeLoadMoreData(List<AddressBean> dataList){
        // Appends after the existing rows without clearing, so repeated data shows twice.
        for (AddressBean goods : dataList){
            AddressItemViewModel itemViewModel = new AddressItemViewModel(this,goods);
            observableList.add(itemViewModel);
        }
    }
}
