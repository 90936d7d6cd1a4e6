/*
 * Keeps one button of the photo-selection layout in step with PhotoSelectViewModel: its text
 * follows the observable btnText and its click runs onNextStepClick. Each change sets bits in
 * mDirtyFlags under the object's lock, and requestRebind schedules executeBindings. That method
 * takes and clears the bits, then updates only the views whose inputs changed.
 */
package com.qs.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qs.setting.BR;
import com.qs.setting.R;
import com.qs.setting.ui.photoselect.PhotoSelectViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the button's text to btnText and its click to onNextStepClick.
 */
public class ActivityPhotoSelectSettingBindingImpl extends ActivityPhotoSelectSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id take slots 2 and 3 of the bindings array; slots 0 and 1 are the
        // root and the expression-bound TextView.
        sViewsWithIds.put(R.id.qs_title_navi, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivityPhotoSelectSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoSelectSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: local field 0, which tracks btnText.
        super(bindingComponent, root, 1
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2. Every mask in executeBindings includes it, so all views
                // refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Passing an object of another type under this id throws ClassCastException; other ids
            // return false and change nothing.
            setViewModel((PhotoSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PhotoSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to the whole btnText field counts; anything else returns false and
        // schedules nothing.
        if (localFieldId == 0 && fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoSelectViewModel viewModel = mViewModel;
        ObservableField<String> viewModelBtnText = viewModel != null ? viewModel.btnText : null;
        // Moves the change listener to the current btnText, or drops it when there is no view
        // model, so a newly set view model's field is watched from now on.
        updateRegistration(0, viewModelBtnText);
        // 0x7 covers btnText, viewModel and full refresh. Example: btnText changes, so
        // onFieldChange sets 0x1 and the text is reset here, while 0x1 & 0x6 is 0 and the click
        // command is left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBtnText != null ? viewModelBtnText.get() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModel != null ? viewModel.onNextStepClick : null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
