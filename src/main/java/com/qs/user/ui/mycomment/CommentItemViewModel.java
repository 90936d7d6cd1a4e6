/*
 * Wraps one comment record as a row model for the comment list. When the saved language is not CN,
 * it swaps in the English grade text before exposing the record through an observable field.
 */
package com.qs.user.ui.mycomment;

import androidx.databinding.ObservableField;

import com.qs.user.entity.CommentBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;

public class CommentItemViewModel extends ItemViewModel<MyCommentViewModel> {

    public ObservableField<CommentBean> mCommentBean = new ObservableField<>();

    public CommentItemViewModel(MyCommentViewModel viewModel, CommentBean bean) {
        super(viewModel);
        // This overwrites the bean's grade in place, so the adapter's grade check later compares
        // against the English text.
        if (!SPUtils.getInstance().getLanguageStr().equals("CN")) {
            bean.setGrade(bean.getGrade_en());
        }
        this.mCommentBean.set(bean);
    }

    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
}
