/*
 * Drives the settings module's screens in Robolectric against the test backend. Each test opens a
 * screen by its route, either through open or from a row in the settings list. It then acts
 * through clicks, typed hints and popups. Results are checked through toasts, stored SPUtils
 * values, started intents and what the backend has stored. The helpers share lookups: noticeSwitch
 * finds the switch beside its label, notice reads the stored status back from the backend, and
 * areaCodes seeds the area-code list the password screen reads.
 */
package com.qs.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.albedor.apex.AppTest;
import com.igexin.sdk.PushManager;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qs.base.appupdate.AppInnerDownLoder;
import com.qs.setting.ui.setting.PushActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import me.goldze.mvvmhabit.utils.SPUtils;

/** The settings screens, each from the route its callers use. */
public class SettingJobsTest extends AppTest {

    /**
     * Hint texts by which type finds the three fields of the password screen.
     */
    static final String PHONE = "Please enter the mobile number", SMS = "Please enter the SMS code",
            PASSWORD = "Please enter the new password";

    private Activity settings() {
        return open("/setting/Setting");
    }

    private static SwitchCompat noticeSwitch(Activity activity) {
        // The switch is taken as the second child of the row that holds the Message notifications
        // label, so reordering that row breaks this lookup.
        return (SwitchCompat) ((ViewGroup) viewWithText(activity.getWindow().getDecorView(), "Message notifications").getParent()).getChildAt(1);
    }

    private static String notice(String sid) {
        // Answers the status exactly as the backend stores it, as the string 0 or 1, which is how
        // the switch test compares it.
        return post("user/getnotice", "sid", sid).getAsJsonObject("data").get("status").getAsString();
    }

    private static void areaCodes() {
        // Stored as JSON before the password screen opens. The screen shows the first entry, +86,
        // and offers +63 in its popup.
        SPUtils.getInstance().put("AreaCode", "[{\"id\":10,\"note\":\"+86\"},{\"id\":11,\"note\":\"+63\"}]");
    }

    @Test
    public void settingsShowLanguageVersionAndNoticeSwitch() {
        signInNewAccount();
        Activity settings = settings();
        List<String> texts = texts(settings);
        // The shown version matches the backend's app version, so no New version badge appears.
        assertTrue(texts.containsAll(List.of("Settings", "Chinese", "1.0.0")));
        assertFalse(texts.contains("New version"));
        // A new account's notice switch starts on.
        assertTrue(noticeSwitch(settings).isChecked());
        SPUtils.getInstance().put("Language", "EN");
        // The language label follows the stored Language: a screen opened after EN is stored shows
        // English.
        assertTrue(texts(settings()).contains("English"));
    }

    @Test
    public void switchLanguageReopensTheAppInIt() {
        Activity settings = settings();
        settings.findViewById(R.id.rl_language).performClick();
        idle();
        // Picking a language stores its code, closes settings and starts a screen. That screen is
        // then opened so its home tab label proves the language took effect.
        tapInPopup(settings, "Chinese");
        assertEquals("CN", SPUtils.getInstance().getString("Language"));
        assertTrue(settings.isFinishing());
        assertTrue(texts(start(startedIntent())).contains("首页"));
        settings = settings();
        settings.findViewById(R.id.rl_language).performClick();
        idle();
        // After the switch to Chinese, the popup itself lists its choices in Chinese, so 英文 is
        // tapped to go back.
        assertTrue(texts(popup(settings)).containsAll(List.of("中文", "英文")));
        tapInPopup(settings, "英文");
        assertEquals("EN", SPUtils.getInstance().getString("Language"));
        assertTrue(texts(start(startedIntent())).contains("Home"));
    }

    @Test
    public void turnPushOffAndOn() {
        Activity settings = settings();
        settings.findViewById(R.id.push_layout).performClick();
        // Each row holds the label to tap and the toast it must give: Off first, then On.
        for (String[] step : new String[][]{{"Off", "推送已关闭"}, {"On", "推送已打开"}}) {
            Activity push = start(startedIntent());
            // The label not about to be tapped is the current state, and it must be highlighted in
            // 0xFF3F5FFD.
            TextView current = (TextView) viewWithText(push.getWindow().getDecorView(), step[0].equals("Off") ? "On" : "Off");
            assertEquals(0xFF3F5FFD, current.getCurrentTextColor());
            click(push, step[0]);
            assertEquals(step[1], toast());
            assertTrue(push.isFinishing());
            assertEquals(step[0].equals("On"), PushManager.getInstance().isPushTurnedOn(push));
            // The push screen closes itself after a choice, so a new start is queued for
            // startedIntent in the next pass.
            push.startActivity(new Intent(push, PushActivity.class));
        }
    }

