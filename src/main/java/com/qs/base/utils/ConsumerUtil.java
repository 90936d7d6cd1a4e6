package com.qs.base.utils;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * onNext consumer of the modules' requests. A reply with code 110004 to a stored sid means the session
 * is gone: it is posted on RxBus, where MainActivity waits for it to return to login.
 */
public abstract class ConsumerUtil<T> implements Consumer<T> {

    @Override
    public void accept(T t) {
        if (t instanceof BaseResponse && ((BaseResponse) t).getCode() == 110004
                && !SPUtils.getInstance().getString("user_sid").isEmpty()) {
            RxBus.getDefault().post(t);
        }
        onAccept(t);
    }

    public abstract void onAccept(T t);
}
