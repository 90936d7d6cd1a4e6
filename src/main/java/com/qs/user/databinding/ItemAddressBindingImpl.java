/*
 * Binds one address row to an AddressItemViewModel. The row root and the edit label get the view
 * model's click commands, and two text views show the recipient and phone of the AddressBean held
 * in the view model's observable field. setViewModel, field-change callbacks and invalidateAll
 * record what changed as bits in mDirtyFlags and schedule a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose masks match. Two inverse listeners copy
 * text typed into the name and phone views back into the bean.
 */
package com.qs.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qs.user.BR;
import com.qs.user.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemAddressBindingImpl extends ItemAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table gives tv_address slot 4 of the bindings array even though no expression
        // uses it, so the private constructor can hand it to the superclass as a typed view. Slot
        // numbers here must match the casts in that constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_address, 4);
    }

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 5 slots. Slots 0 to 3 come from the
        // views marked for binding, and slot 4 comes from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observables this binding can listen to. It matches the single
        // registration slot 0 that executeBindings uses for viewModel.mAddressBean.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that marked these views for lookup by mapBindings are cleared, so each view's
        // tag is free for other uses.
        this.itemAddress.setTag(null);
        this.tvEdit.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass, so the views are filled even before any view model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. It replaces the all-ones starting value
                // with the single full-refresh bit 0x4, which every mask in executeBindings (0x7,
                // 0x6, 0x4) contains. The next pass therefore refreshes everything and installs
                // the text watchers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still pending. The read uses the same lock the writers
        // use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, so a generic caller can tell that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.user.ui.manageraddress.AddressItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.user.ui.manageraddress.AddressItemViewModel ViewModel) {
        // The field is assigned before the flag is set, so the scheduled pass reads the new model.
        // Bit 0x2 makes that pass reread the commands and the address field, but it does not
        // reinstall the watchers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that executeBindings passes to updateRegistration for
        // viewModel.mAddressBean. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMAddressBean((androidx.databinding.ObservableField<com.qs.user.entity.AddressBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMAddressBean(androidx.databinding.ObservableField<com.qs.user.entity.AddressBean> ViewModelMAddressBean, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField sends from set) marks
        // bit 0x1. Returning true asks the superclass to schedule a rebind, and any other id
        // returns false without one.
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
        // The flags are copied and cleared under the lock. A change flagged while this pass runs
        // then stays set for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMAddressBeanPhone = null;
        java.lang.String viewModelMAddressBeanRecipient = null;
        com.qs.user.entity.AddressBean viewModelMAddressBean = null;
        com.qs.user.ui.manageraddress.AddressItemViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnItemClickCommand = null;
        androidx.databinding.ObservableField<com.qs.user.entity.AddressBean> viewModelMAddressBean1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnEditClickCommand = null;

        // 0x7 covers the bean field, the view model and a full refresh, so any recorded change
        // rereads everything. With viewModel null, all locals stay null, and the views receive
        // null text and null commands.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClickCommand = viewModel.onItemClick;
                    // read viewModel.onEditClick
                    viewModelOnEditClickCommand = viewModel.onEditClick;
                    // read viewModel.mAddressBean
                    viewModelMAddressBean1 = viewModel.mAddressBean;
                }
                // This registers the listener on the current mAddressBean in slot 0 and replaces
                // any earlier registration. Passing null when there is no view model drops the old
                // listener, so a detached field no longer triggers rebinds.
                updateRegistration(0, viewModelMAddressBean1);


                if (viewModelMAddressBean1 != null) {
                    // read viewModel.mAddressBean.get()
                    viewModelMAddressBean = viewModelMAddressBean1.get();
                }


                if (viewModelMAddressBean != null) {
                    // read viewModel.mAddressBean.get().phone
                    viewModelMAddressBeanPhone = viewModelMAddressBean.getPhone();
                    // read viewModel.mAddressBean.get().recipient
                    viewModelMAddressBeanRecipient = viewModelMAddressBean.getRecipient();
                }
        }
        // 0x6 leaves out bit 0x1. Example: after mAddressBean.set(newBean) the flags are 0x1; 0x1
        // & 0x6 is 0, so the click commands are not reapplied, while 0x1 & 0x7 is 1, so the name
        // and phone text are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.itemAddress, viewModelOnItemClickCommand, false);
            ViewAdapter.onClickCommand(this.tvEdit, viewModelOnEditClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelMAddressBeanRecipient);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelMAddressBeanPhone);
        }
        // Only a full refresh (bit 0x4) installs the watchers, so they are attached once after
        // construction. They survive setViewModel because the listeners read mViewModel each time
        // they run.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener tvNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when tvName's text changes. It reads the text, walks viewModel, mAddressBean and
        // the bean, stops silently at the first null, and stores the text with setRecipient. The
        // write goes through the bean's setter rather than mAddressBean.set, so the field sends no
        // notification and bit 0x1 is not set by it.
        @Override
        public void onChange() {
            // Inverse of viewModel.mAddressBean.get().recipient
            //         is viewModel.mAddressBean.get().setRecipient(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName);
            // localize variables for thread safety
            // viewModel.mAddressBean.get()
            com.qs.user.entity.AddressBean viewModelMAddressBean = null;
            // viewModel
            com.qs.user.ui.manageraddress.AddressItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mAddressBean
            androidx.databinding.ObservableField<com.qs.user.entity.AddressBean> viewModelMAddressBean1 = null;
            // viewModel.mAddressBean != null
            boolean viewModelMAddressBeanJavaLangObjectNull = false;
            // viewModel.mAddressBean.get() != null
            boolean viewModelMAddressBeanJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMAddressBean1 = viewModel.mAddressBean;

                viewModelMAddressBeanJavaLangObjectNull = (viewModelMAddressBean1) != (null);
                if (viewModelMAddressBeanJavaLangObjectNull) {




                    viewModelMAddressBean = viewModelMAddressBean1.get();

                    viewModelMAddressBeanJavaLangObjectNull1 = (viewModelMAddressBean) != (null);
                    if (viewModelMAddressBeanJavaLangObjectNull1) {




                        viewModelMAddressBean.setRecipient(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This is the phone counterpart of the listener above. It copies tvPhone's text into the
        // bean through setPhone when viewModel, mAddressBean and the bean are all non-null, and
        // otherwise does nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.mAddressBean.get().phone
            //         is viewModel.mAddressBean.get().setPhone(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            // localize variables for thread safety
            // viewModel.mAddressBean.get()
            com.qs.user.entity.AddressBean viewModelMAddressBean = null;
            // viewModel
            com.qs.user.ui.manageraddress.AddressItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mAddressBean
            androidx.databinding.ObservableField<com.qs.user.entity.AddressBean> viewModelMAddressBean1 = null;
            // viewModel.mAddressBean != null
            boolean viewModelMAddressBeanJavaLangObjectNull = false;
            // viewModel.mAddressBean.get() != null
            boolean viewModelMAddressBeanJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMAddressBean1 = viewModel.mAddressBean;

                viewModelMAddressBeanJavaLangObjectNull = (viewModelMAddressBean1) != (null);
                if (viewModelMAddressBeanJavaLangObjectNull) {




                    viewModelMAddressBean = viewModelMAddressBean1.get();

                    viewModelMAddressBeanJavaLangObjectNull1 = (viewModelMAddressBean) != (null);
                    if (viewModelMAddressBeanJavaLangObjectNull1) {




                        viewModelMAddressBean.setPhone(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): viewModel.mAddressBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
