/*
 * Binds one language list row to a LanguageItemViewModel in one direction only. executeBindings
 * shows the entity's title in a text view, picks the checked or unchecked icon as the image view's
 * background from isChecked, and wires the row click to onItemClick. It observes the view model's
 * mLanguageEntity field in observable slot 0. Dirty bits are 0x1 for a replaced entity value, 0x2
 * for a newly set view model and 0x4 for a full invalidation.
 */
package com.qs.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.entity.LanguageEntity;
import com.qs.user.ui.language.LanguageItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemLanguageBindingImpl extends ItemLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are exposed by id, so mapBindings fills a 3-slot array (0 to 2) with just the
        // three bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    // Field ID position for bound object
    private static final int INDEX_FOR_VIEW_MODEL_M_LANGUAGEENTITY = 0;
    /**
     * -1 marks everything pending until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1;
    public ItemLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for mLanguageEntity.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x4, which falls in both the 0x7 and 0x6 masks, so title, icon
        // and click are all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((LanguageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read mLanguageEntity and onItemClick. A null view model
     * yields a null title, the unchecked icon and a null click command.
     */
    public void setViewModel(@Nullable LanguageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INDEX_FOR_VIEW_MODEL_M_LANGUAGEENTITY :
                return onChangeViewModelMLanguageEntity((ObservableField<LanguageEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLanguageEntity(ObservableField<LanguageEntity> ViewModelMLanguageEntity, int fieldId) {
        // Only BR._all, which ObservableField.set sends, counts, so replacing the entity sets 0x1;
        // other property ids return false.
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
            // Flags are copied and cleared under the lock, so changes made during the pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        LanguageItemViewModel viewModel = mViewModel;
        // viewModel.mLanguageEntity.get().isChecked()
        boolean viewModelMLanguageEntityGetIsChecked = false;
        // viewModel.mLanguageEntity
        ObservableField<LanguageEntity> viewModelMLanguageEntity = null;
        // viewModel.mLanguageEntity.get().title
        java.lang.String viewModelMLanguageEntityGetTitle = null;
        // viewModel.mLanguageEntity.get()
        LanguageEntity viewModelMLanguageEntityGet = null;
        // viewModel.onItemClick
        BindingCommand viewModelOnItemClick = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableMboundView2AndroidContextViewModelMLanguageEntityGetIsCheckedCom = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.mLanguageEntity
                viewModelMLanguageEntity = viewModel.mLanguageEntity;
            }
            // Moves the slot 0 listener to the current field; with a null view model it only
            // unregisters.
            updateRegistration(0, viewModelMLanguageEntity);


            if (viewModelMLanguageEntity != null) {
                // read viewModel.mLanguageEntity.get()
                viewModelMLanguageEntityGet = viewModelMLanguageEntity.get();
            }


            // With no entity the title stays null and isChecked stays false, so the row shows no
            // title and the unchecked icon.
            if (viewModelMLanguageEntityGet != null) {
                // read viewModel.mLanguageEntity.get().title
                viewModelMLanguageEntityGetTitle = viewModelMLanguageEntityGet.getTitle();
                // read viewModel.mLanguageEntity.get().isChecked()
                viewModelMLanguageEntityGetIsChecked = viewModelMLanguageEntityGet.isChecked();
            }
            // mark which branch of the checked state was taken
            dirtyFlags |= viewModelMLanguageEntityGetIsChecked ? 0x10L : 0x8L;

            // read AppCompatResources.getDrawable(mboundView2.getContext(), viewModel.mLanguageEntity.get().isChecked() ? R.drawable.user_icon_checked : R.drawable.user_icon_unchecked)
            androidxAppcompatResourcesGetDrawableMboundView2AndroidContextViewModelMLanguageEntityGetIsCheckedCom = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), viewModelMLanguageEntityGetIsChecked ? R.drawable.user_icon_checked : R.drawable.user_icon_unchecked);


            // The command is re-read only for 0x2 or 0x4. When only the entity changed (0x1), the
            // variable stays null, but the 0x6 block below is skipped as well, so the existing
            // click listener remains.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.onItemClick
                viewModelOnItemClick = viewModel.onItemClick;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelMLanguageEntityGetTitle);
            // The icon is applied as the view's background, not as its image source.
            ViewBindingAdapter.setBackground(this.mboundView2, androidxAppcompatResourcesGetDrawableMboundView2AndroidContextViewModelMLanguageEntityGetIsCheckedCom);
        }
    }
}
