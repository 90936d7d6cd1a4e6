/*
 * View model for one message row. It copies a MessageEntity's title, content and time into fields
 * when the row is created, choosing the language once. A tap builds an ARouter navigation to the
 * details route, carrying the chosen title and content.
 */
package com.qs.msg.ui.msgcenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.entity.MessageEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Row of the message list in the app's language; a tap opens the message.
 */
public class MsgCenterItemViewModel extends ItemViewModel<MsgCenterViewModel> {
    /**
     * Fixed at construction, so a later language change does not affect rows that already exist.
     */
    public final String title;
    public final String content;
    public final String time;

    public MsgCenterItemViewModel(MsgCenterViewModel viewModel, MessageEntity entity) {
        super(viewModel);
        // Any stored value other than "CN" selects the English fields; for example "EN" gives
        // title = getTitle_en(). A missing value counts as "CN".
        boolean cn = SPUtils.getInstance().getString("Language", "CN").equals("CN");
        title = cn ? entity.getTitle() : entity.getTitle_en();
        content = cn ? entity.getContent() : entity.getContent_en();
        // Time is taken as-is in both languages.
        time = entity.getTime();
    }

    /**
     * Sends the already-localized title and content as extras named "title" and "content", the
     * names MessageDetailsActivity reads.
     */
    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/message/message/details")
                    .withString("title", title)
                    .withString("content", content)
                    .navigation();
        }
    });
}
