/*
 * Implements both IModuleInit hooks. Each hook only writes a fixed message through KLog.e and
 * returns false.
 */
package com.qs.sign;

import android.app.Application;

import com.qs.base.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

public class SignModuleInit implements IModuleInit {

    @Override
    public boolean onInitAhead(Application application){
        KLog.e("登录模块初始化 -- onInitAhead");

        return false;
    }

    @Override
    public boolean onInitLow(Application application){
        KLog.e("登录模块初始化 -- onInitLow");

        return false;
    }

}
