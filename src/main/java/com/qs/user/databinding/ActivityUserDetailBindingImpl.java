/*
 * Binds a UserDetailViewModel to the user detail layout: the avatar image, click commands on two
 * rows, and a bound/unbound label with a matching color for each of the WeChat and Facebook open
 * ids. Setting the view model, or a change in one of its three observed fields, only ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock and rewrites just the views whose mask they hit. Bits 0x1, 0x2 and 0x4 are the
 * observed fields in registration slots 0 to 2, 0x8 is the view model itself and 0x10 is a full
 * invalidate.
 */
package com.qs.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qs.user.BR;
import com.qs.user.R;

public class ActivityUserDetailBindingImpl extends ActivityUserDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than through a binding expression; each id maps to its slot
        // in the bindings array, 6 to 9, and those slots feed the title bar and three text views
        // handed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qs_title_navi, 6);
        sViewsWithIds.put(R.id.tv_account, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_sex, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Rows 2 and 3 carry the user-name and sex click commands; text views 4 and 5 show the WeChat
     * and Facebook bind state.
     */
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;

    public ActivityUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a ten-slot array, indexes 0 to 9; slots 0 to 5 are the views that
        // carry bindings and slots 6 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can register, matching registration
        // slots 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags drops the binding markers from the captured views now that each one is
        // held in a field.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the full-invalidate bit so the first pass runs
        // every section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every section mask (0x19, 0x18, 0x1a, 0x1c), so the next pass
                // re-reads and rewrites all views; plain assignment is enough because that bit
                // already covers any other pending bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // field or view model change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.user.ui.userdetail.UserDetailViewModel) variable);
        }
        else {
            // Any id other than viewModel is left unhandled and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.qs.user.ui.userdetail.UserDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every section mask, so a new view model, or null, refreshes all views and
            // moves every field registration onto the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot passed to updateRegistration: 0 for mUserInfo, 1 for
                // weChatOpenId, 2 for faceBookOpenId.
                return onChangeViewModelMUserInfo((androidx.databinding.ObservableField<com.qs.base.contract.UserInfoEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelWeChatOpenId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFaceBookOpenId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfo(androidx.databinding.ObservableField<com.qs.base.contract.UserInfoEntity> ViewModelMUserInfo, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField reports on set) marks the
        // avatar dirty; any other field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeChatOpenId(androidx.databinding.ObservableField<java.lang.String> ViewModelWeChatOpenId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaceBookOpenId(androidx.databinding.ObservableField<java.lang.String> ViewModelFaceBookOpenId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that lands while views are being
            // written sets fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qs.user.ui.userdetail.UserDetailViewModel viewModel = mViewModel;
        int iconLogoHead = 0;
        java.lang.String viewModelMUserInfoUserImg = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnUserNameClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSexClick = null;
        java.lang.String weChatBindText = null;
        int weChatBindColor = 0;
        java.lang.String faceBookBindText = null;
        int faceBookBindColor = 0;

        if ((dirtyFlags & 0x19L) != 0) {
            iconLogoHead = R.mipmap.icon_logo_head;
        }
        // 0x1f is the union of all input bits, and the nested checks then pick sections. Example:
        // if only weChatOpenId changed, the flags are 0x2, which misses 0x19 and 0x18 but hits
        // 0x1a, so only the WeChat label is recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<com.qs.base.contract.UserInfoEntity> viewModelMUserInfo = null;
                if (viewModel != null) {
                    // read viewModel.mUserInfo
                    viewModelMUserInfo = viewModel.mUserInfo;
                }
                // Moves the slot-0 listener to whatever field the current view model holds, so
                // replacing the model keeps mUserInfo observed; with a null model the field is
                // null and the listener is dropped.
                updateRegistration(0, viewModelMUserInfo);

                com.qs.base.contract.UserInfoEntity viewModelMUserInfoGet = null;
                if (viewModelMUserInfo != null) {
                    // read viewModel.mUserInfo.get()
                    viewModelMUserInfoGet = viewModelMUserInfo.get();
                }
                // A null model, null field or null entity leaves the image url null, and the
                // avatar is then set with only the head icon resource.
                if (viewModelMUserInfoGet != null) {
                    // read viewModel.mUserInfo.get().userImg
                    viewModelMUserInfoUserImg = viewModelMUserInfoGet.getUserImg();
                }
            }
            // The click commands are not observable fields, so they are re-read only when the
            // whole model changes or on a full invalidate.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.onSexClick
                viewModelOnSexClick = viewModel.onSexClick;
                // read viewModel.onUserNameClick
                viewModelOnUserNameClick = viewModel.onUserNameClick;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelWeChatOpenId = null;
                if (viewModel != null) {
                    // read viewModel.weChatOpenId
                    viewModelWeChatOpenId = viewModel.weChatOpenId;
                }
                updateRegistration(1, viewModelWeChatOpenId);

                // A null model or field passes null to isNoEmpty, and the result picks both the
                // string and the color resource.
                boolean weChatBinded = me.goldze.mvvmhabit.utils.StringUtils.isNoEmpty(viewModelWeChatOpenId != null ? viewModelWeChatOpenId.get() : null);
                // record which branch was taken
                if (weChatBinded) {
                        dirtyFlags |= 0x40L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x800L;
                }
                weChatBindText = weChatBinded ? mboundView4.getResources().getString(R.string.user_binded) : mboundView4.getResources().getString(R.string.user_unbind);
                weChatBindColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, weChatBinded ? R.color.color_binded : R.color.color_unbind);
            }
            // Same steps as the WeChat section, on slot 2 and text view 5.
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFaceBookOpenId = null;
                if (viewModel != null) {
                    // read viewModel.faceBookOpenId
                    viewModelFaceBookOpenId = viewModel.faceBookOpenId;
                }
                updateRegistration(2, viewModelFaceBookOpenId);

                boolean faceBookBinded = me.goldze.mvvmhabit.utils.StringUtils.isNoEmpty(viewModelFaceBookOpenId != null ? viewModelFaceBookOpenId.get() : null);
                // record which branch was taken
                if (faceBookBinded) {
                        dirtyFlags |= 0x100L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x200L;
                }
                faceBookBindText = mboundView5.getResources().getString(faceBookBinded ? R.string.user_binded : R.string.user_unbind);
                faceBookBindColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView5, faceBookBinded ? R.color.color_binded : R.color.color_unbind);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The head icon id is passed for both of the last two arguments.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setCircleImageUri(this.ivAvatar, viewModelMUserInfoUserImg, iconLogoHead, iconLogoHead);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both rows share mask 0x18, so they are always rebound together.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnUserNameClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnSexClick, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView4.setTextColor(weChatBindColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, weChatBindText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView5.setTextColor(faceBookBindColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, faceBookBindText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mUserInfo
        flag 1 (0x2L): viewModel.weChatOpenId
        flag 2 (0x4L): viewModel.faceBookOpenId
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.weChatOpenId empty
        flag 6 (0x40L): viewModel.weChatOpenId not empty
        flag 7 (0x80L): viewModel.faceBookOpenId empty
        flag 8 (0x100L): viewModel.faceBookOpenId not empty
        flag 9 (0x200L): viewModel.faceBookOpenId empty
        flag 10 (0x400L): viewModel.faceBookOpenId not empty
        flag 11 (0x800L): viewModel.weChatOpenId empty
        flag 12 (0x1000L): viewModel.weChatOpenId not empty
    flag mapping end*/
}
