/*
 * Hosts four task-list tabs in a ViewPager with a sliding tab strip. Each tab is a MyTaskFragment
 * built with a type code. The tab titles come from mTitles through the pager adapter. On every
 * resume, postTaskStatistics asks the server for per-status counts and, on an ok response,
 * replaces mTitles with titles carrying the counts in parentheses, then asks the tab strip to
 * redraw.
 */
package com.qs.user.ui.task.mytask;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.qs.base.utils.RetrofitClient;
import com.qs.user.R;
import com.qs.user.entity.TaskStatisticsEntity;
import com.qs.user.service.ApiService;
import com.qs.widget.widget.QSTitleNavigationView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class MyTaskActivity extends AppCompatActivity {

    private QSTitleNavigationView qsTitleNavi;

    private SlidingTabLayout slidingTabLayout;
    private ViewPager viewPager;
    /**
     * Parallel to mFragments by index: title i labels fragment i. It starts as the plain titles
     * and is replaced whole by the statistics response.
     */
    private String[] mTitles;
    /**
     * Order must match mTitles. The adapter serves these exact instances, so each position always
     * maps to the same fragment.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task);
        ActivityUtil.addActivity(this);

        StatusBarUtil.darkMode(this);

        qsTitleNavi = findViewById(R.id.qs_title_navi);
        qsTitleNavi
                .setAutoFinish(this)
                .setTitleCenterText(getString(R.string.res_my_task));

        mTitles = new String[]{
                getResources().getString(R.string.res_all),
                getResources().getString(R.string.user_underway),
                getResources().getString(R.string.user_completed),
                getResources().getString(R.string.user_no_pass)
        };
        // Type codes feed MyTaskFragment's status mapping. For example, the second tab, the
        // "underway" title, is built with 3, which sends status "2". The third, "completed", uses
        // 2, which sends "1". The fourth uses 4, which sends "3".
        mFragments.add(new MyTaskFragment(1));
        mFragments.add(new MyTaskFragment(3));
        mFragments.add(new MyTaskFragment(2));
        mFragments.add(new MyTaskFragment(4));

        slidingTabLayout = findViewById(R.id.slidingTabLayout);
        viewPager = findViewById(R.id.viewPager);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // The tab strip takes its tab texts from the adapter's getPageTitle, so it reads mTitles
        // through the adapter.
        slidingTabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the counts on every resume, so titles follow changes made on other screens.
        postTaskStatistics();
    }

    /**
     * Reads the outer fields at call time. Swapping mTitles and calling notifyDataSetChanged on
     * the tab strip is therefore enough to show new titles.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    private void postTaskStatistics() {
        // An absent session id gives an empty string, which is still sent to the server.
        String sid = SPUtils.getInstance().getString("user_sid", "");

        RetrofitClient.getInstance().create(ApiService.class).postTaskStatistics(sid)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<TaskStatisticsEntity>>() {
                    @Override
                    public void accept(BaseResponse<TaskStatisticsEntity> taskStatisticsEntityBaseResponse) throws Exception {
                        // A response that is not ok leaves the existing titles. For example, if
                        // getTotal() is 7, the first title becomes the res_all text followed by
                        // "(7)".
                        if(taskStatisticsEntityBaseResponse.isOk()) {
                            mTitles = new String[]{
                                    getResources().getString(R.string.res_all) + "(" + taskStatisticsEntityBaseResponse.getData().getTotal() + ")",
                                    getResources().getString(R.string.user_underway) + "(" + taskStatisticsEntityBaseResponse.getData().getIngtotal() + ")",
                                    getResources().getString(R.string.user_completed) + "(" + taskStatisticsEntityBaseResponse.getData().getOktotal() + ")",
                                    getResources().getString(R.string.user_no_pass) + "(" + taskStatisticsEntityBaseResponse.getData().getNototal() + ")"
                            };

                            // Makes the tab strip rebuild its tabs, which pulls the new mTitles
                            // through getPageTitle.
                            slidingTabLayout.notifyDataSetChanged();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        // Failures are only printed. The titles keep their last values.
                        responseThrowable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }
}
