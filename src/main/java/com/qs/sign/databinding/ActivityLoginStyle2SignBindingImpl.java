/*
 * Keeps the second login screen in sync with a LoginStyle2ViewModel: six observable fields feed
 * the phone-code label, three EditTexts, an ImageView showing mImageBitmap and a TextView showing
 * msmHint, and seven views forward clicks to the view model's commands. Changes mark bits in
 * mDirtyFlags through setViewModel, through onFieldChange when a registered field notifies, or
 * through invalidateAll; a rebind then runs executeBindings, which copies and clears the bits and
 * updates the views. Edits in the three EditTexts flow back into phone, mImgAuthCode and
 * mSMSAuthCode through InverseBindingListeners, and those fields' notifications mark their bits
 * again for another pass.
 */
package com.qs.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qs.sign.BR;
import com.qs.sign.ui.loginstyle2.LoginStyle2ViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityLoginStyle2SignBindingImpl extends ActivityLoginStyle2SignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views found by their layout tags; the number in each name is the view's index in the mapped
     * bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    @NonNull
    private final TextView mboundView10;

    public ActivityLoginStyle2SignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: indices 0 to 10 all come from tagged views, since sViewsWithIds is null
        // and no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginStyle2SignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, one per observable passed to updateRegistration in
        // executeBindings; bindings[2] becomes the phone-code label.
        super(bindingComponent, root, 6
            , (TextView) bindings[2]
            );
        this.tvPhoneCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 7 is set, yet every conditional block in executeBindings tests a mask
                // containing 0x80, so a full invalidation refreshes the image, rebinds the click
                // commands and installs the text watchers.
                mDirtyFlags = 0x80L;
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
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((LoginStyle2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed: the next pass unregisters all six fields and sets null text, a
     * null bitmap and null commands.
     */
    public void setViewModel(@Nullable LoginStyle2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 selects the image and click-command blocks; the text setters run on every pass
            // regardless.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 5: phoneCode, phone, mImgAuthCode, mSMSAuthCode, mImageBitmap, msmHint.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot n raises bit n, e.g. a notification from msmHint in slot 5 ORs in 1L <<
                    // 5 = 0x20; any property id other than BR._all returns false and raises
                    // nothing.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginStyle2ViewModel viewModel = mViewModel;
        ObservableField<String> viewModelPhoneCode = viewModel != null ? viewModel.phoneCode : null;
        ObservableField<String> viewModelPhone = viewModel != null ? viewModel.phone : null;
        ObservableField<String> viewModelMImgAuthCode = viewModel != null ? viewModel.mImgAuthCode : null;
        ObservableField<String> viewModelMSMSAuthCode = viewModel != null ? viewModel.mSMSAuthCode : null;
        ObservableField<android.graphics.Bitmap> viewModelMImageBitmap = viewModel != null ? viewModel.mImageBitmap : null;
        ObservableField<String> viewModelMsmHint = viewModel != null ? viewModel.msmHint : null;
        // Re-registering each slot on every pass moves the listener to whatever field object the
        // current view model holds, and a null field unregisters that slot.
        updateRegistration(0, viewModelPhoneCode);
        updateRegistration(1, viewModelPhone);
        updateRegistration(2, viewModelMImgAuthCode);
        updateRegistration(3, viewModelMSMSAuthCode);
        updateRegistration(4, viewModelMImageBitmap);
        updateRegistration(5, viewModelMsmHint);
        // These five setText calls are unguarded, so every pass, whatever bit caused it, pushes
        // all five strings again.
        TextViewBindingAdapter.setText(this.tvPhoneCode, viewModelPhoneCode != null ? viewModelPhoneCode.get() : null);
        TextViewBindingAdapter.setText(this.mboundView3, viewModelPhone != null ? viewModelPhone.get() : null);
        TextViewBindingAdapter.setText(this.mboundView4, viewModelMImgAuthCode != null ? viewModelMImgAuthCode.get() : null);
        TextViewBindingAdapter.setText(this.mboundView6, viewModelMSMSAuthCode != null ? viewModelMSMSAuthCode.get() : null);
        TextViewBindingAdapter.setText(this.mboundView8, viewModelMsmHint != null ? viewModelMsmHint.get() : null);
        // 0xd0 is bits 4, 6 and 7: a bitmap change, a new view model or a full invalidation; e.g.
        // dirtyFlags 0x20 from msmHint gives 0x20 & 0xd0 = 0 and the image is left as it is.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView5.setImageBitmap(viewModelMImageBitmap != null ? viewModelMImageBitmap.get() : null);
        }
        // 0xc0 is bits 6 and 7, so commands are rebound only when the view model changes or
        // everything is invalidated, never when one of its fields changes.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModel != null ? viewModel.onFinishClick : null, false);
            ViewAdapter.onClickCommand(this.tvPhoneCode, viewModel != null ? viewModel.phoneCodeOnClick : null, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModel != null ? viewModel.onSendImageAuthCodeClick : null, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModel != null ? viewModel.onClearSMSAuthCodeClick : null, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModel != null ? viewModel.onSendSMSAuthCodeClick : null, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModel != null ? viewModel.onLoginClick : null, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModel != null ? viewModel.onAccountLoginClick : null, false);
        }
        // Bit 7 alone, so the three watchers are attached on the first pass and after
        // invalidateAll only; the listeners read mViewModel when they fire, so a view model set
        // later still receives the edits.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
    }
    /**
     * Copies the phone EditText's text into viewModel.phone; with no view model or a null field
     * the edit is dropped. When phone then notifies, slot 1 raises bit 0x2 for the next pass.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginStyle2ViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.phone != null) {
                viewModel.phone.set(TextViewBindingAdapter.getTextString(mboundView3));
            }
        }
    };
    /**
     * Same path for the EditText at index 4 into mImgAuthCode, whose notification raises bit 0x4.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginStyle2ViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.mImgAuthCode != null) {
                viewModel.mImgAuthCode.set(TextViewBindingAdapter.getTextString(mboundView4));
            }
        }
    };
    /**
     * Same path for the EditText at index 6 into mSMSAuthCode, whose notification raises bit 0x8.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginStyle2ViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.mSMSAuthCode != null) {
                viewModel.mSMSAuthCode.set(TextViewBindingAdapter.getTextString(mboundView6));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneCode
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.mImgAuthCode
        flag 3 (0x8L): viewModel.mSMSAuthCode
        flag 4 (0x10L): viewModel.mImageBitmap
        flag 5 (0x20L): viewModel.msmHint
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
