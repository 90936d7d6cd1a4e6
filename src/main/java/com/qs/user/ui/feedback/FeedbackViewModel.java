/*
 * Submits the feedback text bound in mFeedback and closes the screen once the server reports
 * success. The submit command skips empty text. Otherwise postFeedback sends the text with the
 * session id stored under "user_sid" and shows a loading dialog while the request runs.
 */
package com.qs.user.ui.feedback;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableField;

import com.qs.base.utils.RetrofitClient;
import com.qs.user.service.ApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 *  <br> // @Positive: 意见反馈
 **/
public class FeedbackViewModel extends BaseViewModel {

    public FeedbackViewModel(Application application) {
        super(application);
    }

    public ObservableField<Context> mContext = new ObservableField<>();
    public ObservableField<String> mFeedback = new ObservableField<>("");

    public BindingCommand OnSubmitClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // mFeedback starts as an empty string, so an untouched form returns here without
            // sending any request.
            if (mFeedback.get().isEmpty()) {
                return;
            }
            postFeedback();
        }
    });

    private void postFeedback() {
        String sid = SPUtils.getInstance().getString("user_sid");

        RetrofitClient.getInstance().create(ApiService.class)
                .postFeedback(sid,mFeedback.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(baseResponse -> {
                    dismissDialog();

                    // Only an ok response closes the screen. Any other response keeps the form
                    // open with its text.
                    if (((me.goldze.mvvmhabit.http.BaseResponse) baseResponse).isOk()){
                        finish();
                    }

                },throwable -> {
                    // A failed request also closes the loading dialog and leaves the screen open.
                    dismissDialog();

                },()->{
                    dismissDialog();

                });

    }


}
