/*
 * Collects the details for a new bank card and picks an image of the licence, then hands the form
 * to AddBankcardDetailViewModel for checking, upload and submission. The route passes
 * bankcardType, which ARouter injects in initParam; initViewObservable then copies it and this
 * activity's Context into the view model. The view model asks for an image by toggling
 * hasLicenceClick after it sets hasPhotoAlbum. The listener here reads hasPhotoAlbum to open
 * either the gallery or the camera. Either way, the first result's compressed path goes into
 * mCompressPath, is shown in ivLicence and is passed to uploadFile.
 */
package com.qs.user.ui.account.addbankcard;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qs.base.utils.GlideEngine;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivityBankInputInfoBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 添加银行卡信息
 */
@Route(path = "/user/AddBankCardDetail")
public class AddBankcardDetailActivity  extends BaseActivity<ActivityBankInputInfoBinding, AddBankcardDetailViewModel> {
    /**
     * Filled by ARouter.inject from the route's "bankcardType" extra: 1 for a private card, 2 for
     * a company card. It keeps its default of 0 until inject runs.
     */
    @Autowired
    int bankcardType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bank_input_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
        StatusBarUtil.darkMode(this);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Injection must happen here, before initViewObservable copies bankcardType into the view
        // model, or the view model would receive the default value.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model builds its dialogs, pickers and toasts from this Context, so it must be
        // set before any of its commands run.
        viewModel.mContext.set(this);
        binding.qsTitleNavi.setAutoFinish(this)
                            .setTitleCenterText(getString(R.string.user_enter_bankcard_info));
        viewModel.bankcardType.set(bankcardType);
        // The callback fires on every toggle of hasLicenceClick, not on a true or false value. By
        // that time the view model has already stored in hasPhotoAlbum whether the user chose the
        // album.
        viewModel.hasLicenceClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.hasPhotoAlbum.get()) {
                    // Gallery results come back through onActivityResult with request code PictureConfig.CHOOSE_REQUEST.
                    // The camera branch uses a direct callback instead, and both end in the same
                    // steps.
                    PictureSelector.create(AddBankcardDetailActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .isGif(true)
                            .setCompressEngine(new GlideEngine.ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    PictureSelector.create(AddBankcardDetailActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new GlideEngine.ImageFileCompressEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Logging every returned item only helps with debugging. Just
                                    // the first item is used, because the picker runs in
                                    // single-selection mode.
                                    for (LocalMedia media : result) {
                                        Log.i("图片-----》", media.getPath() + "\n" + media.getCompressPath());
                                    }
                                    // An empty result list leaves the preview and the form
                                    // unchanged.
                                    if (result.size() > 0) {
                                        String path = result.get(0).getCompressPath();
                                        viewModel.mCompressPath.set(path);
                                        // The placeholder drawable is shown while the compressed
                                        // file loads and again if it fails to load.
                                        ViewAdapter.setImageUri(binding.ivLicence, path, R.drawable.ic_placeholder, R.drawable.ic_placeholder);
                                        // uploadFile reads mCompressPath, so that field must be
                                        // set before this call.
                                        viewModel.uploadFile();
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker returns a code other than RESULT_OK, and nothing changes.
        // Only the gallery request code is handled, because the camera result arrives through its
        // own callback.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath() + "\n" + media.getCompressPath());
                    }
                    if (selectList.size() > 0) {
                        String path = selectList.get(0).getCompressPath();
                        viewModel.mCompressPath.set(path);
                        ViewAdapter.setImageUri(binding.ivLicence, path, R.drawable.ic_placeholder, R.drawable.ic_placeholder);
                        viewModel.uploadFile();
                    }
                    break;
            }
        }
    }
}
