/*
 * Shows the rating screen for one order. initParam injects id_2 through ARouter, and initData asks
 * the view model to query that order. Clicks on the icon and text pairs set viewModel.level to 1,
 * 2 or 3 and mark only that pair selected, while the anonymous toggle sets mAnonymous. Picked
 * images are kept as LocalMedia in data and shown by the adapter through their compressed paths.
 * When the view model flips isGetImg, those paths are uploaded starting at index 0, or, if none
 * were picked, the comment is submitted at once.
 */
package com.qs.user.ui.order.ordercomment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.qs.base.utils.GlideEngine;
import com.qs.base.views.CommonPromptDialog;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.adapter.ImageAdapter;
import com.qs.user.databinding.ActivityOrderCommentBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class OrderCommentActivity extends BaseActivity<ActivityOrderCommentBinding, OrderCommentViewModel>
        implements View.OnClickListener, ImageAdapter.ImgAdapterListener {
    private ImageAdapter mAdapter;
    /**
     * Currently picked media in selection order; it is replaced on each pick, shortened on delete,
     * and read when submitting and previewing.
     */
    private ArrayList<LocalMedia> data = new ArrayList<>();//选中图片
    /**
     * Order id assigned by ARouter injection from the "id" extra, so it is left non-private for
     * that injection to set.
     */
    String id_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        addActivity(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_comment;
    }

    @Override
    public int initVariableId() {
        return com.qs.user.BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // id_2 must be filled here before initData passes it to queryOrder.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.queryOrder(id_2);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.qsTitleNavi.getInstance()
                .setAutoFinish(this)//点击返回键是否自动关闭
                .setBackImageView(R.drawable.res_title_back)
                .setTitleCenterText(getString(R.string.user_public_comment));//设置中间标题文字

        // The good rating starts out selected in the view.
        binding.ivGood.setSelected(true);
        binding.tvGood.setSelected(true);

        binding.ivGood.setOnClickListener(this);
        binding.tvGood.setOnClickListener(this);
        binding.ivGeneral.setOnClickListener(this);
        binding.tvGeneral.setOnClickListener(this);
        binding.ivBad.setOnClickListener(this);
        binding.tvBad.setOnClickListener(this);

        //是否匿名
        binding.ivAnonymous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's selected flag runs opposite to the setting: clicking a selected view
                // clears it and turns anonymity on with the checked image, and the next click
                // reverses both.
                if (v.isSelected()) {
                    v.setSelected(false);
                    binding.ivAnonymous.setImageResource(R.drawable.user_checked);
                    viewModel.mAnonymous.set(true);
                } else {
                    v.setSelected(true);
                    binding.ivAnonymous.setImageResource(R.drawable.user_icon_unchecked);
                    viewModel.mAnonymous.set(false);
                }
            }
        });
        mAdapter = new ImageAdapter(this);
        binding.rvImg.setAdapter(mAdapter);
        // Picked images are laid out three per row.
        binding.rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        viewModel.uiChangeObservable.isReqImg.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Loads the first goods image once the order detail arrives; an order with no
                // goods leaves the image as it is.
                if (viewModel.mBean.get().getGoods().size() > 0) {
                    Glide.with(OrderCommentActivity.this)
                            .load(viewModel.mBean.get().getGoods().get(0).getGoodsimg())
                            .into(binding.ivGoods);
                }
            }
        });

        viewModel.uiChangeObservable.isGetImg.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Collects compressed paths in selection order; e.g. two picked images give a list
                // of two, and the upload starts with the first one at index 0.
                ArrayList<String> strings = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    strings.add(data.get(i).getCompressPath());
                }
                // With no images, the comment is submitted directly and the upload is skipped.
                if (strings.size() == 0) {
                    viewModel.addComment();
                } else {
                    viewModel.mData.set(strings);
                    viewModel.uploadFile(strings.get(0), 0);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the six rating views use this listener, so any click that is neither good nor
        // general is treated as bad.
        if (view.getId() == R.id.iv_good || view.getId() == R.id.tv_good) {
            viewModel.level.set(1);
            //好评
            binding.ivGood.setSelected(true);
            binding.tvGood.setSelected(true);
            binding.ivGeneral.setSelected(false);
            binding.tvGeneral.setSelected(false);
            binding.ivBad.setSelected(false);
            binding.tvBad.setSelected(false);
        } else if (view.getId() == R.id.iv_general || view.getId() == R.id.tv_general) {
            viewModel.level.set(2);
            //中评
            binding.ivGood.setSelected(false);
            binding.tvGood.setSelected(false);
            binding.ivGeneral.setSelected(true);
            binding.tvGeneral.setSelected(true);
            binding.ivBad.setSelected(false);
            binding.tvBad.setSelected(false);
        } else {
            viewModel.level.set(3);
            //差评
            binding.ivGood.setSelected(false);
            binding.tvGood.setSelected(false);
            binding.ivGeneral.setSelected(false);
            binding.tvGeneral.setSelected(false);
            binding.ivBad.setSelected(true);
            binding.tvBad.setSelected(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PictureConfig.CHOOSE_REQUEST: 选择图片的请求码
        if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
            List<String> datas = new ArrayList<>();
            for (int i = 0; i < localMedia.size(); i++) {
                datas.add(localMedia.get(i).getCompressPath());
            }
            mAdapter.setNewData(datas);
            this.data.clear();
            this.data.addAll(localMedia);
        }
    }

    public void showSelectImageDialog() {
        new CommonPromptDialog.Builder(this)
                .setMessage(getString(com.qs.base.R.string.select_image_tips))
                .setPositiveButton((v) -> {
                    // Opens the gallery in multi-select mode with GIFs allowed and compression on;
                    // the result returns to onActivityResult under CHOOSE_REQUEST.
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectionMode(2)//多选
                            .isGif(true)
                            .setCompressEngine(new GlideEngine.ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                })
                .setNegativeButton((v) -> {

                })

                .create();
    }

    @Override
    public void onAddPhoto() {
        showSelectImageDialog();
    }

    @Override
    public void onDeletePhoto(int position) {
        // Removes the same position from data, so a deleted image is neither uploaded nor
        // previewed.
        data.remove(position);
    }

    @Override
    public void onPreviewPhoto(String s, int position) {
        // Previews the picked media starting at the tapped position; a delete inside the preview
        // leaves data unchanged, and the long-press hook returns false.
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(position, true, data);
    }
}
