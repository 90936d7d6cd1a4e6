/*
 * Supplies a pager with fragments and titles from two parallel lists indexed by page position.
 * setFragments removes every current fragment from the FragmentManager and runs that removal at
 * once, then swaps in the new list and notifies. Because getItemPosition always answers
 * POSITION_NONE, the pager treats every page as changed and rebuilds it after each notify.
 */
package com.qs.home.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
  private List<Fragment> list;
  private List<String> title;
  private FragmentManager fm;
  public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> list, List<String> title) {
    super(fm);
    this.fm = fm;
    this.list = list;
    this.title=title;
  }
  @Override
  public Fragment getItem(int position) {
    return list.get(position);
  }
  @Override
  public int getCount() {
    return list.size();
  }
  @Override
  public CharSequence getPageTitle(int position) {
    // The title list is never replaced by setFragments, so it must hold at least as many entries
    // as the fragment list or this get throws.
    return title.get(position);
  }
  public void setFragments(ArrayList<Fragment> fragments) {
    if (this.list != null) {
      FragmentTransaction ft = fm.beginTransaction();
      for (Fragment f : this.list) {
        ft.remove(f);
      }
      ft.commit();
      // Runs the committed removals now, so the old fragments are gone before notifyDataSetChanged
      // makes the pager ask for the new ones.
      fm.executePendingTransactions();
    }
    this.list = fragments;
    notifyDataSetChanged();
  }
  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    return super.instantiateItem(container, position);
  }
  @Override
  public int getItemPosition(Object object) {
    // Answering POSITION_NONE for every object makes each notify drop and re-create all pages, not
    // just the changed ones.
    return POSITION_NONE;
  }
}
