/*
 * Hosts the goods detail screen. It reads gid from the intent before the base onCreate runs, then
 * builds a two-page pager of a details fragment and a comment fragment with tab titles. getGid,
 * setGoodsDetail and setBannerList expose the shared state. openShareDialog builds share payloads
 * from that state: a URL from the base URL, gid and the stored language; a title in the current
 * language; and, for Facebook, the first banner as the image.
 */
package com.qs.home.ui.comdetails;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lxj.xpopup.XPopup;
import com.qs.base.entity.CommDetailsEntity;
import com.qs.base.utils.RetrofitClient;
import com.qs.base.utils.ShareUtils;
import com.qs.base.views.ShareView;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.adapter.BaseFragmentPagerAdapter;
import com.qs.home.databinding.ActivityDetailsBinding;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * Goods detail (route /home/CommDetails, extra "gid"): a goods tab and a comments tab. The tabs'
 * fragments read gid and hand back the loaded goods for sharing.
 */
public class DetailsActivity extends BaseActivity<ActivityDetailsBinding, DetailsActivityModel> {
    /**
     * Null when the intent has no gid extra, and string concatenation then writes null into the
     * share URL.
     */
    public String gid;
    /**
     * Starts as an empty bean, so shareTitle has an object to read before setGoodsDetail is
     * called.
     */
    public CommDetailsEntity.DataBean goodsDetail = new CommDetailsEntity.DataBean();
    /**
     * Empty by default; shareFacebook also copes with a null list being set.
     */
    private List<String> bannerList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so gid is already set for whatever the base setup runs.
        gid = getIntent().getStringExtra("gid");
        super.onCreate(savedInstanceState);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_details;
    }

    @Override
    public int initVariableId() {
        return BR.detailsViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CommDetailsFragment());
        fragments.add(new CommCommentFragment());
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.details_goods));
        titles.add(getString(R.string.details_comment));
        // Fragments and titles are paired by index, so a new tab needs an entry in both lists in
        // the same position.
        binding.viewpager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // The tab strip takes one title per pager page, in the same order.
        binding.tabs.setViewPager(binding.viewpager, titles.toArray(new String[titles.size()]));
        binding.flBack.setOnClickListener(v -> finish());
    }

    public String getGid() {
        return gid;
    }

    public void setGoodsDetail(CommDetailsEntity.DataBean goodsDetail) {
        // Replaces the bean without a null check; a null here makes shareTitle throw.
        this.goodsDetail = goodsDetail;
    }

    public void setBannerList(List<String> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * Share sheet for this goods: WeChat friend or timeline, or Facebook.
     */
    public void openShareDialog() {
        ShareView shareView = new ShareView(this);
        shareView.setOnItemClickListener(new ShareView.OnItemClickListener() {
            @Override
            public void mWechat() {
                sendToWX(SendMessageToWX.Req.WXSceneSession);
            }

            @Override
            public void mFacebook() {
                shareFacebook();
            }

            @Override
            public void mWechatAq() {
                sendToWX(SendMessageToWX.Req.WXSceneTimeline);
            }

            @Override
            public void mFacebookAq() {
                // Both Facebook entries send the same share.
                shareFacebook();
            }
        });
        new XPopup.Builder(this).asCustom(shareView).show();
    }

    private String shareUrl() {
        // Example: gid 12 with stored language EN gives a URL ending in
        // sharegoods?goods=12&lang=EN&source=Ios, and without a stored language CN is used.
        // baseUrl is prefixed as is, so it must end in a slash for the path to join. No part of
        // the URL is encoded.
        return RetrofitClient.baseUrl + "index.php/api/common/sharegoods?goods=" + gid
                + "&lang=" + SPUtils.getInstance().getString("Language", "CN") + "&source=Ios";
    }

    private String shareTitle() {
        // Any language other than CN gets the English title.
        return SPUtils.getInstance().getLanguageStr().equals("CN") ? goodsDetail.getTitle() : goodsDetail.getTitle_en();
    }

    private void shareFacebook() {
        // Takes the first banner, or null when the list is null or empty.
        String image = bannerList == null || bannerList.isEmpty() ? null : bannerList.get(0);
        ShareUtils.getInstance().inject(this).shareUrl(shareUrl(), shareTitle(), getString(R.string.home_app_desc), -1, image,
                SHARE_MEDIA.FACEBOOK, new ShareUtils.CustomShareListener(this));
    }

    private void sendToWX(int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareTitle();
        msg.description = getString(R.string.home_app_desc);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp suffix gives each request its own transaction string.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // The caller chooses the scene, which is either a friend chat or the timeline.
        req.scene = scene;
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).sendReq(req);
    }
}
