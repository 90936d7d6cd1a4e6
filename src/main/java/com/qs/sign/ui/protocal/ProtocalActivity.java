/*
 * Shows either the service agreement or the privacy policy, chosen by the boolean isProtocal that
 * ARouter fills from the launching intent's "isProtocal" extra during initParam.
 * initViewObservable then sets the title bar text to match and uses the stored language string to
 * pick Chinese or English content. For the agreement it puts the in-code text into tvInfo and
 * hides the web layout. For the privacy policy it hides tvInfo and loads one of two fixed URLs
 * into the WebView. initWebView configures that WebView and ties its load progress to progressBar.
 */
package com.qs.sign.ui.protocal;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivityProtocalBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * The type arguments pair the data binding for activity_protocal with the generic BaseViewModel,
 * so all screen state here lives in the activity itself.
 */
public class ProtocalActivity extends BaseActivity<ActivityProtocalBinding, BaseViewModel> {
  /**
   * Privacy policy page loaded for any stored language other than CN.
   */
  private static final String PRIVACY_AGREEMENT_URL_EN = "https://www.privacy-host.example/privacy-en.html";
  /**
   * Privacy policy page loaded when the stored language is exactly CN.
   */
  private static final String PRIVACY_AGREEMENT_URL_ZH = " https://www.privacy-host.example/privacy.html";

  /**
   * True shows the service agreement text; false, which is also the default when the extra is
   * absent, shows the privacy policy page. It is package-private because
   * ProtocalActivity$$ARouter$$Autowired in this package writes it directly.
   */
  @Autowired boolean isProtocal;

