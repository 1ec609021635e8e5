/*
 * Turns the message-list response from MainViewModel.loadMessages into two outputs: the entries
 * list in messages and a boolean in unreadFlag.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.MessageBean;
import com.gardetia.cloud.storage.bean.MessageBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

/**
 * 用于更新消息通知
 */
class MessageObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<MessageBeanWrapper>> {

    final MainViewModel viewModel;

    MessageObserver(MainViewModel mainViewModel) {
        mainViewModel.super();
        viewModel = mainViewModel;
    }

    @Override
    public void onNext(BaseObjectBean<MessageBeanWrapper> messages) {
        super.onNext(messages);
        if (messages.getResult() != null) {
            // Set before the flag, even when the entries list is null.
            viewModel.messages.setValue(messages.getResult().getEntries());
            // unreadFlag becomes true only when at least one entry reports isIsRead() false; a
            // null or empty list, a null result and an error all set it false. Example: three
            // entries with one unread give count 1 and set true.
            if (messages.getResult().getEntries() != null && messages.getResult().getEntries().size() != 0) {
                int count = 0;
                for (MessageBean bean : messages.getResult().getEntries()) {
                    if (!bean.isIsRead()) {
                        count++;
                    }
                }
                if (count > 0) viewModel.unreadFlag.setValue(true);
                else viewModel.unreadFlag.setValue(false);
            } else {
                viewModel.unreadFlag.setValue(false);
            }
        } else {
            viewModel.unreadFlag.setValue(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.unreadFlag.setValue(false);
    }


}