    @Test
    public void changePasswordWithAnSmsCode() {
        String phone = signInNewAccount();
        areaCodes();
        click(settings(), "Change password");
        Activity password = start(startedIntent());
        assertTrue(texts(password).containsAll(List.of("Change password", "+86")));
        type(password, PHONE, phone);
        click(password, "Get code");
        assertEquals("The verification code has been sent", toast());
        // The code is read from the last SMS the backend sent to this phone.
        type(password, SMS, backend.lastSmsCode(phone));
        type(password, PASSWORD, "654321");
        click(password, "OK");
        assertEquals("Password changed", toast());
        assertTrue(password.isFinishing());
        // The login is checked through the backend, so the new password must be stored on the
        // server, not just accepted by the screen.
        assertEquals(110001, post("common/login", "phone", phone, "password", "654321").get("code").getAsInt());
    }

    @Test
    public void passwordChecksEachFieldInOrderThenTheServerChecksTheCode() {
        String phone = signInNewAccount();
        areaCodes();
        Activity password = open("/setting/password");
        // Each row holds phone, code, password and the expected toast, in the order of the checks.
        // An empty phone comes first, then the code, the password, the phone length, the code
        // length and the password length. For example, 1380013 with no code fails on the code
        // before the short phone is noticed. Only the last, fully valid row reaches the server,
        // which refuses a code it never sent.
        String[][] steps = {{"", "", "", "Please enter the mobile number"},
                {"1380013", "", "", "Please enter the correct verification code"},
                {"1380013", "123456", "", "Please enter the new password"},
                {"1380013", "123456", "abcdef", "Please enter an 11-digit mobile number"},
                {phone, "12345", "abcdef", "Please enter the correct verification code"},
                {phone, "123456", "abcde", "The password needs at least 6 characters"},
                {phone, "123456", "abcdef", "Please enter the correct verification code"}};
        for (String[] step : steps) {
            // Cleared so each row reads its own toast, not the one from the row before.
            ShadowToast.reset();
            type(password, PHONE, step[0]);
            type(password, SMS, step[1]);
            type(password, PASSWORD, step[2]);
            click(password, "OK");
            // The failure message names the row's inputs.
            assertEquals(step[0] + "/" + step[1] + "/" + step[2], step[3], toast());
        }
        assertFalse(password.isFinishing());
    }

    @Test
    public void getCodeNeedsAPhoneOfAnAccountAndTheAreaComesFromTheList() {
        signInNewAccount();
        areaCodes();
        Activity password = open("/setting/password");
        click(password, "Get code");
        assertEquals("Please enter the mobile number", toast());
        // The button still reads Get code, so a refused request starts no countdown.
        assertTrue(texts(password).contains("Get code"));
        type(password, PHONE, "13900000000");
        click(password, "Get code");
        assertEquals("The account does not exist", toast());
        assertTrue(texts(password).contains("Get code"));
        // The area button shows the first stored code, and choosing +63 in the popup replaces it.
        click(password, "+86");
        tapInPopup(password, "+63");
        assertTrue(texts(password).contains("+63"));
    }

    @Test
    public void clearCacheLogOutAndCancelTheAccount() throws Exception {
        signInNewAccount();
        Activity settings = settings();
        // A file put in the cache dir shows that Clear really removes cache contents.
        File cached = new File(settings.getCacheDir(), "page.tmp");
        assertTrue(cached.createNewFile());
        click(settings, "Clear cache");
        assertTrue(texts(popup(settings)).containsAll(List.of("Clear the cache?", "Clear", "Cancel")));
        tapInPopup(settings, "Clear");
        assertFalse(cached.exists());

        // Cancel keeps the session. Confirming Log out clears user_sid, closes settings and starts
        // the login screen.
        click(settings, "Log out");
        tapInPopup(settings, "Cancel");
        assertFalse(SPUtils.getInstance().getString("user_sid").isEmpty());
        click(settings, "Log out");
        tapInPopup(settings, "Log out");
        assertTrue(SPUtils.getInstance().getString("user_sid").isEmpty());
        assertTrue(settings.isFinishing());
        assertEquals("com.qs.sign.ui.login.MyLoginActivity", startedClass());

        // A second new account is used for cancelling, and the backend's login reply checks that
        // the cancellation reached the server.
        String phone = signInNewAccount();
        settings = settings();
        click(settings, "Cancel account");
        tapInPopup(settings, "Cancel account");
        assertTrue(SPUtils.getInstance().getString("user_sid").isEmpty());
        assertEquals("com.qs.sign.ui.login.MyLoginActivity", startedClass());
        assertEquals(110024, post("common/login", "phone", phone, "password", "123456").get("code").getAsInt());
    }

