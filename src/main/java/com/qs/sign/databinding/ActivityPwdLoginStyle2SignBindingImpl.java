/*
 * Keeps the style-2 password login screen in step with PwdLoginStyle2ViewModel in both directions.
 * Six observable view-model fields are registered as slots 0 to 5, and a change sets a bit in
 * mDirtyFlags. requestRebind then schedules executeBindings, which snapshots and clears the flags
 * and re-pushes text, bitmap, password visibility and click commands, each behind its own mask.
 * Three text watchers, installed only on a full rebind, write typed text back into phone, password
 * and mImgAuthCode. Every read and write of mDirtyFlags happens under the object's lock, so a flag
 * set on one thread is seen whole by the pass that clears it.
 */
package com.qs.sign.databinding;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.ui.pwdloginstyle2.PwdLoginStyle2ViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityPwdLoginStyle2SignBindingImpl extends ActivityPwdLoginStyle2SignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds all 13 views through the tags the layout gives them
        // rather than through ids.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final EditText mboundView8;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;

    public ActivityPwdLoginStyle2SignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 13 views, indexed as the private
        // constructor expects, with index 0 the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPwdLoginStyle2SignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable slots used by updateRegistration; indices 9, 3 and 2
        // become the parent's ivAuthCode, ivPhoneCode and tvPhoneCode.
        super(bindingComponent, root, 6
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        // Each setTag(null) clears the tag mapBindings read to find that view, leaving the tag
        // free once binding is done.
        this.ivAuthCode.setTag(null);
        this.ivPhoneCode.setTag(null);
        this.tvPhoneCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        // Forces the first pass: flag 7 makes executeBindings set every view, including the
        // one-time text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x80 passes every mask in
                // executeBindings and text is pushed on every pass anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; for any other id nothing changes and
        // false tells the caller so. A value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PwdLoginStyle2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PwdLoginStyle2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 makes the next pass re-register the six fields and rebind the click
            // commands; the text watchers stay as they were.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 5: phoneCode, phone, password, mImgAuthCode, mImageBitmap, isShowPassword.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: a new password value arrives on slot 2 and sets bit 0x4, and true
                    // asks the base class to schedule a rebind; any other fieldId returns false
                    // and causes none.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change flagged while this pass runs sets a fresh
        // bit and earns another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PwdLoginStyle2ViewModel viewModel = mViewModel;
        // A null view model makes every field null, so the views below get empty text, no bitmap,
        // the hidden-password state and null commands.
        ObservableField<String> viewModelPhoneCode = viewModel != null ? viewModel.phoneCode : null;
        ObservableField<String> viewModelPhone = viewModel != null ? viewModel.phone : null;
        ObservableField<String> viewModelPassword = viewModel != null ? viewModel.password : null;
        ObservableField<String> viewModelMImgAuthCode = viewModel != null ? viewModel.mImgAuthCode : null;
        ObservableField<android.graphics.Bitmap> viewModelMImageBitmap = viewModel != null ? viewModel.mImageBitmap : null;
        ObservableBoolean viewModelIsShowPassword = viewModel != null ? viewModel.isShowPassword : null;
        // updateRegistration moves each slot's listener onto the current field and drops the one
        // on a previous view model's field, so only the bound view model's changes reach
        // onFieldChange.
        updateRegistration(0, viewModelPhoneCode);
        updateRegistration(1, viewModelPhone);
        updateRegistration(2, viewModelPassword);
        updateRegistration(3, viewModelMImgAuthCode);
        updateRegistration(4, viewModelMImageBitmap);
        updateRegistration(5, viewModelIsShowPassword);
        // Text is pushed on every pass without a mask. The adapter's setText leaves a view alone
        // when its text already matches, so echoing back what the user just typed neither moves
        // the cursor nor loops.
        TextViewBindingAdapter.setText(this.tvPhoneCode, viewModelPhoneCode != null ? viewModelPhoneCode.get() : null);
        TextViewBindingAdapter.setText(this.mboundView4, viewModelPhone != null ? viewModelPhone.get() : null);
        TextViewBindingAdapter.setText(this.mboundView6, viewModelPassword != null ? viewModelPassword.get() : null);
        TextViewBindingAdapter.setText(this.mboundView8, viewModelMImgAuthCode != null ? viewModelMImgAuthCode.get() : null);
        // 0xd0 covers flags 4, 6 and 7. Example: if only phone changed, the snapshot is 0x2, 0x2 &
        // 0xd0 is 0, and the bitmap is not set again.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.ivAuthCode.setImageBitmap(viewModelMImageBitmap != null ? viewModelMImageBitmap.get() : null);
        }
        // 0xe0 covers flags 5, 6 and 7. A missing field counts as false, giving the hide icon and
        // masked input; true swaps to the display icon and visible-password input.
        if ((dirtyFlags & 0xe0L) != 0) {
            boolean viewModelIsShowPasswordGet = viewModelIsShowPassword != null && viewModelIsShowPassword.get();
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, AppCompatResources.getDrawable(mboundView7.getContext(), viewModelIsShowPasswordGet ? R.drawable.password_display : R.drawable.password_hide));
            this.mboundView6.setInputType(viewModelIsShowPasswordGet ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // 0xc0 covers flags 6 and 7: the commands are plain fields, not observables, so they need
        // rebinding only when the view model itself is replaced. tvPhoneCode and ivPhoneCode share
        // phoneCodeOnClick.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModel != null ? viewModel.onFinishClick : null, false);
            ViewAdapter.onClickCommand(this.tvPhoneCode, viewModel != null ? viewModel.phoneCodeOnClick : null, false);
            ViewAdapter.onClickCommand(this.ivPhoneCode, viewModel != null ? viewModel.phoneCodeOnClick : null, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModel != null ? viewModel.clearPhoneOnClick : null, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModel != null ? viewModel.showPasswordOnClick : null, false);
            ViewAdapter.onClickCommand(this.ivAuthCode, viewModel != null ? viewModel.onSendImageAuthCodeClick : null, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModel != null ? viewModel.onLoginClick : null, false);
            ViewAdapter.onClickCommand(this.mboundView11, viewModel != null ? viewModel.authcodeLoginOnClick : null, false);
            ViewAdapter.onClickCommand(this.mboundView12, viewModel != null ? viewModel.forgetpasswordOnClick : null, false);
        }
        // Flag 7 only: the watchers are installed once per full invalidate and still work after a
        // view-model swap, because they read mViewModel when the text changes.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
    }
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mViewModel at each change, so text goes to whichever view model is bound now;
            // with none bound, or a null field, the typed text is dropped.
            PwdLoginStyle2ViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.phone != null) {
                viewModel.phone.set(TextViewBindingAdapter.getTextString(mboundView4));
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PwdLoginStyle2ViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.password != null) {
                viewModel.password.set(TextViewBindingAdapter.getTextString(mboundView6));
            }
        }
    };
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PwdLoginStyle2ViewModel viewModel = mViewModel;
            // Setting the field flags slot 3, and the next pass re-sends the same text, which the
            // adapter ignores.
            if (viewModel != null && viewModel.mImgAuthCode != null) {
                viewModel.mImgAuthCode.set(TextViewBindingAdapter.getTextString(mboundView8));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneCode
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.mImgAuthCode
        flag 4 (0x10L): viewModel.mImageBitmap
        flag 5 (0x20L): viewModel.isShowPassword
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
