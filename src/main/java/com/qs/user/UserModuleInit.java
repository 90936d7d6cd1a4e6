/*
 * Initialization hook for the user module: both the early and the low-priority phase only log a
 * message and return false.
 */
package com.qs.user;

import android.app.Application;

import com.qs.base.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

public class UserModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("用户模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("用户模块初始化 -- onInitLow");
        return false;
    }
}
