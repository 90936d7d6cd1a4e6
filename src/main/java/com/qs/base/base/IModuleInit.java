package com.qs.base.base;

import android.app.Application;

public interface IModuleInit {
    /**
     * 初始化优先级高
     *
     * @param application
     * @return
     */
    boolean onInitAhead(final Application application);

    /**
     * 初始化优先级低
     *
     * @param application
     * @return
     */
    boolean onInitLow(final Application application);

}
