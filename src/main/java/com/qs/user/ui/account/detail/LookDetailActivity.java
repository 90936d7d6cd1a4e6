/*
 * Shows two detail lists in swipeable tabs: a LookDetailFragment of type 1 under the income title
 * and one of type 2 under the withdrawal-record title. mTitles and mFragments are filled in the
 * same order, and MyPagerAdapter reads both by position, so their indexes must stay aligned and
 * their lengths equal. SlidingTabLayout takes its tab labels from the pager adapter once the
 * ViewPager has it.
 */
package com.qs.user.ui.account.detail;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.qs.user.R;
import com.qs.widget.widget.QSTitleNavigationView;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class LookDetailActivity extends AppCompatActivity {
   private QSTitleNavigationView qsTitleNavi;
   private SlidingTabLayout slidingTabLayout;
   private ViewPager viewPager;
   private ArrayList<Fragment> mFragments = new ArrayList<>();
   private String[] mTitles;
   private MyPagerAdapter mAdapter;
   
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_look_detail);
      ActivityUtil.addActivity(this);
      StatusBarUtil.darkMode(this);
      qsTitleNavi = findViewById(R.id.qs_title_navi);
      qsTitleNavi.setAutoFinish(this).setTitleCenterText(getString(R.string.user_look_detail));
      mTitles = new String[]{getString(R.string.user_detail_income), getString(R.string.user_withdrawal_record)};
      // Types 1 and 2 match the income and withdrawal titles at indexes 0 and 1.
      mFragments.add(new LookDetailFragment(1));
      mFragments.add(new LookDetailFragment(2));
      slidingTabLayout = findViewById(R.id.slidingTabLayout);
      viewPager = findViewById(R.id.viewPager);
      mAdapter = new MyPagerAdapter(getSupportFragmentManager());
      // The adapter is set before setViewPager because the tab layout builds its tabs from the
      // adapter it finds on the pager.
      viewPager.setAdapter(mAdapter);
      slidingTabLayout.setViewPager(viewPager);
      // Opens on the income tab.
      viewPager.setCurrentItem(0);
   }
   
   /**
    * Serves the fragments built in onCreate rather than creating new ones in getItem.
    */
   private class MyPagerAdapter extends FragmentPagerAdapter {
      
      MyPagerAdapter(FragmentManager fm) {
         super(fm);
      }
      
      @Override
      public int getCount() {
         return mFragments.size();
      }
      
      @Override
      public CharSequence getPageTitle(int position) {
         // Read by the same index as mFragments, so every fragment needs a title.
         return mTitles[position];
      }
      
      @Override
      public Fragment getItem(int position) {
         return mFragments.get(position);
      }
   }
}
