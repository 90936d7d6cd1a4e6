/*
 * Fragment that inflates fragment_msg and gets a MsgCenterViewModel from its BaseFragment base, so
 * it shows the same paged message list as MsgCenterActivity.
 */
package com.qs.msg.ui.msg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qs.msg.BR;
import com.qs.msg.R;
import com.qs.msg.databinding.FragmentMsgBinding;
import com.qs.msg.ui.msgcenter.MsgCenterViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The Messages tab: the first page of the message list.
 */
public class MsgFragment extends BaseFragment<FragmentMsgBinding, MsgCenterViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned layout id must match FragmentMsgBinding, the binding type named in the
        // class's generic arguments.
        return R.layout.fragment_msg;
    }

    @Override
    public int initVariableId() {
        // FragmentMsgBindingImpl.setVariable accepts only this id, so any other would leave the
        // view model unbound.
        return BR.viewModel;
    }
}
