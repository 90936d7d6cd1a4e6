/*
 * Keeps an add-address form and an AddAddressViewModel in step in both directions. Seven
 * observable fields of the view model are registered as local fields 0 to 6. A change to any of
 * them, a new view model or invalidateAll sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose masks
 * overlap them. Edits in the four inputs and the area-code view flow back through the
 * InverseBindingListener fields, which write the text into the matching ObservableField and so
 * start the forward path again.
 */
package com.qs.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.ui.addaddress.AddAddressViewModel;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by a binding
     * expression; the title bar lands in slot 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qs_title_navi, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This is the row whose click runs the select-default command, held in slot 6 of the bindings
     * array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    /**
     * This is the delete text in slot 8; both its click and its visibility come from the view
     * model.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher attached in executeBindings when the text changes. The new
        // value goes into viewModel.address, whose change listener then sets flag 0x10 and
        // schedules a rebind.
        @Override
        public void onChange() {
            // write the edited text back to viewModel.address
            String text = TextViewBindingAdapter.getTextString(etAddress);
            // The view model is read at call time, so an edit made before setViewModel, or while
            // address is null, is dropped rather than stored.
            AddAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAddress = viewModel.address;
                if (viewModelAddress != null) {
                    viewModelAddress.set(text);
                }
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same path as the address listener, writing to viewModel.name, which marks
        // flag 0x20.
        @Override
        public void onChange() {
            // write the edited text back to viewModel.name
            String text = TextViewBindingAdapter.getTextString(etName);
            AddAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelName = viewModel.name;
                if (viewModelName != null) {
                    viewModelName.set(text);
                }
            }
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same path, writing to viewModel.phone, which marks flag 0x8.
        @Override
        public void onChange() {
            // write the edited text back to viewModel.phone
            String text = TextViewBindingAdapter.getTextString(etPhone);
            AddAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.set(text);
                }
            }
        }
    };
    private InverseBindingListener etWeChatandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same path, writing to viewModel.weChat, which marks flag 0x2.
        @Override
        public void onChange() {
            // write the edited text back to viewModel.weChat
            String text = TextViewBindingAdapter.getTextString(etWeChat);
            AddAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelWeChat = viewModel.weChat;
                if (viewModelWeChat != null) {
                    viewModelWeChat.set(text);
                }
            }
        }
    };
    private InverseBindingListener tvPhoneCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same path, writing to viewModel.areaCode, which marks flag 0x40.
        @Override
        public void onChange() {
            // write the edited text back to viewModel.areaCode
            String text = TextViewBindingAdapter.getTextString(tvPhoneCode);
            AddAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAreaCode = viewModel.areaCode;
                if (viewModelAreaCode != null) {
                    viewModelAreaCode.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 10-slot array of views; the title bar's slot
     * 9 is found through sViewsWithIds.
     */
    public ActivityAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed fields and matches the registration ids 0 to 6 used in
        // executeBindings and onFieldChange. The casts pick each base-class view out of its slot.
        super(bindingComponent, root, 7
            , (com.qs.base.views.ClearEditText) bindings[4]
            , (com.qs.base.views.ClearEditText) bindings[1]
            , (com.qs.base.views.ClearEditText) bindings[2]
            , (com.qs.base.views.ClearEditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to find these views are cleared, since each view is now held in a field.
        this.etAddress.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etWeChat.setTag(null);
        this.ivDefault.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPhoneCode.setTag(null);
        // Tags the root with this binding so that the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone lies inside every mask tested in
                // executeBindings, so it already refreshes every view, and it is the only bit that
                // attaches the text watchers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the moment any flag is set until the next executeBindings clears them.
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
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        // A value of the wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.user.ui.addaddress.AddAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.user.ui.addaddress.AddAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x80 lies in every field mask. The next pass therefore re-reads and
            // re-registers all seven observables from the new view model and rebinds the click
            // commands.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so these cases
        // must follow that numbering; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelWeChat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDelete((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAreaCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other property id is
        // ignored and returns false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeChat(androidx.databinding.ObservableField<java.lang.String> ViewModelWeChat, int fieldId) {
        // The same rule applies here, setting flag 0x2 for weChat.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDelete(androidx.databinding.ObservableInt ViewModelIsDelete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaCode(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaCode, int fieldId) {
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
        // Example: viewModel.phone.set("123") sets only 0x8. Then 0x188 & 0x8 is nonzero, so the
        // phone block reads "123" and etPhone receives it. Every other mask ANDs to zero and its
        // block is skipped.
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while this pass
            // runs sets fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCheckedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeChat = null;
        android.graphics.drawable.Drawable viewModelCheckedIvDefaultAndroidDrawableViewModel = null;
        androidx.databinding.ObservableInt viewModelIsDelete = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelWeChatGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDeleteAddressClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaCode = null;
        androidx.databinding.ObservableBoolean viewModelChecked = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSelectDefaultClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAreaCodeClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelPhoneGet = null;
        // The view model is read once for the whole pass. When it is null, every value below keeps
        // its default of null, false or 0, and the views are set to those defaults.
        com.qs.user.ui.addaddress.AddAddressViewModel viewModel = mViewModel;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelAreaCodeGet = null;
        int viewModelIsDeleteGet = 0;

        // 0x181 covers checked (0x1), a new view model (0x80) and a full invalidate (0x100); each
        // block below uses the same pattern with its own field bit.
        if ((dirtyFlags & 0x181L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.checked;
                }
                // Registering on each pass moves the change listener to whichever observable the
                // current view model holds, or to none when it is null.
                updateRegistration(0, viewModelChecked);


                // A missing checked field reads as false, which selects user_check for the default
                // icon.
                if (viewModelChecked != null) {
                    // read viewModel.checked.get()
                    viewModelCheckedGet = viewModelChecked.get();
                }
            if((dirtyFlags & 0x181L) != 0) {
                if(viewModelCheckedGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.checked.get() ? @drawable/user_checked : @drawable/user_check
                viewModelCheckedIvDefaultAndroidDrawableViewModel = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDefault.getContext(), viewModelCheckedGet ? R.drawable.user_checked : R.drawable.user_check);
        }
        // The three click commands are plain fields, not observables, so they are re-read only
        // when the view model itself changes or everything is invalidated.
        if ((dirtyFlags & 0x180L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onDeleteAddressClick
                    viewModelOnDeleteAddressClickCommand = viewModel.onDeleteAddressClick;
                    // read viewModel.onSelectDefaultClick
                    viewModelOnSelectDefaultClickCommand = viewModel.onSelectDefaultClick;
                    // read viewModel.onAreaCodeClick
                    viewModelOnAreaCodeClickCommand = viewModel.onAreaCodeClick;
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {



                if (viewModel != null) {
                    // read viewModel.weChat
                    viewModelWeChat = viewModel.weChat;
                }
                updateRegistration(1, viewModelWeChat);


                if (viewModelWeChat != null) {
                    // read viewModel.weChat.get()
                    viewModelWeChatGet = viewModelWeChat.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isDelete
                    viewModelIsDelete = viewModel.isDelete;
                }
                updateRegistration(2, viewModelIsDelete);


                // A missing isDelete leaves the value at 0, View.VISIBLE, which is then passed to
                // setVisibility.
                if (viewModelIsDelete != null) {
                    // read viewModel.isDelete.get()
                    viewModelIsDeleteGet = viewModelIsDelete.get();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {



                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(3, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {



                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(4, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(5, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.areaCode
                    viewModelAreaCode = viewModel.areaCode;
                }
                updateRegistration(6, viewModelAreaCode);


                if (viewModelAreaCode != null) {
                    // read viewModel.areaCode.get()
                    viewModelAreaCodeGet = viewModelAreaCode.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {

            // On the first pass etAddress gets its text before its watcher is attached, while the
            // other inputs get their text after theirs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewModelAddressGet);
        }
        // Watchers are attached only when 0x100 is set, that is after invalidateAll. A new view
        // model alone keeps the existing watchers, which read mViewModel at call time.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWeChat, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWeChatandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhoneCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeChat, viewModelWeChatGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The icon follows checked and is refreshed with the same mask that chose the
            // drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDefault, viewModelCheckedIvDefaultAndroidDrawableViewModel);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnSelectDefaultClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnDeleteAddressClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPhoneCode, viewModelOnAreaCodeClickCommand, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The int from isDelete is used as the visibility value unchanged, so the view model
            // must hold View.VISIBLE, INVISIBLE or GONE.
            this.mboundView8.setVisibility(viewModelIsDeleteGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // tvPhoneCode shows viewModel.areaCode and also writes back to it through its inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneCode, viewModelAreaCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.weChat
        flag 2 (0x4L): viewModel.isDelete
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.address
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel.areaCode
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.checked.get() ? @drawable/user_checked : @drawable/user_check
        flag 10 (0x400L): viewModel.checked.get() ? @drawable/user_checked : @drawable/user_check
    flag mapping end*/
}
