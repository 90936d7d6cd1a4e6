/*
 * Shows the outcome of a paid order. It fills text views from the Intent extras price, orderNo,
 * address and receivedTime, plus fixed state text. The tip text is chosen by whether a payType
 * extra is present. It then requests the service list and loads the chosen entry's image into
 * iv_kf. The request's Disposable is kept so onDestroy can dispose of it.
 */
package com.qs.payment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qs.base.utils.RetrofitClient;
import com.qs.payment.entity.serviceListEntity;
import com.qs.payment.service.ApiService;
import com.qs.widget.widget.QSTitleNavigationView;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class SuccessActivity extends AppCompatActivity {

    QSTitleNavigationView qsTitle;
    private TextView tvPrice,tvNum,tvCode,tvAddress,successTips,tvReceived;
    private ImageView iv_kf;
    private Disposable kfDisposable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this);
        qsTitle= (QSTitleNavigationView) findViewById(R.id.qs_title_navi);
        tvPrice=(TextView)findViewById(R.id.tv_price);
        tvNum=(TextView)findViewById(R.id.tv_num);
        tvCode=(TextView)findViewById(R.id.tv_code);
        tvAddress=(TextView)findViewById(R.id.tv_address);
        iv_kf=(ImageView)findViewById(R.id.iv_kf);
        successTips=(TextView)findViewById(R.id.payTips);
        tvReceived=(TextView)findViewById(R.id.tv_received);

        // The title bar is set to finish this activity on its own back action.
        qsTitle.getInstance().setAutoFinish(SuccessActivity.this).setTitleCenterText(getString(R.string.pay_success));
        // A missing extra shows as "null", since string concatenation turns null into that text.
        tvPrice.setText(getString(R.string.pay_money)+"："+"P"+getIntent().getStringExtra("price"));
        tvNum.setText(getString(R.string.pay_number)+"："+getIntent().getStringExtra("orderNo"));
        tvCode.setText(getString(R.string.pay_state)+"："+getString(R.string.pay_dfh));
        tvAddress.setText(getString(R.string.pay_location)+"："+getIntent().getStringExtra("address"));
        tvReceived.setText(getString(R.string.receiving_time)+":"+getIntent().getStringExtra("receivedTime"));

        // -1 means the extra is absent. RepaymentActivity sends payType 1 only for its method "4"
        // path.
        if(getIntent().getIntExtra("payType",-1)!=-1){
            successTips.setText(getString(R.string.order_success));
        }else{
            successTips.setText(getString(R.string.pay_success));
        }

        getKf();
    }

    @Override
    protected void onDestroy() {
        // kfDisposable is null if the request never subscribed, so it is checked before dispose.
        if (kfDisposable != null && !kfDisposable.isDisposed()) {
            kfDisposable.dispose();
        }
        super.onDestroy();
    }

    public void getKf(){
        RetrofitClient.getInstance().create(ApiService.class).getService(SPUtils.getInstance().getString("user_sid"), SPUtils.getInstance().getString("Language","CN"))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // Keeps the handle as soon as the request subscribes, so onDestroy can
                        // dispose of it even before a response arrives.
                        kfDisposable = disposable;
                    }
                })
                .subscribe(new Consumer<serviceListEntity>() {
                            @Override
                            public void accept(serviceListEntity entity) throws Exception {
                               // Index 0 is the fallback; an empty list leaves the image as is.
                               if(entity.getData().isEmpty()){
                                   return;
                               }
                               // The last entry whose is_default is "1" wins. For example, with
                               // defaults at indexes 1 and 2, index ends at 2; with none, it stays
                               // 0.
                               int index =0;
                                for(int i= 0;i<entity.getData().size();i++){
                                    if(entity.getData().get(i).getIs_default().equals("1")){
                                        index =i;
                                    }
                                }
                                    // The chosen entry's imgurl is loaded into iv_kf, with the
                                    // same placeholder drawable passed for both drawable
                                    // arguments.
                                    ViewAdapter.setImageUri(iv_kf, entity.getData().get(index).getImgurl()
                                            ,com.qs.base.R.drawable.ic_placeholder, com.qs.base.R.drawable.ic_placeholder);

                            }
                        }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(@NonNull ResponseThrowable throwable) throws Exception {
                                // An error is only printed; iv_kf keeps whatever it showed before.
                                throwable.printStackTrace();
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        });
    }
}
