/*
 * Keeps the bank-card detail form in step with an AddBankcardDetailViewModel in both directions.
 * Seven ObservableField<String> properties fill the form's text views, five EditTexts write typed
 * text back through inverse listeners, and the view model's commands become click handlers. One
 * mDirtyFlags bitmask is shared by every path: setViewModel, field-change callbacks and
 * invalidateAll set bits under the instance lock and schedule a pass. executeBindings then takes
 * and clears the mask and touches only the views whose masks it hits. The constructor must map
 * every view before invalidateAll queues the first full pass.
 */
package com.qs.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qs.user.BR;
import com.qs.user.R;

public class ActivityBankInputInfoBindingImpl extends ActivityBankInputInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 10 is found by view id rather than by tag, which is why mapBindings is sized to 11
        // slots (0 to 10) and the title navigation view lands in bindings[10].
        sViewsWithIds.put(R.id.qs_title_navi, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView9 come from the tagged slots of the same number; the EditTexts are
     * two-way, while the TextViews at 2 and 3 only display text and take clicks.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.Button mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Each inverse listener reads the current text, then pushes it into the matching field of
        // whatever view model is set at that moment; with no view model or a null field, the edit
        // is dropped.
        @Override
        public void onChange() {
            // write the edited text back to viewModel.bankcardNumber
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.qs.user.ui.account.addbankcard.AddBankcardDetailViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.bankcardNumber != null) {
                // When the text differs from the stored value, set notifies, which reaches
                // onFieldChange, raises bit 0x1 and schedules a pass that writes the same text
                // back into mboundView1.
                viewModel.bankcardNumber.set(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.branchName
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.qs.user.ui.account.addbankcard.AddBankcardDetailViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.branchName != null) {
                viewModel.branchName.set(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.accountName
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            com.qs.user.ui.account.addbankcard.AddBankcardDetailViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.accountName != null) {
                viewModel.accountName.set(text);
            }
        }
    };
    /**
     * The idCard and phone listeners mirror those for branchName and accountName; the TextViews at
     * slots 2 and 3 have no listener, so depositBank and locationBank change only from the view
     * model side.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.idCard
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            com.qs.user.ui.account.addbankcard.AddBankcardDetailViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.idCard != null) {
                viewModel.idCard.set(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.phone
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            com.qs.user.ui.account.addbankcard.AddBankcardDetailViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.phone != null) {
                viewModel.phone.set(text);
            }
        }
    };

    public ActivityBankInputInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 11-slot array indexed by the
        // numbers used below; slots 8 and 10 go straight to the base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBankInputInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding can watch, one per local field id 0 to
        // 6 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[8]
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[10]
            );
        // Each bound view's tag is cleared once the view is mapped; setRootTag then links the root
        // view back to this binding so later bind calls on it find this instance.
        this.ivLicence.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Queues the first full pass; until it runs, no text, watcher or click handler is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone already matches every mask in
                // executeBindings, so any earlier pending bits add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves state untouched and returns
        // false, so the caller can tell it was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.user.ui.account.addbankcard.AddBankcardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.user.ui.account.addbankcard.AddBankcardDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is inside every field mask and the click mask but not the 0x100-only
            // watcher checks. A new view model therefore re-reads and re-registers all seven
            // fields and rebinds the clicks, while the text watchers already attached stay as they
            // are.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so these cases must stay aligned
        // with ids 0 to 6 in executeBindings and with the bits 0x1 to 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBankcardNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDepositBank((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLocationBank((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBranchName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAccountName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIdCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBankcardNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelBankcardNumber, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks the field
        // dirty; true tells the base class to request a rebind, false lets it skip one.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The handlers from here on match the bankcardNumber one and differ only in the bit they set,
     * from 0x2 to 0x40.
     */
    private boolean onChangeViewModelDepositBank(androidx.databinding.ObservableField<java.lang.String> ViewModelDepositBank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationBank(androidx.databinding.ObservableField<java.lang.String> ViewModelLocationBank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBranchName(androidx.databinding.ObservableField<java.lang.String> ViewModelBranchName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountName(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdCard(androidx.databinding.ObservableField<java.lang.String> ViewModelIdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qs.user.ui.account.addbankcard.AddBankcardDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankcardNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDepositBank = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocationBank = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBranchName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdCard = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        // Worked case: a bankcardNumber edit sets only 0x1, so 0x181 matches here and at
        // mboundView1's setText, while 0x182, 0x180 and the rest miss, leaving every other view
        // alone.
        if ((dirtyFlags & 0x181L) != 0) {
            if (viewModel != null) {
                // read viewModel.bankcardNumber
                viewModelBankcardNumber = viewModel.bankcardNumber;
            }
            // Listens to the current field under local id 0 and stops listening to any earlier
            // one; with no view model, null is passed and the old listener is only removed.
            updateRegistration(0, viewModelBankcardNumber);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            if (viewModel != null) {
                // read viewModel.depositBank
                viewModelDepositBank = viewModel.depositBank;
            }
            updateRegistration(1, viewModelDepositBank);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            if (viewModel != null) {
                // read viewModel.locationBank
                viewModelLocationBank = viewModel.locationBank;
            }
            updateRegistration(2, viewModelLocationBank);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            if (viewModel != null) {
                // read viewModel.branchName
                viewModelBranchName = viewModel.branchName;
            }
            updateRegistration(3, viewModelBranchName);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            if (viewModel != null) {
                // read viewModel.accountName
                viewModelAccountName = viewModel.accountName;
            }
            updateRegistration(4, viewModelAccountName);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            if (viewModel != null) {
                // read viewModel.idCard
                viewModelIdCard = viewModel.idCard;
            }
            updateRegistration(5, viewModelIdCard);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            if (viewModel != null) {
                // read viewModel.phone
                viewModelPhone = viewModel.phone;
            }
            updateRegistration(6, viewModelPhone);
        }
        // With no view model or a null field, null text is written into the EditText.
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBankcardNumber != null ? viewModelBankcardNumber.get() : null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Watchers are attached only on the 0x100 pass from invalidateAll; the listeners read
            // mViewModel when they fire, so swapping the view model later needs no reattachment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDepositBank != null ? viewModelDepositBank.get() : null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Slot 3 mirrors slot 2: display-only text from locationBank, refreshed on bit 0x4 or
            // a new view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLocationBank != null ? viewModelLocationBank.get() : null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBranchName != null ? viewModelBranchName.get() : null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAccountName != null ? viewModelAccountName.get() : null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelIdCard != null ? viewModelIdCard.get() : null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPhone != null ? viewModelPhone.get() : null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        // Click commands depend only on the view model object, so they are rebound only when 0x80
        // or 0x100 is set; with no view model, each view is given a null command.
        if ((dirtyFlags & 0x180L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModel != null ? viewModel.selectDepositBank : null, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModel != null ? viewModel.selectBankLocation : null, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivLicence, viewModel != null ? viewModel.electronicBankingLicenceClick : null, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModel != null ? viewModel.submitClick : null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bankcardNumber
        flag 1 (0x2L): viewModel.depositBank
        flag 2 (0x4L): viewModel.locationBank
        flag 3 (0x8L): viewModel.branchName
        flag 4 (0x10L): viewModel.accountName
        flag 5 (0x20L): viewModel.idCard
        flag 6 (0x40L): viewModel.phone
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
