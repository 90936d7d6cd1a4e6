/*
 * Binds one comment list row to a CommentItemViewModel in both directions. executeBindings copies
 * six strings from the view model's current CommentBean into the row's text views and wires the
 * root click to the view model's onItemClick. Six text-change listeners write edited text back
 * into that same bean. Bits in mDirtyFlags record what changed (0x1 the observed mCommentBean
 * value, 0x2 a new view model, 0x4 a full invalidation) and decide which parts executeBindings
 * redoes. setViewModel, invalidateAll and field-change callbacks only set bits and schedule a
 * rebind; the views themselves are updated later in executeBindings.
 */
package com.qs.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.entity.CommentBean;
import com.qs.user.ui.mycomment.CommentItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The superclass constructor receives ten views as fields, including tvComment, tvReply and
 * tvType, which this class also binds; the four views held here are reached only inside this
 * class.
 */
public class ItemCommentBindingImpl extends ItemCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that carry no binding expression to their slots in the bindings array;
        // slots 7 to 13 are handed to the superclass constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_comment, 7);
        sViewsWithIds.put(R.id.img_layout, 8);
        sViewsWithIds.put(R.id.img_1, 9);
        sViewsWithIds.put(R.id.img_2, 10);
        sViewsWithIds.put(R.id.img_3, 11);
        sViewsWithIds.put(R.id.layout_goods, 12);
        sViewsWithIds.put(R.id.iv_goods, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Inverse side for the time view: on each text change of mboundView2 the new text goes into
     * CommentBean.setTime. Each step of viewModel, mCommentBean and get() is null-checked, so an
     * edit made with no view model or no bean is dropped rather than thrown.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mCommentBean.time
            //         is viewModel.mCommentBean.setTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            CommentItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mCommentBean
            ObservableField<CommentBean> viewModelMCommentBean = null;
            // viewModel.mCommentBean != null
            boolean viewModelMCommentBeanJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMCommentBean = viewModel.mCommentBean;

                viewModelMCommentBeanJavaLangObjectNull = (viewModelMCommentBean) != (null);
                if (viewModelMCommentBeanJavaLangObjectNull) {
                    // The value is written into the bean instance currently held; the
                    // ObservableField itself is not set() here.
                    CommentBean viewModelMCommentBeanGet = viewModelMCommentBean.get();
                    if (viewModelMCommentBeanGet != null) {
                        viewModelMCommentBeanGet.setTime((java.lang.String)callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same pattern as the time listener, sending mboundView4's text into setGoodsname.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mCommentBean.goodsname
            //         is viewModel.mCommentBean.setGoodsname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            CommentItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mCommentBean
            ObservableField<CommentBean> viewModelMCommentBean = null;
            // viewModel.mCommentBean != null
            boolean viewModelMCommentBeanJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMCommentBean = viewModel.mCommentBean;

                viewModelMCommentBeanJavaLangObjectNull = (viewModelMCommentBean) != (null);
                if (viewModelMCommentBeanJavaLangObjectNull) {
                    CommentBean viewModelMCommentBeanGet = viewModelMCommentBean.get();
                    if (viewModelMCommentBeanGet != null) {
                        viewModelMCommentBeanGet.setGoodsname((java.lang.String)callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same pattern, sending mboundView5's text into setSpecificationname.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mCommentBean.specificationname
            //         is viewModel.mCommentBean.setSpecificationname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            CommentItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mCommentBean
            ObservableField<CommentBean> viewModelMCommentBean = null;
            // viewModel.mCommentBean != null
            boolean viewModelMCommentBeanJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMCommentBean = viewModel.mCommentBean;

                viewModelMCommentBeanJavaLangObjectNull = (viewModelMCommentBean) != (null);
                if (viewModelMCommentBeanJavaLangObjectNull) {
                    CommentBean viewModelMCommentBeanGet = viewModelMCommentBean.get();
                    if (viewModelMCommentBeanGet != null) {
                        viewModelMCommentBeanGet.setSpecificationname((java.lang.String)callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same pattern, sending tvComment's text into setContent.
     */
    private InverseBindingListener tvCommentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mCommentBean.content
            //         is viewModel.mCommentBean.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvComment);
            // localize variables for thread safety
            // viewModel
            CommentItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mCommentBean
            ObservableField<CommentBean> viewModelMCommentBean = null;
            // viewModel.mCommentBean != null
            boolean viewModelMCommentBeanJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMCommentBean = viewModel.mCommentBean;

                viewModelMCommentBeanJavaLangObjectNull = (viewModelMCommentBean) != (null);
                if (viewModelMCommentBeanJavaLangObjectNull) {
                    CommentBean viewModelMCommentBeanGet = viewModelMCommentBean.get();
                    if (viewModelMCommentBeanGet != null) {
                        viewModelMCommentBeanGet.setContent((java.lang.String)callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same pattern, sending tvReply's text into setReply_content; the locals are declared in a
     * different order, but the null checks still run view model first, then field, then bean.
     */
    private InverseBindingListener tvReplyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mCommentBean.reply_content
            //         is viewModel.mCommentBean.setReply_content((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvReply);
            // localize variables for thread safety
            // viewModel.mCommentBean
            ObservableField<CommentBean> viewModelMCommentBean = null;
            // viewModel.mCommentBean != null
            boolean viewModelMCommentBeanJavaLangObjectNull = false;
            // viewModel
            CommentItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMCommentBean = viewModel.mCommentBean;

                viewModelMCommentBeanJavaLangObjectNull = (viewModelMCommentBean) != (null);
                if (viewModelMCommentBeanJavaLangObjectNull) {
                    CommentBean viewModelMCommentBeanGet = viewModelMCommentBean.get();
                    if (viewModelMCommentBeanGet != null) {
                        viewModelMCommentBeanGet.setReply_content((java.lang.String)callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same pattern, sending tvType's text into setGrade.
     */
    private InverseBindingListener tvTypevalueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mCommentBean.grade
            //         is viewModel.mCommentBean.setGrade((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvType);
            // localize variables for thread safety
            // viewModel
            CommentItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mCommentBean
            ObservableField<CommentBean> viewModelMCommentBean = null;
            // viewModel.mCommentBean != null
            boolean viewModelMCommentBeanJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMCommentBean = viewModel.mCommentBean;

                viewModelMCommentBeanJavaLangObjectNull = (viewModelMCommentBean) != (null);
                if (viewModelMCommentBeanJavaLangObjectNull) {
                    CommentBean viewModelMCommentBeanGet = viewModelMCommentBean.get();
                    if (viewModelMCommentBeanGet != null) {
                        viewModelMCommentBeanGet.setGrade((java.lang.String)callbackArg_0);
                    }
                }
            }
        }
    };
    // Field ID position for bound object
    private static final int INDEX_FOR_VIEW_MODEL_M_COMMENTBEAN = 0;
    /**
     * -1 sets every bit, marking everything pending until the constructor's invalidateAll narrows
     * it to 0x4.
     */
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks root and fills a 14-slot array, indices 0 to 13 with 13 being the highest
     * in sViewsWithIds; no included layouts are used.
     */
    public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding watches; slot 0
        // (INDEX_FOR_VIEW_MODEL_M_COMMENTBEAN) is the only one and holds mCommentBean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // setTag(null) clears the layout tag each bound view carried once mapBindings has found
        // it, leaving the view's tag free.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvComment.setTag(null);
        this.tvReply.setTag(null);
        this.tvType.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with only bit 0x4, so the first executeBindings fills all texts, wires the click
        // and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone is enough because every block in
                // executeBindings tests a mask that includes it (0x7, 0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves state untouched and returns false, so the
     * caller can tell this layout lacks that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed. Bit 0x2 makes the next pass re-read onItemClick and
     * mCommentBean and re-register the observer, but the text watchers are not reattached, because
     * that needs 0x4.
     */
    public void setViewModel(@Nullable CommentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding's own viewModel property;
        // requestRebind then schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a watched observable in slot localFieldId notifies; returning true asks for a
     * rebind. Only slot 0 exists, so every other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INDEX_FOR_VIEW_MODEL_M_COMMENTBEAN :
                return onChangeViewModelMCommentBean((ObservableField<CommentBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all, which ObservableField.set sends) sets bit 0x1; a
     * notification for a specific property id returns false.
     */
    private boolean onChangeViewModelMCommentBean(ObservableField<CommentBean> ViewModelMCommentBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while
            // bindings run sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.mCommentBean.goodsname
        java.lang.String viewModelMCommentBeanGoodsname = null;
        // viewModel
        CommentItemViewModel viewModel = mViewModel;
        // viewModel.mCommentBean.content
        java.lang.String viewModelMCommentBeanContent = null;
        // viewModel.mCommentBean.time
        java.lang.String viewModelMCommentBeanTime = null;
        // viewModel.mCommentBean.specificationname
        java.lang.String viewModelMCommentBeanSpecificationname = null;
        // viewModel.mCommentBean.reply_content
        java.lang.String viewModelMCommentBeanReplyContent = null;
        // viewModel.mCommentBean
        ObservableField<CommentBean> viewModelMCommentBean = null;
        // viewModel.mCommentBean.grade
        java.lang.String viewModelMCommentBeanGrade = null;

        BindingCommand viewModelOnItemClickAndroidViewViewOnClickListenerCommand = null;

        // Values are read for any of the three bits. With a null view model the command and field
        // stay null and every text becomes null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClickAndroidViewViewOnClickListenerCommand = viewModel.onItemClick;
                    // read viewModel.mCommentBean
                    viewModelMCommentBean = viewModel.mCommentBean;
                }
            // Moves the slot 0 listener onto the current mCommentBean field and drops the old one;
            // with null it only unregisters, so a field that has been replaced no longer triggers
            // this row.
            updateRegistration(0, viewModelMCommentBean);


            // A null field or a null bean leaves all six strings null, which clears the text views
            // below.
            if (viewModelMCommentBean != null) {
                // read viewModel.mCommentBean.get()
                CommentBean commentBean = viewModelMCommentBean.get();


                if (commentBean != null) {
                    // read viewModel.mCommentBean.goodsname
                    viewModelMCommentBeanGoodsname = commentBean.getGoodsname();
                    // read viewModel.mCommentBean.content
                    viewModelMCommentBeanContent = commentBean.getContent();
                    // read viewModel.mCommentBean.time
                    viewModelMCommentBeanTime = commentBean.getTime();
                    // read viewModel.mCommentBean.specificationname
                    viewModelMCommentBeanSpecificationname = commentBean.getSpecificationname();
                    // read viewModel.mCommentBean.reply_content
                    viewModelMCommentBeanReplyContent = commentBean.getReply_content();
                    // read viewModel.mCommentBean.grade
                    viewModelMCommentBeanGrade = commentBean.getGrade();
                }
            }
        }
        // Click wiring needs only 0x2 or 0x4, since a new bean value keeps the same view model.
        // Example: flags 0x1 give 0x1 & 0x6 = 0, so this is skipped; flags 0x2 give 0x2, so the
        // command is rebound.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClickAndroidViewViewOnClickListenerCommand, false);
        }
        // On the first pass the texts are set before the watchers are attached below, so the
        // initial fill does not go through the inverse listeners.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelMCommentBeanTime);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMCommentBeanGoodsname);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelMCommentBeanSpecificationname);
            TextViewBindingAdapter.setText(this.tvComment, viewModelMCommentBeanContent);
            TextViewBindingAdapter.setText(this.tvReply, viewModelMCommentBeanReplyContent);
            TextViewBindingAdapter.setText(this.tvType, viewModelMCommentBeanGrade);
        }
        // Only a full invalidation attaches watchers, so they are added on the first pass and not
        // on later view-model or bean changes. Each gets null before, on and after callbacks and
        // only its inverse listener.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvComment, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvCommentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvReply, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvReplyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvType, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvTypevalueandroidTextAttrChanged);
        }
    }
}
