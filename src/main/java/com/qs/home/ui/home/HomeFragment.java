/*
 * Runs the home screen: a category pager with a tab strip and a toggleable chooser grid, a logo, a
 * cart-count badge, and search, cart and share buttons. HomeViewModel fetches the data and flips
 * observable flags. The callbacks registered in initData react to those flags by redrawing the
 * badge, loading the logo, or building the pager and attaching click handlers. Sharing asks the
 * host activity, through reflection, to open its share dialog, and sends the chosen item to the
 * WeChat SDK or to ShareUtils for Facebook. A bus subscription refetches the cart count while the
 * view exists.
 */
package com.qs.home.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.utils.FileUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.base.utils.ShareUtils;
import com.qs.base.views.ShareView;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.adapter.BaseFragmentPagerAdapter;
import com.qs.home.databinding.FragmentHomeBinding;
import com.qs.payment.entity.BusBean;
import com.qs.home.ui.search.SearchActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.reflect.Method;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.bus.RxBus;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel>{

    /**
     * Static, so other code can read the last activity that hosted this fragment; it is set in
     * initData and cleared in onDestroy only if it still holds that activity.
     */
    public static Context context;

    /**
     * Kept so onDestroyView can dispose the bus subscription made in initViewObservable.
     */
    private Disposable busSubscription;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化页面
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        //初始化ViewModel的id
        return BR.viewModel;
    }

    @Override
    public void initData() {
        //初始化数据

        context = getActivity();

        // HomeViewModel reads this context for the recommend title string and to instantiate
        // category fragments when the category response arrives, so it must be set before that
        // response is handled.
        viewModel.content.set(getContext());

        // Shows the count the view model already holds: an empty or "0" count hides the badge,
        // while a count such as "3" shows it with the text 3.
        if (TextUtils.isEmpty(viewModel.goodnum) || viewModel.goodnum.equals("0")) {
            binding.goodnum.setVisibility(View.GONE);
            binding.goodnum.setText("0");
        } else {
            binding.goodnum.setVisibility(View.VISIBLE);
            binding.goodnum.setText(viewModel.goodnum);
        }


        //分类标题
        viewModel.mDataChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){    //数据更新了
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs when the category request sets the flag. The pager and tabs are built
                // first, then the chooser gets the same titles so positions line up, and the click
                // handlers are attached only once data exists.
                initViewPageData();
                binding.chooselayout.setList(viewModel.mTitles);

                initOnclick();
            }
        });

        //数据成功了
        viewModel.logoChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){    //数据更新了
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Loads the fetched logo URL into the logo view, passing the same placeholder
                // drawable for both drawable arguments.
                ViewAdapter.setImageUri(binding.ivLogo,viewModel.logo,R.drawable.ic_placeholder,R.drawable.ic_placeholder);
            }
        });


        //购物车数量
        viewModel.numChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){    //数据更新了
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (TextUtils.isEmpty(viewModel.goodnum) || viewModel.goodnum.equals("0")) {
                    binding.goodnum.setVisibility(View.GONE);
                    binding.goodnum.setText("0");
                } else {
                    binding.goodnum.setVisibility(View.VISIBLE);
                    binding.goodnum.setText(viewModel.goodnum);
                }
                // ObservableBoolean notifies only when its value changes, so resetting to false
                // lets the next set(true) from goodnum() fire again; the reset itself re-enters
                // this callback once, which just redraws the same badge.
                viewModel.numChange.isChange.set(false);
            }
        });

        // Tapping a chooser item selects the tab at the same index; the tabs are bound to the
        // pager in initViewPageData.
        binding.chooselayout.setOnItemClickListener((position, title) -> binding.tabs.setCurrentTab(position));

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the chooser in step with swipes: all highlights are cleared first, then
                // the shown page's index is marked.
                binding.chooselayout.cancelAllSelectedItems();
                binding.chooselayout.setIndexItemSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.flShare.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            //通过反射调用主界面的分享弹窗
            try {
                // Looks up a public openShareDialog(ShareView.OnItemClickListener, int) on
                // whichever activity hosts this fragment. If it has no such method, or
                // getActivity() returned null, the exception lands in the catch below and no
                // dialog opens.
                Method method = activity.getClass().
                        getMethod("openShareDialog", ShareView.OnItemClickListener.class,int.class);
                method.invoke(activity, new ShareView.OnItemClickListener() {
                    @Override
                    public void mWechat() {//微信分享好友
                        sendToWX(0);
                    }

                    @Override
                    public void mWechatAq() {//微信分享朋友圈
                        sendToWX(1);
                    }

                    // Both Facebook entries share the same link through showFacebook.
                    @Override
                    public void mFacebook() {
                        showFacebook();
                    }

                    @Override
                    public void mFacebookAq() {
                        showFacebook();
                    }
                },0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


    }

    /**
     * Created on the first WeChat share and reused for later ones.
     */
    IWXAPI api = null;

    /**
     * Shares a link to the download page under RetrofitClient.baseUrl to Facebook via ShareUtils,
     * titled with the app name, described with home_app_desc, and using a fixed remote image as
     * the thumbnail.
     */
    private void showFacebook(){
        String appName = getString(R.string.app_name); // app的名称
        String downloadurl = getString(R.string.home_app_desc); // app的介绍
        String shareUrl = RetrofitClient.baseUrl+ "index.php/api/common/shareDownload?from=singlemessage&isappinstalled=0&scene=1&clicktime=1609745361&enterid=1609745361"; // app的分享链接
        ShareUtils.getInstance().inject(getActivity()).shareUrl(shareUrl, appName, downloadurl, -1, "http://203.0.113.10/apex/ic_launcher_round.png",SHARE_MEDIA.FACEBOOK,
                new ShareUtils.CustomShareListener(getActivity()));
    }

    /**
     * 分享给微信好友或者朋友圈
     *
     * @param flag(0:分享到微信好友，1：分享到微信朋友圈)
     */
    private void sendToWX(int flag){
        WXWebpageObject webpage = new WXWebpageObject();
        // Same download link as showFacebook; parsing it with Uri.parse and turning it back into a
        // string leaves the text as built.
        webpage.webpageUrl = String.valueOf(Uri.parse(RetrofitClient.baseUrl+ "index.php/api/common/shareDownload?from=singlemessage&isappinstalled=0&scene=1&clicktime=1609745361&enterid=1609745361"));
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = getString(R.string.app_name);
        msg.description = getString(R.string.home_app_desc);
        // The logo bitmap becomes the byte array WeChat shows as the message thumbnail.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(),R.drawable.ic_logo);
        msg.thumbData = FileUtil.bmpToByteArray(thumb,true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // A flag of 0 sends to a chat (WXSceneSession); any other value, such as 1, posts to the
        // timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        if(api==null) {
            // Built from getContext(), so the first share needs the fragment attached.
            api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false);
        }
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type, so "webpage" at 1234 ms gives
        // "webpage1234"; a null type yields only the time.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    @Override
    public void initViewObservable() {
        // Listens on the app-wide RxBus for BusBean posts. A cart-change event refetches the
        // count, which comes back through numChange and redraws the badge.
        busSubscription = RxBus.getDefault().toObservable(BusBean.class)
                .subscribe(new Consumer<BusBean>() {
                    @Override
                    public void accept(BusBean userInfoBean) throws Exception {
                        if (userInfoBean.isCarChange()) { //需要刷新大的购物车
                            viewModel.goodnum();
                        }


                    }
                });

    }

    @Override
    public void onDestroyView() {
        // Disposing here stops refetches once the view is gone, and nulling the field keeps a
        // later call from disposing it again.
        if (busSubscription != null) {
            busSubscription.dispose();
            busSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only while it still points to this fragment's activity, so a
        // value set by another instance is left alone.
        if (context == getActivity()) {
            context = null;
        }
        super.onDestroy();
    }


    private void initViewPageData() {


        // Builds a fresh adapter from the view model's fragment and title lists. The tabs and
        // pages are matched by index, so both lists need the same length.
        BaseFragmentPagerAdapter articleAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), viewModel.mFragmentList, viewModel.mTitles);
        binding.viewPager.setAdapter(articleAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching to nearby
        // categories does not recreate them.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabs.setViewPager(binding.viewPager, viewModel.mTitles.toArray(new String[viewModel.mTitles.size()]));


    }


    /**
     * Called on each category update; every set call replaces the previous listener, so repeated
     * calls do not stack handlers.
     */
    private void initOnclick() {
        // The checkbox shows or hides the category chooser grid.
        binding.typecheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.chooselayout.setVisibility(View.VISIBLE);
            } else {
                binding.chooselayout.setVisibility(View.GONE);
            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
        binding.flCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cart screen through the ARouter path /home/Car.
                ARouter.getInstance().build("/home/Car").navigation();

            }
        });

    }

}
