/*
 * Module init hooks. onInitAhead logs, then sets AutoSize to custom-fragment mode with dp and sp
 * support off and millimetres as the subunit. onInitLow only logs. Both return false.
 */
package com.qs.payment;

import android.app.Application;

import com.qs.base.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

/**
 * 支付模块初始化类
 */
public class PaymentModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("支付模块初始化 -- onInitAhead");
        // Settings go on the shared AutoSizeConfig singleton, so they apply across the whole app.
        AutoSizeConfig.getInstance().setCustomFragment(true);
        AutoSizeConfig.getInstance().getUnitsManager().setSupportDP(false)
                .setSupportSP(false).setSupportSubunits(Subunits.MM);
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("支付模块初始化 -- onInitLow");

        return false;
    }
}
