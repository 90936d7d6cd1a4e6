/*
 * Loads the signed-in user's comments page by page and shows them in a data-bound list. The screen
 * calls queryComment, or the refresh and load-more commands; each builds a request from mPage and
 * the mOnlyText filter, then either replaces the list for page 1 or appends for later pages. The
 * custom adapter fills each row's grade icon, up to three thumbnails, goods image and reply text.
 * Tapping a thumbnail opens a full-screen viewer that tracks the matching row image. When a
 * request ends, a UI flag is flipped so the activity can stop its spinner.
 */
package com.qs.user.ui.mycomment;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.qs.base.entity.BaseData;
import com.qs.base.utils.ConsumerUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ItemCommentBinding;
import com.qs.user.entity.CommentBean;
import com.qs.user.service.ApiService;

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
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyCommentViewModel extends BaseViewModel {

    /**
     * The page number is 1-based. Page 1 means a full reload and clears the list.
     */
    public ObservableInt mPage = new ObservableInt(1);
    /**
     * This is sent as the is_image filter: "2" for the all tab and "1" for the image tab.
     */
    public ObservableField<String> mOnlyText = new ObservableField<>("2");

    public ObservableField<Context> mContext = new ObservableField<>();

    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Tab state, where 0 marks the selected tab and 8 the other. The default selects the all tab.
     */
    public ObservableInt mAll = new ObservableInt(0);
    public ObservableInt mImg = new ObservableInt(8);

    /**
     * These are toggled, not set, so each change notifies the activity's callback once per request
     * outcome.
     */
    public class UIChangeObservable {
        //刷新
        ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //加载更多
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    public MyCommentViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableList<CommentItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<CommentItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_comment);
    /**
     * Besides normal binding, it sets the row views the layout does not fill from the bean itself.
     */
    public final BindingRecyclerViewAdapter<CommentItemViewModel> adapter = new BindingRecyclerViewAdapter<CommentItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, CommentItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            ItemCommentBinding itemCommentBinding = ((ItemCommentBinding) binding);
            CommentBean bean = item.mCommentBean.get();
            //评价
            if (mContext.get().getResources().getString(R.string.user_comment_baf).equals(bean.getGrade())) {
                itemCommentBinding.ivComment.setImageResource(R.drawable.icon_bad_checked);
            } else if (mContext.get().getResources().getString(R.string.user_comment_general).equals(bean.getGrade())) {
                itemCommentBinding.ivComment.setImageResource(R.drawable.icon_general_checked);
            } else {
                itemCommentBinding.ivComment.setImageResource(R.drawable.icon_good_checked);
            }
            //图片数量
            if (bean.getImgurl() != null && !bean.getImgurl().isEmpty()) {
                if (bean.getImgurl().size() == 1) {
                    Glide.with(mContext.get()).load(bean.getImgurl().get(0))
                            .apply(new RequestOptions().error(R.drawable.ic_placeholder))
                            .into(itemCommentBinding.img1);
                    itemCommentBinding.img1.setOnClickListener(new ImgClickListener(bean, 0, itemCommentBinding));
                    Glide.with(mContext.get()).clear(itemCommentBinding.img2);
                    Glide.with(mContext.get()).clear(itemCommentBinding.img3);
                    itemCommentBinding.img2.setOnClickListener(null);
                    itemCommentBinding.img3.setOnClickListener(null);
                } else if (bean.getImgurl().size() == 2) {
                    Glide.with(mContext.get()).load(bean.getImgurl().get(0))
                            .apply(new RequestOptions().error(R.drawable.ic_placeholder))
                            .into(itemCommentBinding.img1);
                    Glide.with(mContext.get()).load(bean.getImgurl().get(1))
                            .apply(new RequestOptions().error(R.drawable.ic_placeholder))
                            .into(itemCommentBinding.img2);
                    itemCommentBinding.img1.setOnClickListener(new ImgClickListener(bean, 0, itemCommentBinding));
                    itemCommentBinding.img2.setOnClickListener(new ImgClickListener(bean, 1, itemCommentBinding));
                    Glide.with(mContext.get()).clear(itemCommentBinding.img3);
                    itemCommentBinding.img3.setOnClickListener(null);
                } else {
                    Glide.with(mContext.get()).load(bean.getImgurl().get(0))
                            .apply(new RequestOptions().error(R.drawable.ic_placeholder))
                            .into(itemCommentBinding.img1);
                    Glide.with(mContext.get()).load(bean.getImgurl().get(1))
                            .apply(new RequestOptions().error(R.drawable.ic_placeholder))
                            .into(itemCommentBinding.img2);
                    Glide.with(mContext.get()).load(bean.getImgurl().get(2))
                            .apply(new RequestOptions().error(R.drawable.ic_placeholder))
                            .into(itemCommentBinding.img3);

                    itemCommentBinding.img1.setOnClickListener(new ImgClickListener(bean, 0, itemCommentBinding));
                    itemCommentBinding.img2.setOnClickListener(new ImgClickListener(bean, 1, itemCommentBinding));
                    itemCommentBinding.img3.setOnClickListener(new ImgClickListener(bean, 2, itemCommentBinding));
                }
                itemCommentBinding.imgLayout.setVisibility(View.VISIBLE);
            } else {
                // Without images the whole strip is hidden, so stale thumbnails in it are not
                // seen.
                itemCommentBinding.imgLayout.setVisibility(View.GONE);
            }
            // goods img
            Glide.with(itemCommentBinding.ivGoods).load(bean.getGoods_img())
                    .apply(new RequestOptions().error(R.drawable.ic_placeholder))
                    .into(itemCommentBinding.ivGoods);
            //客服回复
            if (TextUtils.isEmpty(bean.getReply_content())) {
                itemCommentBinding.tvReply.setVisibility(View.GONE);
            } else {
                itemCommentBinding.tvReply.setVisibility(View.VISIBLE);
                // 重复绑定时不再重复添加前缀
                if (!bean.getReply_content().startsWith("客服回复：")) {
                    bean.setReply_content("客服回复：" + bean.getReply_content());
                }
                // The prefixed text is stored back on the row model, so the bound reply view shows
                // it.
                item.mCommentBean.set(bean);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on every resume, with the current filter.
        mPage.set(1);
        queryComment();
    }

    public void queryComment() {
        // The request carries the session id and language from preferences (the language defaults
        // to CN), the tab filter, the page and a fixed page size of 20.
        Map<String, String> params = new HashMap<>();
        params.put("sid", SPUtils.getInstance().getString("user_sid"));
        params.put("lang", SPUtils.getInstance().getString("Language", "CN"));
        params.put("is_image", mOnlyText.get());
        params.put("page", String.valueOf(mPage.get()));
        params.put("limit", "20");
        // A first-page request empties the list before the network call starts.
        if (mPage.get() == 1) {
            observableList.clear();
        }
        showDialog();
        RetrofitClient.getInstance().create(ApiService.class)
                .queryComment(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                }).subscribe(new ConsumerUtil<BaseData<List<CommentBean>>>() {
            @Override
            public void onAccept(BaseData<List<CommentBean>> listBaseData) {
                // A null data payload leaves the list untouched, but the spinner is still stopped
                // below.
                if (listBaseData.getData() != null) {
                    if (mPage.get() == 1) {
                        disposeRefreshData(listBaseData.getData());
                    } else {
                        disposeLoadMoreData(listBaseData.getData());
                    }
                }
                disposeRefreshLoadmoreStatus();
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable responseThrowable) {
                // The spinner is stopped before the page is stepped back. For example, a failed
                // load of page 3 flips the load-more flag and then returns to page 2; stepping
                // back first from page 2 would drop to page 1 and flip the refresh flag instead.
                responseThrowable.printStackTrace();
                disposeRefreshLoadmoreStatus();
                if (mPage.get() > 1) {
                    mPage.set(mPage.get() - 1);
                }
                dismissDialog();
            }
        }, new Action() {
            @Override
            public void run() {
                // On normal completion this stops the spinner and closes the loading dialog, since
                // onAccept does not close it.
                disposeRefreshLoadmoreStatus();
                dismissDialog();
            }
        });
    }

    /**
     * 刷新/加载状态
     */
    private void disposeRefreshLoadmoreStatus() {
        // The current page picks which flag to flip, so callers must run this before changing
        // mPage.
        if (mPage.get() == 1) {//刷新
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {//加载更多
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    /**
     * New items are appended before the old snapshot is removed, so the list is never empty in
     * between; the old entries, at the front, are then removed with a notice to the list's adapter.
     */
    private void disposeRefreshData(List<CommentBean> newDatas) {
        ObservableList<CommentItemViewModel> oldList = new ObservableArrayList<>();
        oldList.addAll(observableList);
        for (CommentBean commentBean : newDatas) {
            CommentItemViewModel itemViewModel = new CommentItemViewModel(MyCommentViewModel.this, commentBean);
            observableList.add(itemViewModel);
        }
        // This removes the first oldList.size() entries, which are the rows present before the new
        // ones were added. For example, with 20 old rows and 5 new rows, the list ends with just
        // the 5 new ones.
        observableList.subList(0, oldList.size()).clear();
        oldList.clear();
    }

    private void disposeLoadMoreData(List<CommentBean> newDatas) {
        // Each new bean becomes a row model after the existing rows, with no check for duplicates.
        for (CommentBean flowNewsBean : newDatas) {
            CommentItemViewModel itemViewModel = new CommentItemViewModel(MyCommentViewModel.this, flowNewsBean);
            observableList.add(itemViewModel);
        }
    }

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A refresh always restarts at page 1, so queryComment clears and reloads the list.
            mPage.set(1);
            queryComment();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page advances before the request and is stepped back if it fails.
            mPage.set(mPage.get() + 1);
            queryComment();
        }
    });

    /**
     * Opens a full-screen viewer over the comment's images, starting at the tapped slot.
     */
    public class ImgClickListener implements View.OnClickListener {
        /**
         * Filled from the bean when the listener is created at bind time, so the viewer shows the
         * URLs present then.
         */
        private ArrayList<Object> imgPaths = new ArrayList<>();
        private int position;
        private ItemCommentBinding itemCommentBinding;

        public ImgClickListener(CommentBean commentBean, int position, ItemCommentBinding itemCommentBinding) {
            imgPaths.addAll(commentBean.getImgurl());
            this.position = position;
            this.itemCommentBinding = itemCommentBinding;
        }

        @Override
        public void onClick(View view) {
            new XPopup.Builder(mContext.get())
                    .asImageViewer((ImageView) view, position, imgPaths, new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int pos) {
                                    //定位到指定位置position的那个ImageView去
                                    popupView.updateSrcView(pos == 0 ? itemCommentBinding.img1
                                            : pos == 1 ? itemCommentBinding.img2 : itemCommentBinding.img3);
                                }
                            },
                            new XPopupImageLoader() {
                                @Override
                                public void loadImage(int pos, @NonNull Object uri, @NonNull ImageView imageView) {
                                    //加载图片
                                    String url = (String) uri;
                                    // Target.SIZE_ORIGINAL makes Glide load the full-resolution
                                    // image instead of one scaled to the view.
                                    RequestOptions options = new RequestOptions()
                                            .placeholder(R.mipmap.ic_launcher_round)
                                            .override(Target.SIZE_ORIGINAL);
                                    Glide.with(imageView)
                                            .load(url)
                                            .apply(options)
                                            .into(imageView);
                                }

                                @Override
                                public File getImageFile(@NonNull Context context, @NonNull Object uri) {
                                    try {
                                        // This waits on Glide's download of the image to its cache
                                        // and returns the file. Any failure is printed and null is
                                        // returned.
                                        return Glide.with(context).downloadOnly().load(uri).submit().get();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return null;
                                    }
                                }
                            })
                    .show();
        }
    }

}
