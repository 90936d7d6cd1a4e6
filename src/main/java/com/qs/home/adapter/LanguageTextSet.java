package com.qs.home.adapter;

import android.widget.TextView;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Picks the Chinese or English string for a TextView from the stored language.
 */
public class LanguageTextSet {
  /**
   * 按当前语言显示对应的名称
   * @param nameZn   中文名称
   * @param nameEn    英文名称
   * @param tv_showText 显示的文本
   */
  public static void setText(String nameZn,String nameEn,TextView tv_showText){
    // Any stored language other than exactly "CN" shows the English name.
    boolean is_CN = SPUtils.getInstance().getLanguageStr().equals("CN");
    if (is_CN){
      tv_showText.setText(nameZn);
    }else {
      tv_showText.setText(nameEn);
    }
  }
}
