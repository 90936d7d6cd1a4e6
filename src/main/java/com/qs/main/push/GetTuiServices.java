/*
 * Receives Getui push SDK callbacks. When a client id arrives, it is uploaded through MainActivity
 * and, on Android 8 and later, the "message" notification channel is created. Transmitted payloads
 * are parsed as JSON and looked up through MainActivity according to their type. The lookup's
 * OnMessageResult callback passes any non-null MessageEntity to showNotification, whose builder
 * uses that same "message" channel id. The other callbacks only log.
 */
package com.qs.main.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.qs.base.entity.MessageEntity;
import com.qs.main.R;
import com.qs.main.ui.MainActivity;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

public class GetTuiServices extends GTIntentService {
    private static final String TAG = "GetuiSdkDemo";

    public GetTuiServices() {
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        KLog.e("onReceiveClientId->" + clientid);
        MainActivity.uploadCid(clientid);
        // Notification channels exist from API 26. Creating a channel again with the same id and
        // values has no effect, so repeated client-id callbacks are harmless.
        if (Build.VERSION.SDK_INT >= 26) {
            String channelId = "message";
            String channelName = "通知消息";
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The id "message" must stay equal to the channel id passed to
            // NotificationCompat.Builder in showNotification.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        // Bytes are decoded with the platform default charset.
        String data = new String(payload);//获取消息数据
        KLog.e("onReceiveClientId->" + data);
        JSONObject jsonObject = JSONObject.parseObject(data);
        // The "type" field picks the path; a missing type or any other value matches neither
        // branch, and nothing happens. The "id" field is passed on as a string.
        if ("message".equals(jsonObject.getString("type"))) {
            //消息推送
            MainActivity.getMessage(jsonObject.getString("id"), new OnMessageResult() {
                @Override
                public void onMessageResultListener(MessageEntity result) {
                    // A null lookup result means no notification is posted.
                    if (result == null) {
                        return;
                    }
                    NotificationManager notifiManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    showNotification(result, notifiManager);
                }
            });
        } else if ("goods".equals(jsonObject.getString("type"))) {
            //商品推送
            MainActivity.getGoodForId(jsonObject.getString("id"), GetTuiServices.this, new OnMessageResult() {
                @Override
                public void onMessageResultListener(MessageEntity result) {
                    if (result == null) {
                        return;
                    }
                    NotificationManager notifiManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    showNotification(result, notifiManager);
                }
            });
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, "onReceiveOnlineState -> " + online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        KLog.e(TAG, "onReceiveOnlineState -> " + new Gson().toJson(cmdMessage));
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Log.d(TAG, "onReceiveOnlineState -> " + new Gson().toJson(msg));
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Log.d(TAG, "onReceiveOnlineState -> " + new Gson().toJson(msg));
        KLog.e(msg);
    }

    /**
     * Requires bean.getGoods_id() to hold at least one entry; the first one is the "gid" extra for
     * MainActivity.
     */
    private void showNotification(MessageEntity bean, NotificationManager mNotifiManager) {
        Intent resultIntent = new Intent(this, MainActivity.class);
        resultIntent.putExtra("gid", bean.getGoods_id().get(0));
        // Each notification's own id is its request code, so each keeps its own gid.
        PendingIntent mPendingIntent = PendingIntent.getActivity(this, bean.getId(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Any saved Language other than "CN" selects the English title and content; an unset
        // preference counts as Chinese.
        boolean isZh = "CN".equals(SPUtils.getInstance().getString("Language", "CN"));//判断语言

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, "message")
                        .setSmallIcon(R.drawable.push_small)   // 状态栏中的小图标
                .setTicker("你有新消息了")    // 设置在status bar上显示的提示文字
                .setContentTitle(isZh ? bean.getTitle() : bean.getTitle_en())  // 设置下拉列表里的标题
                .setContentText(isZh ? bean.getContent() : bean.getContent_en())    // 设置上下文内容
                .setWhen(System.currentTimeMillis())   // 设置该通知发生的时间
                .setContentIntent(mPendingIntent);
        Notification notification = mBuilder.build();
        //点击消息自动删除
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        //设置铃声，震动等信息
        notification.defaults = Notification.DEFAULT_ALL;
        // The entity id serves as both the notification id and the PendingIntent request code. A
        // later message with the same id therefore replaces both the shown notification and its
        // gid extra.
        mNotifiManager.notify(bean.getId(), notification);

    }

}
