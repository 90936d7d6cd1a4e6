/*
 * Keeps the SMS-code screen in sync with a MsgCodeViewModel: four observable fields drive the
 * message text, the countdown label, the visibility of the view that sends a new code, and the
 * error text, and that view forwards clicks to onSendMsgCodeClick. Field changes, setViewModel and
 * invalidateAll mark bits in mDirtyFlags, and executeBindings consumes them; all text and
 * visibility updates run on every pass, while the click command is rebound only for a new view
 * model or a full invalidation.
 */
package com.qs.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.ui.msgcode.MsgCodeViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ActivityMsgcodeSignBindingImpl extends ActivityMsgcodeSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed indices 5 to 7, after the tagged
        // views 0 to 4, which is where the constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 5);
        sViewsWithIds.put(R.id.qs_code_view, 6);
        sViewsWithIds.put(R.id.qs_num_view, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ActivityMsgcodeSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 4 from tags plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMsgcodeSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots match the four observables registered in executeBindings.
        super(bindingComponent, root, 4
            , (com.qs.widget.widget.QSCodeView) bindings[6]
            , (com.qs.widget.widget.QSNumKeyboardView) bindings[7]
            , (View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 lies inside the 0x30 mask, so a full invalidation also rebinds the click
                // command.
                mDirtyFlags = 0x20L;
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
            setViewModel((MsgCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MsgCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 marks a new or null view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3: msmContent, countDown, isShowError, errorInfo.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot n raises bit n; e.g. errorInfo in slot 3 ORs in 0x8, which
                    // executeBindings never tests, but the pass it causes still refreshes all
                    // texts and visibilities.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps a change made during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        MsgCodeViewModel viewModel = mViewModel;
        ObservableField<String> viewModelMsmContent = viewModel != null ? viewModel.msmContent : null;
        ObservableField<String> viewModelCountDown = viewModel != null ? viewModel.countDown : null;
        ObservableBoolean viewModelIsShowError = viewModel != null ? viewModel.isShowError : null;
        ObservableField<String> viewModelErrorInfo = viewModel != null ? viewModel.errorInfo : null;
        // Registration follows the current view model's fields; a null field leaves that slot
        // unobserved.
        updateRegistration(0, viewModelMsmContent);
        updateRegistration(1, viewModelCountDown);
        updateRegistration(2, viewModelIsShowError);
        updateRegistration(3, viewModelErrorInfo);
        // The countdown text is read once and used both for its label and for the send view's
        // visibility.
        String viewModelCountDownGet = viewModelCountDown != null ? viewModelCountDown.get() : null;
        TextViewBindingAdapter.setText(this.mboundView1, viewModelMsmContent != null ? viewModelMsmContent.get() : null);
        TextViewBindingAdapter.setText(this.mboundView2, viewModelCountDownGet);
        // While StringUtils.isNoEmpty reports the countdown text as non-empty the send view is
        // GONE; otherwise it is VISIBLE.
        this.mboundView3.setVisibility(StringUtils.isNoEmpty(viewModelCountDownGet) ? View.GONE : View.VISIBLE);
        TextViewBindingAdapter.setText(this.mboundView4, viewModelErrorInfo != null ? viewModelErrorInfo.get() : null);
        // A missing isShowError field counts as false and hides the error text.
        this.mboundView4.setVisibility(viewModelIsShowError != null && viewModelIsShowError.get() ? View.VISIBLE : View.GONE);
        // 0x30 is bits 4 and 5: a new view model or invalidateAll; e.g. a countDown change raises
        // only 0x2, so 0x2 & 0x30 = 0 and the command is kept.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView3, viewModel != null ? viewModel.onSendMsgCodeClick : null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.msmContent
        flag 1 (0x2L): viewModel.countDown
        flag 2 (0x4L): viewModel.isShowError
        flag 3 (0x8L): viewModel.errorInfo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
