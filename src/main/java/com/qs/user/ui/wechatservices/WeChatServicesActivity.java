/*
 * Shows a customer-service QR image and account name picked from a list the view model loads, lets
 * the user copy that name, and opens the phone dialer for a service number. initParam injects
 * position from the Intent; when the view model flips dataChanged, the callback reads the entry at
 * position, loads its image with Glide and stores serviceName for the copy button. The call button
 * dials directly when the list holds one entry, otherwise it offers a bottom list of names and
 * dials the chosen one. A "Language" preference of "CN" selects the plain name and image fields,
 * any other value the _en fields.
 */
package com.qs.user.ui.wechatservices;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivityWeChatServicesBinding;
import com.qs.user.entity.ServiceBean;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WeChatServicesActivity extends BaseActivity<ActivityWeChatServicesBinding, WeChatServicesViewModel> {
    /**
     * Set only by the dataChanged callback, so it stays null until data arrives and the copy click
     * does nothing before then.
     */
    private String serviceName;
    /**
     * Index into viewModel.phoneNumbers of the entry to display, filled by the generated ARouter
     * injector from the "position" extra.
     */
    @Autowired
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
        StatusBarUtil.darkMode(WeChatServicesActivity.this);
        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards clicks made before the list has loaded.
                if (serviceName == null) {
                    return;
                }
                copyText(serviceName);
                ToastUtils.showShort(R.string.copy_success);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_we_chat_services;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Runs the generated injector so position holds the Intent value before the data callback
        // reads it.
        ARouter.getInstance().inject(this);
    }


    /**
     * 复制内容到粘贴板
     */
    public void copyText(CharSequence content) {
        // Puts content on the system clipboard as plain text labelled with the package name,
        // replacing whatever clip was there.
        ClipboardManager cMgr = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // 创建普通字符类型的ClipData

        ClipData mClipData = ClipData.newPlainText(getPackageName(), content);

        // 将ClipData内容放到系统剪贴板里。

        cMgr.setPrimaryClip(mClipData);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.qsTitleNavi.setAutoFinish(this)
                .setBackImageView(R.drawable.res_title_back)
                .setTitleCenterText(getString(R.string.user_my_qrcode))
                .setTitleCenterTextColor(getResources().getColor(R.color.textColor));

        //通知列表更新完成
        viewModel.uiChangeObservable.dataChanged.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The callback runs when dataChanged changes value; it indexes the list with
                // position, so position must lie within the loaded list's range.
                boolean isCN = SPUtils.getInstance().getString("Language", "CN").equals("CN");
                String path = isCN ? viewModel.phoneNumbers.get().get(position).getImgurl() : viewModel.phoneNumbers.get().get(position).getImgurl_en();
                Glide.with(WeChatServicesActivity.this).load(path)
                        .apply(new RequestOptions().error(R.drawable.ic_placeholder))
                        .into(binding.ivCode);

                ServiceBean serviceBean = viewModel.phoneNumbers.get().get(position);
                if (isCN) {
                    serviceName = serviceBean.getName();
                } else {
                    serviceName = serviceBean.getName_en();
                }
                // Type 37 selects the wechat title and label, 70 the facebook ones, and every
                // other type the QQ ones; the label reads as that string, a colon, then
                // serviceName.
                if (serviceBean.getType() == 37) {
                    binding.qsTitleNavi.setTitleCenterText(getString(R.string.user_my_qrcode));
                    binding.tvAccount.setText(getString(R.string.wechat) + ":" + serviceName);
                } else if (serviceBean.getType() == 70) {
                    binding.qsTitleNavi.setTitleCenterText(getString(R.string.user_facebook_service));
                    binding.tvAccount.setText(getString(R.string.facebook) + ":" + serviceName);
                } else {
                    binding.qsTitleNavi.setTitleCenterText(getString(R.string.user_qq_service));
                    binding.tvAccount.setText(getString(R.string.qq) + ":" + serviceName);
                }
            }
        });
        binding.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isCN = SPUtils.getInstance().getString("Language", "CN").equals("CN");
                // With a single entry no chooser is shown and the entry at position is used, so
                // position must be 0 on this path.
                if (viewModel.phoneNumbers.get().size() == 1) {
                    String path = isCN ? viewModel.phoneNumbers.get().get(position).getImgurl() : viewModel.phoneNumbers.get().get(position).getImgurl_en();
                    Glide.with(WeChatServicesActivity.this).load(path)
                            .apply(new RequestOptions().error(R.drawable.ic_placeholder))
                            .into(binding.ivCode);

                    //跳转拨号界面
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + viewModel.phoneNumbers.get().get(position).getPhone()));
                    //启动
                    dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call, so no call permission is required.
                    startActivity(dialIntent);
                    return;
                }

                // Labels are built in list order so the index handed to onSelect matches the list
                // index.
                List<ServiceBean> list = viewModel.phoneNumbers.get();
                String[] arrStr = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    if (isCN) {
                        arrStr[i] = list.get(i).getName();
                    } else {
                        arrStr[i] = list.get(i).getName_en();
                    }
                }

                new XPopup.Builder(WeChatServicesActivity.this).
                        asBottomList(null, arrStr, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Inside onSelect, position is the selected row rather than the
                                // activity field, so the image and number come from the chosen
                                // entry.
                                Glide.with(WeChatServicesActivity.this).load(isCN ? viewModel.phoneNumbers.get().get(position).getImgurl() : viewModel.phoneNumbers.get().get(position).getImgurl_en())
                                        .apply(new RequestOptions().error(R.drawable.ic_placeholder))
                                        .into(binding.ivCode);
                                //跳转拨号界面
                                Intent dialIntent = new Intent(Intent.ACTION_DIAL,
                                        Uri.parse("tel:" + list.get(position).getPhone()));
                                //启动
                                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(dialIntent);
                            }
                        }).show();
            }
        });
    }
}
