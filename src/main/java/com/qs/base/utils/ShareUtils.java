package com.qs.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.qs.base.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares a link to a platform's app through the system's send intent.
 */
public class ShareUtils {
    private static ShareUtils instance;
    private Activity activity;

    public static ShareUtils getInstance() {
        if (instance == null) instance = new ShareUtils();
        return instance;
    }

    public ShareUtils inject(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Sends title, description and url as text to the platform's app. The thumbnail arguments are
     * not sent with a text share. The listener hears whether the app could be opened.
     */
    public void shareUrl(String url, String title, String desc, int thumbRes, String thumbUrl, SHARE_MEDIA platform, CustomShareListener listener) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, title + "\n" + desc + "\n" + url);
        if (platform == SHARE_MEDIA.FACEBOOK) intent.setPackage("com.facebook.katana");
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            listener.onError(platform);
            return;
        }
        activity.startActivity(intent);
        listener.onResult(platform);
    }

    /**
     * Tells the user the outcome of a share with a toast.
     */
    public static class CustomShareListener {
        private final Activity activity;

        public CustomShareListener(Activity activity) {
            this.activity = activity;
        }

        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(activity, R.string.base_share_opened, Toast.LENGTH_SHORT).show();
        }

        public void onError(SHARE_MEDIA platform) {
            Toast.makeText(activity, R.string.base_share_app_missing, Toast.LENGTH_SHORT).show();
        }
    }
}