  /**
   * Status bar dark mode and WebView setup run after the base onCreate. initWebView dereferences
   * binding, so it depends on super.onCreate having created the binding first.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtil.darkMode(this);
    initWebView();
  }

  /**
   * The inflated layout must contain qsTitleNavi, tvInfo, protocalLayout, webView and progressBar,
   * because the code below reaches all of them through binding.
   */
  @Override public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_protocal;
  }

  /**
   * Returns the BR id of the layout's viewModel binding variable.
   */
  @Override public int initVariableId() {
    return BR.viewModel;
  }

  @Override public void initParam() {
    super.initParam();
    // Fills isProtocal from the intent extra. This must happen before initViewObservable reads the
    // flag, or the screen would always fall back to the privacy policy.
    ARouter.getInstance().inject(this);
  }

  /**
   * Builds the title bar with back-to-finish behaviour and a title chosen by isProtocal, then
   * switches between the two content modes.
   */
  @Override public void initViewObservable() {
    super.initViewObservable();
    binding.qsTitleNavi.setAutoFinish(this)
        .setBackBackgroud(R.color.white)
        .setBackImageView(R.drawable.res_title_back)
        .setTitleCenterText(
            getString(isProtocal ? R.string.sign_title_protocal : R.string.sign_title_privacy))
        .setTitleCenterTextColor(getResources().getColor(R.color.textColorBlack));
    // Only an exact "CN" selects Chinese. Any other stored value, including a different case such
    // as "cn", falls through to the English text and the English URL.
    boolean isCN = SPUtils.getInstance().getLanguageStr().equals("CN");
    // Each branch sets tvInfo and protocalLayout to opposite visibilities, so only one content
    // area shows at a time.
    if (isProtocal) {
      binding.tvInfo.setVisibility(View.VISIBLE);
      binding.protocalLayout.setVisibility(View.GONE);
      // The Chinese text goes through Html.fromHtml and is shown as a Spanned, while the English
      // text is set as a plain String. Both are CharSequence, so one setText call serves either
      // case.
      binding.tvInfo.setText(isCN ? Html.fromHtml(
          "    \u5c0a\u656c\u7684\u7528\u6237\uff0c\u6b22\u8fce\u60a8\u6ce8\u518c\u6210\u4e3a\u672c\u7f51\u7ad9\u7528\u6237\u3002\u5728\u6ce8\u518c\u524d\u8bf7\u60a8\u4ed4\u7ec6\u9605\u8bfb\u5982\u4e0b\u670d\u52a1\u6761\u6b3e\uff1a\u672c\u670d\u52a1\u534f\u8bae\u53cc\u65b9\u4e3a\u672c\u7f51\u7ad9\u4e0e\u672c\u7f51\u7ad9\u7528\u6237\uff0c\u672c\u670d\u52a1\u534f\u8bae\u5177\u6709\u5408\u540c\u6548\u529b\u3002\u60a8\u786e\u8ba4\u672c\u670d\u52a1\u534f\u8bae\u540e\uff0c\u672c\u670d\u52a1\u534f\u8bae\u5373\u5728\u60a8\u548c\u672c\u7f51\u7ad9\u4e4b\u95f4\u4ea7\u751f\u6cd5\u5f8b\u6548\u529b\u3002\u8bf7\u60a8\u52a1\u5fc5\u5728\u6ce8\u518c\u4e4b\u524d\u8ba4\u771f\u9605\u8bfb\u5168\u90e8\u670d\u52a1\u534f\u8bae\u5185\u5bb9\uff0c\u5982\u6709\u4efb\u4f55\u7591\u95ee\uff0c\u53ef\u5411\u672c\u7f51\u7ad9\u54a8\u8be2\u3002\u65e0\u8bba\u60a8\u4e8b\u5b9e\u4e0a\u662f\u5426\u5728\u6ce8\u518c\u4e4b\u524d\u8ba4\u771f\u9605\u8bfb\u4e86\u672c\u670d\u52a1\u534f\u8bae\uff0c\u53ea\u8981\u60a8\u70b9\u51fb\u534f\u8bae\u6b63\u672c\u4e0b\u65b9\u7684\"\u6ce8\u518c\"\u6309\u94ae\u5e76\u6309\u7167\u672c\u7f51\u7ad9\u6ce8\u518c\u7a0b\u5e8f\u6210\u529f\u6ce8\u518c\u4e3a\u7528\u6237\uff0c\u60a8\u7684\u884c\u4e3a\u4ecd\u7136\u8868\u793a\u60a8\u540c\u610f\u5e76\u7b7e\u7f72\u4e86\u672c\u670d\u52a1\u534f\u8bae\u3002\n"
              + " \u4e00\u3001\u672c\u7f51\u7ad9\u670d\u52a1\u6761\u6b3e\u7684\u786e\u8ba4\u548c\u63a5\u7eb3\u672c\u7f51\u7ad9\u5404\u9879\u670d\u52a1\u7684\u6240\u6709\u6743\u548c\u8fd0\u4f5c\u6743\u5f52\u672c\u7f51\u7ad9\u62e5\u6709\u3002\n"
              + " \u4e8c\u3001\u7528\u6237\u5fc5\u987b\u81ea\u884c\u914d\u5907\u4e0a\u7f51\u7684\u6240\u9700\u8bbe\u5907\uff0c\u5305\u62ec\u4e2a\u4eba\u7535\u8111\u3001\u8c03\u5236\u89e3\u8c03\u5668\u6216\u5176\u4ed6\u5fc5\u5907\u4e0a\u7f51\u88c5\u7f6e\u3002\u81ea\u884c\u8d1f\u62c5\u4e2a\u4eba\u4e0a\u7f51\u6240\u652f\u4ed8\u7684\u4e0e\u6b64\u670d\u52a1\u6709\u5173\u7684\u7535\u8bdd\u8d39\u7528\u3001\u7f51\u7edc\u8d39\u7528\u3002\n"
              + " \u4e09\u3001\u7528\u6237\u5728\u672c\u7f51\u7ad9\u4e0a\u4ea4\u6613\u5e73\u53f0\u4e0a\u4e0d\u5f97\u53d1\u5e03\u4e0b\u5217\u8fdd\u6cd5\u4fe1\u606f\uff1a(1)\u5bf9\u5baa\u6cd5\u6240\u786e\u5b9a\u7684\u57fa\u672c\u539f\u5219\u7684\uff1b(2)\u5371\u5bb3\u56fd\u5bb6\u5b89\u5168\uff0c\u6cc4\u9732\u56fd\u5bb6\u79d8\u5bc6\uff0c\u98a0\u8986\u56fd\u5bb6\u653f\u6743\uff0c\u7834\u574f\u56fd\u5bb6\u7edf\u4e00\u7684\uff1b(3)\u635f\u5bb3\u56fd\u5bb6\u8363\u8a89\u548c\u5229\u76ca\u7684\uff1b(4)\u717d\u52a8\u6c11\u65cf\u4ec7\u6068\u3001\u6c11\u65cf\u6b67\u89c6\uff0c\u7834\u574f\u6c11\u65cf\u56e2\u7ed3\u7684\uff1b(5)\u7834\u574f\u56fd\u5bb6\u5b97\u6559\u653f\u7b56\uff0c\u5ba3\u626c\u90aa\u6559\u548c\u5c01\u5efa\u8ff7\u4fe1\u7684\uff1b(6)\u6563\u5e03\u8c23\u8a00\uff0c\u6270\u4e71\u793e\u4f1a\u79e9\u5e8f\uff0c\u7834\u574f\u793e\u4f1a\u7a33\u5b9a\u7684\uff1b(7)\u6563\u5e03\u6deb\u79fd\u3001\u8272\u60c5\u3001\u8d4c\u535a\u3001\u66b4\u529b\u3001\u51f6\u6740\u3001\u6050\u6016\u6216\u8005\u6559\u5506\u72af\u7f6a\u7684\n"
              + "\uff088\uff09\u4fae\u8fb1\u6216\u8005\u8bfd\u8c24\u4ed6\u4eba\uff0c\u4fb5\u5bb3\u4ed6\u4eba\u5408\u6cd5\u6743\u76ca\u7684\uff1b(9)\u542b\u6709\u6cd5\u5f8b\u3001\u884c\u653f\u6cd5\u89c4\u7981\u6b62\u7684\u5176\u4ed6\u5185\u5bb9\u7684\u3002\n"
              + " \u56db\u3001\u6709\u5173\u4e2a\u4eba\u8d44\u6599\u7528\u6237\u540c\u610f\uff1a(1)\u63d0\u4f9b\u53ca\u65f6\u3001\u8be6\u5c3d\u53ca\u51c6\u786e\u7684\u4e2a\u4eba\u8d44\u6599\u3002(2)\u540c\u610f\u63a5\u6536\u6765\u81ea\u672c\u7f51\u7ad9\u7684\u4fe1\u606f\u3002(3)\u4e0d\u65ad\u66f4\u65b0\u6ce8\u518c\u8d44\u6599\uff0c\u7b26\u5408\u53ca\u65f6\u3001\u8be6\u5c3d\u51c6\u786e\u7684\u8981\u6c42\u3002\u6240\u6709\u539f\u59cb\u952e\u5165\u7684\u8d44\u6599\u5c06\u5f15\u7528\u4e3a\u6ce8\u518c\u8d44\u6599\u3002(4)\u672c\u7f51\u7ad9\u4e0d\u516c\u5f00\u7528\u6237\u7684\u59d3\u540d\u3001\u5730\u5740\u3001\u7535\u5b50\u90ae\u7bb1\u548c\u7b14\u540d\uff0c\u4ee5\u4e0b\u60c5\u51b5\u9664\u5916\uff08a\uff09\u7528\u6237\u6388\u6743\u672c\u7f51\u7ad9\u900f\u9732\u8fd9\u4e9b\u4fe1\u606f\u3002\uff08b\uff09\u76f8\u5e94\u7684\u6cd5\u5f8b\u53ca\u7a0b\u5e8f\u8981\u6c42\u672c\u7f51\u7ad9\u63d0\u4f9b\u7528\u6237\u7684\u4e2a\u4eba\u8d44\u6599\u3002\u5982\u679c\u7528\u6237\u63d0\u4f9b\u7684\u8d44\u6599\u5305\u542b\u6709\u4e0d\u6b63\u786e\u7684\u4fe1\u606f\uff0c\u672c\u7f51\u7ad9\u4fdd\u7559\u7ed3\u675f\u7528\u6237\u4f7f\u7528\u672c\u7f51\u7ad9\u4fe1\u606f\u670d\u52a1\u8d44\u683c\u7684\u6743\u5229\u3002")
          : "Dear users, welcome to register as a user of this website. Please read the following terms of service carefully before registration: the parties to the service agreement are users of the website and the website, and the service agreement is contractual. Upon your confirmation of this service agreement, this service agreement shall have legal effect between you and the website. Please be sure to read all the service agreements carefully before registration. If you have any questions, please contact this website. Whether or not you have actually read this service agreement carefully before registration, as long as you click the \"register\" button below the original agreement and successfully register as a user according to the registration procedures of this website, your behavior still indicates that you agree and sign this service agreement.\n"
              + "\n"
              + "I. confirmation and acceptance of the terms of service of this website the ownership and operation right of all services of this website shall belong to this website.\n"
              + "\n"
              + "Users must equip themselves with the necessary equipment for accessing the Internet, including personal computers, modems or other necessary Internet devices. The telephone charge that oneself burden individual gets online place to pay and this service concerns, network charge.\n"
              + "\n"
              + "3. Users shall not publish the following illegal information on the trading platform of this website :(1) the basic principles specified in the constitution; (2) endangering state security, divulging state secrets, subverting state power or undermining national unity; (3) damaging the honor and interests of the state; (4) inciting ethnic hatred and discrimination and undermining national unity; (5) sabotaging the state's religious policies and promoting heresy and feudal superstition; (6) spreading rumors, disturbing social order and undermining social stability; (7) spreading obscenity, pornography, gambling, violence, murder, terror or instigation to commit crimes\n"
              + "\n"
              + "(8) insulting or slandering others and infringing upon the lawful rights and interests of others; (9) contain other contents prohibited by laws and administrative regulations.\n"
              + "\n"
              + "Users agree to :(1) provide timely, detailed and accurate personal data. (2) agree to receive information from this website. (3) keep updating the registration information to meet the timely, detailed and accurate requirements. All of the original typed data will be referenced as registration information. (4) the website shall not disclose the user's name, address, E-mail address and pen name, except (a) the user authorizes the website to disclose such information. (b) the website is required by applicable laws and procedures to provide users' personal information. If the information provided by the user contains incorrect information, the website reserves the right to terminate the user's qualification for using the information services provided by the website.");
    } else {
      // Hides the static text so the web layout, with its progress bar, takes over the screen.
      binding.tvInfo.setVisibility(View.GONE);
      binding.protocalLayout.setVisibility(View.VISIBLE);
      // This is the only loadUrl call, so in agreement mode the WebView is configured but never
      // loads a page.
      binding.webView.loadUrl(isCN ? PRIVACY_AGREEMENT_URL_ZH : PRIVACY_AGREEMENT_URL_EN);
    }
  }

  /**
   * Prepares the WebView used by the privacy branch with JavaScript and DOM storage on, zoom
   * support without on-screen controls, a wide viewport and a fixed initial scale, plus a progress
   * listener.
   */
  private void initWebView() {
    // 获取 WebSettings 对象
    WebSettings webSettings = binding.webView.getSettings();
    // 设置支持 JavaScript
    webSettings.setJavaScriptEnabled(true);
    // 设置支持 DOM 存储
    webSettings.setDomStorageEnabled(true);
    // 设置布局算法为正常模式
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    // 设置支持缩放
    webSettings.setSupportZoom(true);
    // 不显示缩放控件
    webSettings.setDisplayZoomControls(false);
    // 设置初始缩放比例为 150%
    binding.webView.setInitialScale(150);
    // 设置使用宽视图模式，使页面适应 WebView 宽度
    webSettings.setUseWideViewPort(true);

    // The chrome client passes raw percentages straight to progressBar, so the bar needs a maximum
    // of 100 for the values to map one to one.
    binding.webView.setWebChromeClient(new WebChromeClient() {
      @Override public void onProgressChanged(WebView view, int newProgress) {
        // Reaching 100 means loading has finished, so the bar is pinned to full and hidden with
        // INVISIBLE, which keeps its layout space. For example, a value of 40 leaves the bar
        // visible at 40, while 100 sets it full and hides it.
        if (newProgress >= 100) {
          binding.progressBar.setProgress(100);
          binding.progressBar.setVisibility(View.INVISIBLE);
        } else {
          // Values below 100 leave the visibility untouched, so the bar keeps whatever visibility
          // it already has.
          binding.progressBar.setProgress(newProgress); // 更新进度条
        }
      }
    });
  }
}