    @Test
    public void noticeSwitchStartsFromTheStoredSettingAndSendsTheNewOne() {
        signInNewAccount();
        String sid = SPUtils.getInstance().getString("user_sid");
        // Status 0 is stored first, so the switch must start from the server's value and not from
        // its default of on.
        post("user/setnotice", "sid", sid, "status", "0");
        SwitchCompat notice = noticeSwitch(settings());
        assertFalse(notice.isChecked());
        // Each click sends the new state, which the backend then reports: 1, then 0.
        for (String sent : new String[]{"1", "0"}) {
            notice.performClick();
            idle();
            assertEquals(sent.equals("1"), notice.isChecked());
            assertEquals(sent, notice(sid));
        }
        // Without a session the switch shows off.
        SPUtils.getInstance().remove("user_sid");
        assertFalse(noticeSwitch(settings()).isChecked());
    }

    @Test
    public void updateCheckSaysLatestOrDownloadsTheNewVersion() throws Exception {
        Activity settings = settings();
        ((View) viewWithText(settings.getWindow().getDecorView(), "Check for updates").getParent()).performClick();
        idle();
        // With matching versions, the check answers in a popup.
        assertTrue(texts(popup(settings)).contains("You have the latest version"));
        // Raising the backend version makes settings show New version and makes the check download
        // the APK. The finally block restores 1.0.0 so other tests see matching versions.
        backend.setAppVersion("1.1.0");
        try {
            // The download is read back from AppInnerDownLoder.SD_FOLDER, so external storage is
            // set to mounted first.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            settings = settings();
            assertTrue(texts(settings).contains("New version"));
            ((View) viewWithText(settings.getWindow().getDecorView(), "Check for updates").getParent()).performClick();
            Intent[] install = new Intent[1];
            // The download runs off the main thread. The install intent is kept in a one-slot
            // array because a lambda can't assign a local variable.
            waitFor(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // The first file in the folder is opened as a zip, and its version.txt must hold the
            // new version, so the served file was saved whole.
            File apk = new File(AppInnerDownLoder.SD_FOLDER).listFiles()[0];
            try (ZipFile zip = new ZipFile(apk); InputStream in = zip.getInputStream(zip.getEntry("version.txt"))) {
                assertEquals("1.1.0", new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            backend.setAppVersion("1.0.0");
        }
    }

    @Test
    public void readPrivacyPolicyAndUserAgreement() {
        Activity settings = settings();
        for (String title : new String[]{"Privacy policy", "User agreement"}) {
            click(settings, title);
            Intent intent = startedIntent();
            // Both rows open the same screen, and only the user agreement sets isProtocal to true.
            assertEquals(title.equals("User agreement"), intent.getBooleanExtra("isProtocal", false));
            assertTrue(texts(start(intent)).contains(title));
        }
    }

    @Test
    public void pickOnePhotoAndPreviewItOnlyWhenThePromptIsConfirmed() {
        // Granted up front, so the screen doesn't stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity photos = open("/setting/PhotoSelect");
        assertTrue(texts(photos).containsAll(List.of("Select a photo", "Cancel", "Done (0)")));
        RecyclerView grid = photos.findViewById(R.id.recycler);
        grid.getChildAt(0).performClick();
        Intent gallery = startedIntent();
        LocalMedia picked = new LocalMedia();
        picked.setPath("/sdcard/DCIM/one.jpg");
        // The picked item is passed back as the gallery's result, which raises the count to Done
        // (1) and the grid to 2 items.
        shadowOf(photos).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));
        idle();
        assertTrue(texts(photos).contains("Done (1)"));
        assertEquals(2, grid.getAdapter().getItemCount());

        // Tapping the first cell now opens a prompt. Cancel starts nothing, while confirm starts
        // the picture library's picker.
        grid.getChildAt(0).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("Cancel"));
        prompt.findViewById(com.qs.base.R.id.cancel_button).performClick();
        assertFalse(prompt.isShowing());
        assertNull(startedClass());
        grid.getChildAt(0).performClick();
        prompt = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the picker ignores a second start within 600 ms
        prompt.findViewById(com.qs.base.R.id.confirm_button).performClick();
        assertFalse(prompt.isShowing());
        assertTrue(startedClass().startsWith("com.luck.picture.lib"));
        click(photos, "Cancel");
        assertTrue(photos.isFinishing());
    }

    @Test
    public void photoSelectSaysWhenStorageIsRefused() {
        Activity photos = open("/setting/PhotoSelect");
        ShadowActivity.PermissionsRequest request = shadowOf(photos).getLastRequestedPermission();
        // Both permissions are denied in the answer to the screen's own request, which must show
        // the refusal toast.
        photos.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("Storage permission was refused", toast());
    }
}
