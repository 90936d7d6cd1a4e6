/*
 * Downloads an APK over HTTP into an app-specific folder on external storage while a horizontal
 * progress dialog shows the bytes received, then launches the system installer for it. downLoadApk
 * sets the static SD_FOLDER, shows the dialog, and starts a background thread that calls
 * downloadFile and then installApk; downloadFile reads SD_FOLDER, so downLoadApk must run first.
 * Separate helpers read the installed version name as a number and format byte counts as MB or KB.
 */
package com.qs.base.appupdate;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.Window;

import androidx.core.content.FileProvider;

import com.qs.base.utils.CommonUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppInnerDownLoder {
    public static String SD_FOLDER;// 保存的路径
    private static final String TAG = AppInnerDownLoder.class.getSimpleName();

    //开启一个新的线程下载
    public static void downLoadApk(final Context context, final String downURL, final String appName, String title, String message) {
        // Recomputed on every call; downloadFile builds the target path from this shared static
        // value.
        SD_FOLDER = Environment.getExternalStorageDirectory() + "/"
                + "Android" + "/"
                + "data" + "/"
                + CommonUtils.getPackageName(context) + "/"
                + "apk" + "/";
        // Not cancelable, so it stays up until the thread dismisses it after the installer starts
        // or after any failure.
        final ProgressDialog pd = new ProgressDialog(context);    //进度条对话框
        pd.setCancelable(false);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pd.setMessage(message);
        pd.setTitle(title);
        pd.show();
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = downloadFile(downURL, appName, pd);
                    sleep(3000);
                    installApk(context, file);
                    pd.dismiss(); //结束掉进度条对话框
                } catch (Exception e) {
                    e.printStackTrace();
                    // 下载失败
                    pd.dismiss();
                }
            }
        }.start();
    }

    /**
     * 从服务器下载Apk
     */
    private static File downloadFile(String url, String appName, ProgressDialog pd) throws Exception {
        File file = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(5000);//设置超时间为5秒
            // Size in megabytes for the label, e.g. 5,242,880 bytes gives 5.00M; the raw byte
            // count is the dialog maximum, so setProgress(total) works in bytes.
            float fileSizeM = conn.getContentLength() / 1024f / 1024f;
            pd.setMax(conn.getContentLength());
            InputStream inStream = conn.getInputStream();//通过输入流获取下载数据
            // The name is appName plus .apk, so a later download with the same appName overwrites
            // the earlier file.
            String fileFullName = SD_FOLDER + appName + ".apk";
            file = new File(fileFullName);
            // 判断文件目录是否存在
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            OutputStream output = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(inStream);
            try {
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                while ((len = bis.read(buffer)) != -1) {
                    output.write(buffer, 0, len);
                    total += len;
                    pd.setProgress(total);     //获取当前下载量
                    // Shows received and total megabytes, e.g. 1.25M/5.00M after 1,310,720 of
                    // 5,242,880 bytes.
                    pd.setProgressNumberFormat(String.format("%.2fM/%.2fM", total / 1024f / 1024f, fileSizeM));//设置值
                }
            } finally {
                // Runs even when reading or writing throws, so the file and connection are closed
                // before the exception reaches run().
                output.close();
                bis.close();
                inStream.close();
                conn.disconnect();
            }
        } else {
            throw new IOException("未发现有SD卡");
        }
        return file;
    }

    /**
     * 安装Apk
     */
    private static void installApk(Context context, File file) {
        int version = Build.VERSION.SDK_INT;
        Uri fileUri = Uri.fromFile(file);//获取文件file的Uri
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From API 24 a file Uri cannot be handed to another app, so the APK goes through a
        // FileProvider whose authority is the package name plus .provider, with read permission
        // granted to the installer.
        if (version >= 24) {//判读版本是否在7.0以上
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri apkUri = FileProvider.getUriForFile(context,
                    CommonUtils.getPackageName(context) + ".provider",
                    file);//在AndroidManifest中的android:authorities值
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } else {
            Intent promptInstall = new Intent();
            promptInstall.setAction(Intent.ACTION_VIEW);
            promptInstall.setDataAndType(fileUri, "application/vnd.android.package-archive");
            promptInstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(promptInstall);
        }
    }

    public static double getLocalVersion(Context context) {
        PackageInfo info;
        double versionData = 0;
        PackageManager packageManager = context.getPackageManager();
        try {
            info = packageManager.getPackageInfo(context.getPackageName(), 0);
            String version = info.versionName;
            // versionName must parse as a double: 1.2 gives 1.2, while 1.2.3 throws
            // NumberFormatException and the method returns 0.
            versionData = Double.valueOf(version);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "获取应用程序版本失败，原因：" + e.getMessage());
        } catch (NumberFormatException e) {
            Log.e(TAG, "获取应用程序版本失败，原因：" + e.getMessage());
        }
        return versionData;
    }

    public static String bytes2kb(long bytes) {
        BigDecimal filesize = new BigDecimal(bytes);
        BigDecimal megabyte = new BigDecimal(1024 * 1024);
        // Rounds up to two decimals in megabytes and falls back to kilobytes unless the result
        // exceeds 1. For example, 1,572,864 bytes gives 1.5MB; 512,000 bytes gives 0.49 and so
        // returns 500.0KB; exactly 1,048,576 bytes gives 1.0, not above 1, so returns 1024.0KB.
        float returnValue = filesize.divide(megabyte, 2, BigDecimal.ROUND_UP)
                .floatValue();
        if (returnValue > 1)
            return (returnValue + "MB");
        BigDecimal kilobyte = new BigDecimal(1024);
        returnValue = filesize.divide(kilobyte, 2, BigDecimal.ROUND_UP)
                .floatValue();
        return (returnValue + "KB");
    }

}
