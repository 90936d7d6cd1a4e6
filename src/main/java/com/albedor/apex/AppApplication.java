package com.albedor.apex;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.igexin.sdk.PushManager;
import com.qs.base.base.IModuleInit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.CustomToast;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Starts the app: the framework's context, then every module's init, BaseModuleInit first
 * (it starts ARouter), onInitAhead for all before onInitLow for all, then the push service.
 */
public class AppApplication extends Application {

    /** Module init classes, in the order they run. */
    private static final String[] MODULE_INITS = {
            "com.qs.base.base.BaseModuleInit",
            "com.qs.sign.SignModuleInit",
            "com.qs.user.UserModuleInit",
            "com.qs.msg.MsgModuleInit",
            "com.qs.payment.PaymentModuleInit",
    };

    /** Modules whose route tables (ARouter$$Root$$module...) are registered, ARouter's own first. */
    private static final String[] ROUTE_MODULES = {
            "arouterapi", "modulebase", "modulemain", "modulesign", "modulehome", "moduleuser",
            "modulepayment", "modulesetting", "modulemsg", "modulespoken",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        CustomToast.mContext = this;
        FacebookSdk.sdkInitialize(this);
        registerRoutes();
        List<IModuleInit> inits = new ArrayList<>();
        for (String name : MODULE_INITS) {
            try {
                inits.add((IModuleInit) Class.forName(name).newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("module init " + name, e);
            }
        }
        for (IModuleInit init : inits) {
            init.onInitAhead(this);
        }
        for (IModuleInit init : inits) {
            init.onInitLow(this);
        }
        PushManager.getInstance().initialize(this);
    }

    /**
     * ARouter finds its tables by scanning the APK's dex files, which a JVM host does not have; this
     * hands it the class names the way its build plugin does on a device, before ARouter.init.
     */
    private static void registerRoutes() {
        try {
            Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
                    .getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : ROUTE_MODULES) {
                for (String kind : new String[]{"Root", "Providers", "Interceptors"}) {
                    String name = "com.alibaba.android.arouter.routes.ARouter$$" + kind + "$$" + module;
                    try {
                        Class.forName(name);
                    } catch (ClassNotFoundException absent) {
                        continue;
                    }
                    register.invoke(null, name);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("route tables", e);
        }
    }
}
