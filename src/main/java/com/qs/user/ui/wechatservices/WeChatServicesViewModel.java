/*
 * Loads the service contact list for the stored language and session id and tells the activity
 * through dataChanged when entries arrive. phoneNumbers holds one list that the success and error
 * handlers append to rather than replace.
 */
package com.qs.user.ui.wechatservices;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.qs.base.entity.BaseData;
import com.qs.base.utils.ConsumerUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.user.entity.ServiceBean;
import com.qs.user.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class WeChatServicesViewModel extends BaseViewModel {

    /**
     * Holds the flag the activity observes to learn the list has been filled.
     */
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public ObservableField<List<ServiceBean>> phoneNumbers = new ObservableField<>();

    public WeChatServicesViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        queryPhone();
        // Both response handlers call phoneNumbers.get() and append to it, so this list has to be
        // in place before any response is delivered.
        phoneNumbers.set(new ArrayList<>());
    }


    public class UIChangeObservable {
        /**
         * ObservableBoolean notifies only when the value actually changes, so setting true a
         * second time fires no callback.
         */
        ObservableBoolean dataChanged = new ObservableBoolean(false);

    }


    public void queryPhone() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getServicePhone(SPUtils.getInstance().getString("Language", "CN"), SPUtils.getInstance().getString("user_sid"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ConsumerUtil<BaseData<List<ServiceBean>>>() {
                    @Override
                    public void onAccept(BaseData<List<ServiceBean>> bannerEntityBaseData) {
                        // Only result code 100001 with a non-null, non-empty data list counts as
                        // success; any other code or an empty list leaves both the list and the
                        // flag untouched.
                        if (bannerEntityBaseData.getCode() == 100001) {
                            if (bannerEntityBaseData.getData() == null) {
                                return;
                            }
                            if (bannerEntityBaseData.getData().size() > 0) {
                                phoneNumbers.get().addAll(bannerEntityBaseData.getData());
                                uiChangeObservable.dataChanged.set(true);
                            }

                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // On a request error a single default entry is appended without setting
                        // dataChanged, so the activity's image and label callback does not run,
                        // while the call button can still dial that entry.
                        ServiceBean bean = new ServiceBean();
                        bean.setName("默认客服");
                        bean.setPhone("12345678900");
                        phoneNumbers.get().add(bean);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

}
