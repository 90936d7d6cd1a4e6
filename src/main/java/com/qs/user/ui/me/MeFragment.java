/*
 * Shows the account screen. A user without a stored session id is sent to the login route.
 * Otherwise the fragment binds to MeViewModel and redraws the user name, avatar and cart badge
 * whenever the view model flips one of its change flags. Tapping the customer-service text fetches
 * service contacts and turns each into a "label:name" line in listservice. Those lines open in a
 * popup, and tapping a line opens the services screen at that line's index.
 */
package com.qs.user.ui.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.qs.base.contract.UserInfoEntity;
import com.qs.base.utils.RetrofitClient;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.FragmentMeBinding;
import com.qs.user.entity.serviceListEntity;
import com.qs.user.popupwindow.KfAdapter2;
import com.qs.user.popupwindow.ServicePopup2;
import com.qs.user.service.ApiService;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.CustomToast;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class MeFragment extends BaseFragment<FragmentMeBinding, MeViewModel> {

    /**
     * Refilled by getKf on each non-empty fetch and handed to the popup, so a row's index matches
     * the position sent when that row is picked.
     */
    public List<String> listservice = new ArrayList<>();
    ServicePopup2 listpopup;

    public MeFragment() {
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty or missing "user_sid" preference opens the login route and finishes the host
        // activity.
        if(TextUtils.isEmpty(SPUtils.getInstance().getString("user_sid"))){
            ARouter.getInstance().build("/sign/Login").navigation();
            getActivity().finish();
        }

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_me;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Gives CustomToast the application context through its static field rather than the
        // activity.
        CustomToast.mContext = getContext().getApplicationContext();
        binding.tvCustomService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getKf();

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model's share commands read this activity for popups, strings and resources, so
        // it has to be set before any of them runs.
        viewModel.mContext.set(getActivity());
        // isChange is toggled only after new user info is stored, so mUserInfoEntity is fresh
        // here. The name is always set, but the avatar loads only when an image URI is present,
        // with the logo as both placeholder and error image.
        viewModel.mUiChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                UserInfoEntity infoEntity = viewModel.mUserInfoEntity.get();
                binding.tvAccount.setText(infoEntity.getUsername());
                if (infoEntity.getUserImg() != null) {
                    ViewAdapter.setCircleImageUri(binding.ivHead, infoEntity.getUserImg(), R.mipmap.icon_logo_head, R.mipmap.icon_logo_head);
                }
            }
        });
        // A count of 0 hides the badge. The view model stores 100 for any total of three or more
        // characters, and that value is shown as "99+".
        viewModel.mUiChange.carChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.mTotalNumber.get() == 0) {
                    binding.goodnum.setVisibility(View.GONE);
                } else {
                    binding.goodnum.setVisibility(View.VISIBLE);
                    if (viewModel.mTotalNumber.get() == 100) {
                        binding.goodnum.setText("99+");
                    } else {
                        binding.goodnum.setText(viewModel.mTotalNumber.get() + "");
                    }
                }
            }
        });
    }

    /**
     * Sends the session id and the language preference (default "CN"). Failures are only printed.
     */
    public void getKf() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getService(SPUtils.getInstance().getString("user_sid"), SPUtils.getInstance().getString("Language", "CN"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(t -> {

                })
                .subscribe((io.reactivex.functions.Consumer<serviceListEntity>) t -> {

                    // A null or empty list leaves listservice untouched and shows no popup.
                    // Clearing the list before refilling keeps repeated taps from stacking
                    // entries.
                    if (t.getData() != null && t.getData().size() > 0) {
                        listservice.clear();
                        for (serviceListEntity.DataBean dataBean : t.getData()) {
                            // The type picks the label: 37 uses the WeChat string, 70 the Facebook
                            // string, and any other type the QQ string. For example, entries of
                            // types 37 and 5 named "a" and "b" give "<wechat>:a" and "<qq>:b".
                            if (dataBean.getType() == 37) {
                                listservice.add(getString(R.string.wechat) + ":" + dataBean.getName());
                            } else if (dataBean.getType() == 70) {
                                listservice.add(getString(R.string.facebook) + ":" + dataBean.getName());
                            } else {
                                listservice.add(getString(R.string.qq) + ":" + dataBean.getName());
                            }

                        }
                        showKf();
                    }

                }, throwable -> {
                    ((Throwable) throwable).printStackTrace();
                }, () -> {

                });
    }

    private void showKf() {

        // A new popup is built on each call and filled with the shared listservice. In the example
        // above, tapping row 1 opens "/user/WeChatServices" with position 1 and then dismisses the
        // popup.
        listpopup = new ServicePopup2(getActivity());
        final BasePopupView servicepopup = new XPopup.Builder(getActivity()).asCustom(listpopup);
        listpopup.setData(listservice);
        servicepopup.show();
        listpopup.setOnItemClickLisener(new KfAdapter2.OnItemClickLisener() {
            @Override
            public void Onclick(int position) {
                ARouter.getInstance().build("/user/WeChatServices").withInt("position", position).navigation();
                servicepopup.dismiss();
            }
        });
    }
}
