/*
 * Wraps one address as a list row and offers two click commands. One opens the add/edit address
 * screen with the address as JSON. The other returns the address to the calling screen as a result
 * and closes it, except in "mine" mode.
 */
package com.qs.user.ui.manageraddress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.qs.user.entity.AddressBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AddressItemViewModel extends ItemViewModel<ManagerAddressViewModel> {
    //绑定当前地址
    public ObservableField<AddressBean> mAddressBean = new ObservableField<>();

    //编辑
    public BindingCommand onEditClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Edit mode sends isEdit true and the whole bean serialized by Gson under "info";
            // unlike editAddress, no isInit extra is sent.
            ARouter.getInstance().build("/user/AddAddress").withBoolean("isEdit",true)
                    .withString("info",new Gson().toJson(mAddressBean.get()))
                    .navigation();
        }
    });

    //点击整item
    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // In "mine" mode a row tap does nothing. Otherwise the address goes back under
            // "result" with RESULT_OK, which relies on the activity having been stored in
            // mContext.
            if (viewModel.isMine.get()){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("result",new Gson().toJson(mAddressBean.get()));
            viewModel.mContext.get().setResult(Activity.RESULT_OK,new Intent().putExtras(bundle));
            viewModel.mContext.get().finish();
        }
    });


    public AddressItemViewModel(ManagerAddressViewModel viewModel,AddressBean addressBean) {
        super(viewModel);
        mAddressBean.set(addressBean);
    }
}
