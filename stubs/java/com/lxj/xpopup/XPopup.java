// Stand-in for the popup library (com.lxj.xpopup fork): the builder that gives popups their
// options and builds the library's own popups.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.BottomConfirmPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.CenterConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.impl.SubmitSuccessPopupView;
import com.lxj.xpopup.impl.ToastPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class XPopup {

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            popupInfo.hasStatusBarShadow = hasStatusBarShadow;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback xPopupCallback) {
            popupInfo.xPopupCallback = xPopupCallback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            return (AttachListPopupView) asCustom(new AttachListPopupView(context)
                    .setStringData(data, iconIds).setOnSelectListener(selectListener));
        }

        public BottomListPopupView asBottomList(String title, String[] data, OnSelectListener selectListener) {
            return (BottomListPopupView) asCustom(new BottomListPopupView(context)
                    .setStringData(title, data).setOnSelectListener(selectListener));
        }

        public LoadingPopupView asLoading(String title) {
            return (LoadingPopupView) asCustom(new LoadingPopupView(context).setTitle(title));
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
            return (ImageViewerPopupView) asCustom(new ImageViewerPopupView(context)
                    .setImages(srcView, currentPosition, urls, srcViewUpdateListener, imageLoader));
        }

        /** Bottom sheet: title row (hidden when null), content row (reports 0), submit row (reports 1). */
        public BottomConfirmPopupView asBottomConfirmCancel(String title, String content, String submit, OnSelectListener selectListener) {
            return (BottomConfirmPopupView) asCustom(new BottomConfirmPopupView(context)
                    .setTitleContent(title, content, submit).setListener(selectListener));
        }

        /** Centre dialog; a null cancel text leaves the single confirm button. */
        public CenterConfirmPopupView asCenterConfirm(String title, String content, String submit, String cancel) {
            return (CenterConfirmPopupView) asCustom(new CenterConfirmPopupView(context)
                    .setTitleContent(title, content, submit, cancel));
        }

        public SubmitSuccessPopupView asSubmitSuccess(String title) {
            return (SubmitSuccessPopupView) asCustom(new SubmitSuccessPopupView(context).setTitle(title));
        }

        public ToastPopupView asToast(String title) {
            return (ToastPopupView) asCustom(new ToastPopupView(context).setTitle(title));
        }
    }
}
