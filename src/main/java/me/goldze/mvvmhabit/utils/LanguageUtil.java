/*
 * Stores the chosen app language under one preference key and applies it as the locale of a
 * context's resources. switchLanguage reads the saved value, maps it to a Locale and then updates
 * the resources configuration. Only Simplified Chinese and English are ever applied.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Description: 多语言切换工具类
 */

public class LanguageUtil {
    /**
     * app的语言
     */
    public static final String KEY_APP_LANGUAGE = "key_app_language";
    /**
     * 简体中文
     */
    public static final String VALUE_LANGUAGE_ZH_CN = "value_language_zh_cn";
    /**
     * 繁体中文
     */
    public static final String VALUE_LANGUAGE_ZH_HK = "value_language_zh_hk";
    /**
     * 英语
     */
    public static final String VALUE_LANGUAGE_EN_US = "value_language_en_us";
    /**
     * 跟随系统
     */
    public static final String VALUE_LANGUAGE_SYSTEM_DEFAULT = "value_language_system_default";

    public static String getLanguage(String value) {
        // Returns the saved value, or the argument when nothing is stored under the key.
        return SPUtils.getInstance().getString(KEY_APP_LANGUAGE, value);
    }

    public static void saveLanguage(String language) {
        SPUtils.getInstance().put(KEY_APP_LANGUAGE, language);
    }


    public static void switchLanguage(Context context){
        Locale locale= Locale.ENGLISH;
        // Nothing saved counts as "follow the system"; then only a "zh" system language picks
        // Simplified Chinese.
        if (VALUE_LANGUAGE_SYSTEM_DEFAULT.equals(getLanguage(VALUE_LANGUAGE_SYSTEM_DEFAULT))){
            //判断当前的系统语言
            String local = Locale.getDefault().getLanguage();
            // Compares only the language code, so any system locale with "zh", including regional
            // variants, gives Simplified Chinese.
            if (local.equals("zh")){
               locale=Locale.SIMPLIFIED_CHINESE;
            }else{
              locale=Locale.ENGLISH;
            }
        }else if (getLanguage(KEY_APP_LANGUAGE).equals(VALUE_LANGUAGE_ZH_CN)){

            // Reached only when a saved value equals VALUE_LANGUAGE_ZH_CN; the unsaved case was
            // already taken by the first branch.
            locale=Locale.SIMPLIFIED_CHINESE;
        }else {
            // Any other saved value, VALUE_LANGUAGE_ZH_HK included, gives English.
            locale=Locale.ENGLISH;
        }
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        configuration.locale = locale;
        // Applies the locale to this context's Resources, so strings looked up through it
        // afterwards use the new language.
        resources.updateConfiguration(configuration,metrics);

    }

}
