/*
 * Lets the user pick one image from the gallery, show it in a four-column grid, and preview it.
 * The pick is mirrored into PhotoSelectViewModel so the data-bound button text can show how many
 * images are chosen. initParam injects the routed tags, and initViewObservable hands them and the
 * activity context to the view model. It also wires the adapter's add and item-click callbacks and
 * requests storage permission. The picker returns through onActivityResult, which replaces the
 * grid list, the view model list and the button count together.
 */
package com.qs.setting.ui.photoselect;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.qs.base.contract.BaseEntity;
import com.qs.base.simple.pictureselector.FullyGridLayoutManager;
import com.qs.base.simple.pictureselector.GridImageAdapter;
import com.qs.base.utils.GlideEngine;
import com.qs.base.views.CommonPromptDialog;
import com.qs.setting.BR;
import com.qs.setting.R;
import com.qs.setting.databinding.ActivityPhotoSelectSettingBinding;
import com.qs.widget.widget.QSTitleNavigationView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;

public class PhotoSelectActivity extends BaseActivity<ActivityPhotoSelectSettingBinding, PhotoSelectViewModel> {

    @Override
    public void initParam() {
        // Runs the generated injector, which fills tags from the intent. This has to happen before
        // initViewObservable copies tags into the view model.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_photo_select_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
    }

    @Override
    public void initData() {
        // Sets up the green title bar with a back arrow, a centered title and a right-hand cancel
        // text.
        binding.qsTitleNavi.getInstance()
                .setBackBackgroud(R.color.green)
                .setAutoFinish(this)
                .setBackImageView(R.drawable.res_title_back_white)
                .setTitleCenterText(getString(R.string.setting_photo_select))
                .setTitleCenterTextColor(getResources().getColor(R.color.white))
                .setTitleRightText(getString(R.string.res_cancel))
                .setTitleRightTextColor(getResources().getColor(R.color.white))
                .setTitleRightTextSize(14)
                .setOnTitleClickListener(new QSTitleNavigationView.OnTitleClickListener() {
                    @Override
                    public void onTitleClick(int statre) {
                        // Only click state 2 closes the screen. Every other title click state is
                        // ignored.
                        if (statre == 2) {
                            finish();
                        }
                    }
                });
    }

    /**
     * Package-private so the generated injector can assign it. It is null when the intent carries
     * no "tags" extra.
     */
    ArrayList<BaseEntity> tags;

    private GridImageAdapter adapter;
    /**
     * Backs the grid and the preview. Each picker result replaces this reference, so the adapter
     * needs setList again after every pick.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Opens the gallery for images only, with exactly one pick and no camera tile. The request
     * code PictureConfig.CHOOSE_REQUEST must match the case in onActivityResult.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(PhotoSelectActivity.this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1).setMinSelectNum(1).setImageSpanCount(4).setSelectionMode(2).isPreviewImage(true).isDisplayCamera(false)
                    .isSelectZoomAnim(true).setCompressEngine(new GlideEngine.ImageFileCompressEngine()).forResult(PictureConfig.CHOOSE_REQUEST);
        }

    };

    /**
     * 预览图片点击事件
     *
     * @param position
     */
    public void showSelectImageDialog(int position) {
        // Builds a prompt whose positive button opens a full-screen preview of selectList,
        // starting at the tapped position. The cast assumes selectList currently holds an
        // ArrayList. The negative button does nothing.
        new CommonPromptDialog.Builder(this)
                .setMessage(getString(com.qs.base.R.string.select_image_tips))
                .setPositiveButton(view -> PictureSelector
                        .create(this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }

                            @Override
                            public void onPreviewDelete(int position) {

                            }
                        })
                        .startActivityPreview(position, true, (ArrayList<LocalMedia>) selectList))
                .setNegativeButton(view -> {
                })
                .create();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Gives the view model its context here. PhotoSelectViewModel.onCreate reads mContext to
        // build the button text, so it must already be set when that runs.
        viewModel.mContext.set(this);
        // Replaces the view model's default empty list with the injected one, which may be null.
        viewModel.tags = tags;
        KLog.e(tags);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        // Tapping the adapter's add tile calls onAddPicClickListener, which opens the single-image
        // picker.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        // The grid's cap of 9 is separate from the picker, which returns at most one image per
        // pick.
        adapter.setSelectMax(9);
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                //预览图片
                showSelectImageDialog(position);
            }
        });

        //请求权限
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        // RxPermissions sends a single true here only when both storage
                        // permissions are granted. Only in that case are the picker's cached files
                        // of every media type deleted. A refusal just shows a toast.
                        if (granted) {
                            // 已经获取权限
                            PictureFileUtils.deleteCacheDirFile(PhotoSelectActivity.this, SelectMimeType.ofAll());
                        } else {
                            // 未获取权限
                            Toast.makeText(PhotoSelectActivity.this,getString(R.string.base_permissions_refuse_camera_sdcard),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick falls through with no change, so the previous grid, list and
        // button text stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The new list replaces the old one rather than adding to it. For example,
                    // picking one image after an earlier pick still leaves a size of 1, and the
                    // button formats the count 1.
                    selectList = PictureSelector.obtainSelectorList(data);
                    // Like the grid list, the view model list holds only the latest pick.
                    viewModel.selectList.clear();
                    viewModel.selectList.addAll(selectList);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    // The adapter still points at the old list until this call, so
                    // notifyDataSetChanged alone would not show the new pick.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    // The button count comes from the latest pick.
                    viewModel.btnText.set(String.format(getString(R.string.base_complete_select), selectList.size()));
                    break;
            }
        }
    }
}
