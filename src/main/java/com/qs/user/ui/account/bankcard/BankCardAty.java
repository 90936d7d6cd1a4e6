/*
 * Hosts the bank card screen: it binds activity_bank_card to a BankCardViewModel through the
 * viewModel variable, styles the status bar and title bar in one dark colour, and hands itself to
 * the view model as context. Title clicks of type 2 run the view model's toPriPubClick, which
 * opens the add-card route.
 */
package com.qs.user.ui.account.bankcard;

import android.os.Bundle;

import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivityBankCardBinding;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class BankCardAty extends BaseActivity<ActivityBankCardBinding,BankCardViewModel> {
   @Override
   public int initContentView(Bundle savedInstanceState) {
      return R.layout.activity_bank_card;
   }
   
   @Override
   public int initVariableId() {
      return BR.viewModel;
   }
   
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      addActivity(this);
      // The status bar is tinted with the same colour as the title background set below, so the
      // two read as one dark strip.
      StatusBarUtil.immersive(this,getResources().getColor(R.color.viewBgColorBlack25282C));
   }
   
   @Override
   public void initData() {
      binding.qsTitleNavi.setAutoFinish(this).setBackBackgroud(R.color.viewBgColorBlack25282C)
                         .setTitleCenterText(getString(R.string.user_bankcard))
                         .setTitleCenterTextColor(getResources().getColor(R.color.white))
                         .setBackImageView(R.drawable.res_title_back_white)
                         .setTitleRightImageVisible()
                         .setOnTitleClickListener(new QSTitleNavigationView.OnTitleClickListener() {
         @Override
         public void onTitleClick(int type) {
            // Other title click types are ignored here; back handling is left to setAutoFinish.
            if (type == 2){
               viewModel.toPriPubClick.execute();
            }
         }
      });
      // The view model reads this context when it builds item models, colours the button text and
      // shows popups, so it must be set before the first list result arrives.
      viewModel.setContext(this);
   }
   
}
