/*
 * Loads the shipping process text for the current language and exposes it in mInfo for the layout.
 * getProcess sends the saved language (CN when unset) in a lifecycle-bound request. On success it
 * picks the Chinese or English content field, and failure and completion both close the loading
 * dialog.
 */
package com.qs.user.ui.shipping_process;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.qs.base.entity.BaseData;
import com.qs.base.utils.ConsumerUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.user.entity.GetexpressEntity;
import com.qs.user.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class ShippingProcessViewModel extends BaseViewModel {

    /**
     * Starts as an empty string, so the bound text shows nothing until a successful response
     * arrives; it is never reset on failure.
     */
    public ObservableField<String> mInfo=new ObservableField<>("");
    public ShippingProcessViewModel(Application application) {
        super(application);
    }

    //查询发货流程说明，按当前语言显示
    public void getProcess() {
        RetrofitClient.getInstance().create(ApiService.class).queryProcess(SPUtils.getInstance().getString("Language", "CN"))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ConsumerUtil<BaseData<GetexpressEntity>>() {

                               @Override
                               public void onAccept(BaseData<GetexpressEntity> stringBaseData) {
                                   // Requires both code 100001 and non-null data; otherwise mInfo
                                   // keeps its current text.
                                   if (stringBaseData.getCode() == 100001&&stringBaseData.getData()!=null) {
                                       // The language is read again here rather than reused from
                                       // the request. Only the exact value CN selects content, and
                                       // any other stored value gets content_en.
                                       if(SPUtils.getInstance().getString("Language","CN").equals("CN")){
                                           mInfo.set(stringBaseData.getData().getContent());
                                       }else{
                                           mInfo.set(stringBaseData.getData().getContent_en());
                                       }

                                   }
                               }
                           }
                        /* onNext */,
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                throwable.printStackTrace();
                                // A failure only logs and closes the dialog, so the screen keeps
                                // whatever text it already showed.
                                dismissDialog();
                            }
                        }
                        /* onError */,
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                dismissDialog();
                            }
                        }
                );
    }
}
