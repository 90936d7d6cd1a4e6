/*
 * Runs each sign-in job the way users reach it: a screen is opened by its router path or through a
 * link on the login screen, text is typed into fields picked by their hint text, and buttons are
 * clicked by their labels. A job passes when the expected toast shows, the session id "user_sid"
 * is stored, or the expected next activity starts. Accounts a job needs are made first with
 * register or bound, and each SMS or image code is read from the backend once the screen has asked
 * for it. WeChat answers reach WXEntryActivity as a SendAuth response, with fakeWeChatApi serving
 * the token and profile calls, while Facebook answers return as an activity result.
 */
package com.qs.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.albedor.apex.wxapi.WXEntryActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.main.ui.MainActivity;
import com.qs.sign.ui.login.LoginActivity;
import com.qs.sign.ui.wirteinfo.WirteInfoActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

/** One test per sign-in job, each from the route its callers use. */
public class SignJobsTest extends SignTest {

    /**
     * Hint texts of the input fields, passed to type to choose which field gets the text; only the
     * second login style asks for PICTURE.
     */
    static final String PHONE = "Please enter the mobile number", PASSWORD = "Please enter the password",
            SMS = "Please enter the SMS code", PICTURE = "Please enter the image code";

    /**
     * Each call opens a fresh login screen, so a job can come back to it after another screen has
     * finished, as resetForgottenPassword does.
     */
    private Activity login() {
        return open("/sign/Login");
    }

    /** Asks for an SMS code on this screen and types the code that arrives. */
    static void smsCode(Activity screen, String phone) {
        type(screen, PHONE, phone);
        click(screen, "Get code");
        // The "Get code" click has to come first, because the backend holds a code for the phone
        // only after the screen has asked for one.
        type(screen, SMS, backend.lastSmsCode(phone));
    }

    @Test
    public void logInWithPhoneAndPassword() {
        Activity login = login();
        type(login, PHONE, "13800138000");
        type(login, PASSWORD, "123456");
        click(login, "Log in");
        assertEquals("Logged in", toast());
        // Checks the kept session as well as the toast, since an empty "user_sid" would mean
        // success was shown but no session was stored.
        assertFalse(SPUtils.getInstance().getString("user_sid").isEmpty());
        assertEquals(MainActivity.class.getName(), startedClass());
    }

    @Test
    public void switchLanguageOnLoginRegisterAndSmsLogin() {
        // Starts in English, so the first tap on iv_language switches EN to CN by finishing the
        // current screen and starting it again in the other language.
        SPUtils.getInstance().put("Language", "EN");
        Activity login = login();
        tap(root(login), R.id.iv_language);
        assertTrue(login.isFinishing());
        Activity chinese = startedActivity();
        assertEquals("CN", SPUtils.getInstance().getLanguageStr());
        assertTrue(texts(chinese).contains("登录"));
        click(chinese, "注册");
        Activity register = startedActivity();
        tap(root(register), R.id.iv_language);
        // A switch on the register screen finishes both it and the login screen beneath it,
        // leaving only the screen it starts.
        assertTrue(register.isFinishing() && chinese.isFinishing());
        Activity english = startedActivity();
        assertTrue(texts(english).contains("Log in"));
        click(english, "Log in with SMS code");
        // The SMS login screen switches back to Chinese, and the check looks for its label in
        // Chinese.
        tap(root(startedActivity()), R.id.iv_language);
        assertTrue(texts(startedActivity()).contains("验证码登录"));
    }

    @Test
    public void chooseAreaCodeFromTheServerList() {
        Activity login = login();
        // +86 is the preset code before any choice is made.
        assertEquals("+86", text(root(login), R.id.tv_phone_code));
        tap(root(login), R.id.tv_phone_code);
        // The list opens inside the login screen rather than as a new activity, so its entries
        // appear among the login screen's texts.
        assertTrue(texts(login).containsAll(List.of("+63", "+852")));
        click(login, "+852");
        assertEquals("+852", text(root(login), R.id.tv_phone_code));
    }

    @Test
    public void readPrivacyPolicyAndUserAgreementFromTheLinks() {
        // English is set so the opened screens show the English titles checked below.
        SPUtils.getInstance().put("Language", "EN");
        TextView hint = login().findViewById(R.id.tv_sign_hint);
        ClickableSpan[] links = ((Spanned) hint.getText()).getSpans(0, hint.length(), ClickableSpan.class);
        // The hint holds two links in order: index 0 opens the privacy policy and index 1 the user
        // agreement.
        links[0].onClick(hint);
        assertTrue(texts(startedActivity()).contains("Privacy policy"));
        links[1].onClick(hint);
        Activity agreement = startedActivity();
        assertTrue(texts(agreement).contains("User agreement"));
        // The body text shows that the agreement content loaded, not only the screen title.
        assertTrue(text(root(agreement), R.id.tv_info).startsWith("Dear users"));
    }

    @Test
    public void requestSmsCodeWithCountdown() {
        Activity register = fromLogin("Register");
        type(register, PHONE, "13900000501");
        click(register, "Get code");
        assertEquals("The verification code has been sent", toast());
        // The countdown shows its full 60 seconds as soon as the code is sent, before any time has
        // passed.
        assertEquals("60s", text(root(register), R.id.cv_countdown));
        assertNotNull(backend.lastSmsCode("13900000501"));
    }

    @Test
    public void registerWithPhoneAndSmsCode() {
        Activity register = fromLogin("Register");
        smsCode(register, "13900000601");
        // The agreement must be ticked on this screen before Register or a third-party login.
        tap(root(register), R.id.read_agreement);
        click(register, "Register");
        assertEquals("Registered", toast());
        assertEquals(MainActivity.class.getName(), startedClass());
    }

    @Test
    public void resetForgottenPassword() {
        // The account exists with password 123456 before the reset.
        register("13900000701", "123456");
        Activity reset = fromLogin("Forgot password?");
        smsCode(reset, "13900000701");
        type(reset, PASSWORD, "654321");
        click(reset, "Done");
        assertEquals("Password reset", toast());
        // The reset screen closes on success, and the later login with 654321 shows that the new
        // password took effect.
        assertTrue(reset.isFinishing());
        Activity login = login();
        type(login, PHONE, "13900000701");
        type(login, PASSWORD, "654321");
        click(login, "Log in");
        assertEquals("Logged in", toast());
    }

    @Test
    public void logInWithSmsCode() {
        register("13900000801", "123456");
        Activity quick = fromLogin("Log in with SMS code");
        smsCode(quick, "13900000801");
        click(quick, "Log in");
        assertEquals("Logged in", toast());
        assertEquals(MainActivity.class.getName(), startedClass());
    }

    /** WeChat, asked by the SDK, answers the login request: its entry activity gets the authorization code. */
    private static void weChatAnswers(String code) {
        // Reading the started intent also removes it from the queue, so later startedActivity
        // calls see the screens that follow the answer.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        // Set up before the answer so the entry activity's token and profile requests reach the
        // fake API; repeat calls do nothing.
        fakeWeChatApi();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = request.getStringExtra("_wxapi_sendauth_req_state"); // WeChat sends the request's state back
        // The response goes straight to a set-up entry activity, as WeChat's callback would
        // deliver it.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
    }

    private Activity nextScreen() {
        // The screen starts only after the WeChat requests finish, so this waits for it; peek
        // leaves the intent queued for startedActivity to take.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return startedActivity();
    }

    @Test
    public void logInWithWeChat() {
        // The fake API returns openid "wx-" + code, so code c901 yields wx-c901, the id bound
        // here, and logs in, while c902 yields wx-c902, which is bound to no phone and leads to
        // the bind screen.
        bound("13900000901", "openid", "wx-c901");
        Activity login = login();
        click(login, "WeChat");
        weChatAnswers("c901");
        waitFor(() -> "Logged in".equals(toast()));
        assertEquals(MainActivity.class.getName(), startedClass());

        click(login, "WeChat");
        weChatAnswers("c902");
        assertTrue(texts(nextScreen()).contains("Bind now"));
    }

    @Test
    public void aWeChatCodeThatGetsNoTokenShowsTheLoginFailure() {
        click(login(), "WeChat");
        // The fake API answers codes that start with "used" with WeChat's error instead of a
        // token.
        weChatAnswers("used-1");
        waitFor(() -> "Login failed".equals(toast()));
        // Clears the first failure toast so the wait below can pass only on a new one.
        ShadowToast.reset();
        Activity register = fromLogin("Register");
        tap(root(register), R.id.read_agreement);
        click(register, "WeChat");
        weChatAnswers("used-2");
        waitFor(() -> "Login failed".equals(toast()));
        // A failed WeChat login starts no screen.
        assertNull(startedClass());
    }

    @Test
    public void weChatAnswerToRegisterOverLoginLogsInOnce() throws InterruptedException {
        bound("13900000903", "openid", "wx-c903");
        Activity register = fromLogin("Register");
        tap(root(register), R.id.read_agreement);
        click(register, "WeChat");
        // c903 maps to wx-c903, which is bound above, so this answer logs in.
        weChatAnswers("c903");
        waitFor(() -> "Logged in".equals(toast()));
        Thread.sleep(500); // time for a second answer
        // The register screen and the login screen it was opened from are both alive when the
        // answer arrives, yet MainActivity must start exactly once.
        assertEquals(1, startedCount(MainActivity.class));
    }

    /** The Facebook app answers the login request with this user. */
    private static void facebookAnswers(Activity activity, String userId) {
        // The app starts the Facebook app for a result, and here it gets back RESULT_OK with a
        // token and this user id; idle then runs the result handling.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.facebook.katana", request.getComponent().getPackageName());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra("access_token", "token").putExtra("user_id", userId));
        idle();
    }

    @Test
    public void bindWeChatAndFacebookAccountsToPhones() {
        // weChatProfiles is static and counts across tests, so the count from before this login is
        // kept in order to wait for one more.
        int profiles = weChatProfiles;
        click(login(), "WeChat");
        weChatAnswers("c1001");
        Activity bind = nextScreen();
        // Waits until the fake API has served this login's profile request before the phone is
        // bound.
        waitFor(() -> weChatProfiles > profiles);
        smsCode(bind, "13900001001");
        click(bind, "Bind now");
        assertEquals("Bound successfully", toast());
        assertEquals(MainActivity.class.getName(), startedClass());

        Activity register = fromLogin("Register");
        tap(root(register), R.id.read_agreement);
        click(register, "Facebook");
        // fb-1002 is bound to no phone, so this answer leads to the bind screen.
        facebookAnswers(register, "fb-1002");
        Activity fbBind = startedActivity();
        smsCode(fbBind, "13900001002");
        click(fbBind, "Bind now");
        assertEquals("Bound successfully", toast());
    }

    @Test
    public void logInWithFacebook() {
        // Only fb-1101 is bound, so the second answer with fb-1102 reaches the bind screen.
        bound("13900001101", "facebookid", "fb-1101");
        Activity login = login();
        click(login, "Facebook");
        facebookAnswers(login, "fb-1101");
        assertEquals("Logged in", toast());
        assertEquals(MainActivity.class.getName(), startedClass());

        click(login, "Facebook");
        facebookAnswers(login, "fb-1102");
        assertTrue(texts(startedActivity()).contains("Bind now"));
    }

    @Test
    public void styleTwoSmsLoginWithPictureCode() {
        Activity login = open("/sign/LoginStyle2");
        tap(root(login), R.id.tv_phone_code);
        // The entry's label has text after the code, and only "+1" goes into the code field.
        click(login, "+1 香港");
        assertEquals("+1", text(root(login), R.id.tv_phone_code));
        type(login, PHONE, "13900001201");
        // The image code is read from the backend for this phone and must be filled in before the
        // SMS code is requested.
        type(login, PICTURE, backend.lastCaptcha("13900001201"));
        click(login, "Get code");
        // Each check calls frame, which lets 20 ms of main-looper time pass so countdown text set
        // from another thread reaches the view; the wait ends when any text reads like "59s".
        waitFor(() -> frame() && texts(login).stream().anyMatch(t -> t.matches("\\d+s")));
        type(login, SMS, backend.lastSmsCode("13900001201"));
        click(login, "Log in");
        // This SMS login leads to WirteInfoActivity rather than MainActivity, and the login screen
        // closes.
        assertEquals(WirteInfoActivity.class.getName(), startedClass());
        assertTrue(login.isFinishing());
    }

    @Test
    public void styleTwoPasswordLogin() {
        register("13900001202", "123456");
        Activity login = open("/sign/LoginStyle2");
        type(login, PHONE, "13900001202");
        // The phone typed on the first screen carries over to the password screen, where only the
        // password is typed.
        click(login, "Log in with password");
        Activity pwd = startedActivity();
        type(pwd, PASSWORD, "123456");
        click(pwd, "Log in");
        assertFalse(SPUtils.getInstance().getString("user_sid").isEmpty());
        assertEquals(MainActivity.class.getName(), startedClass());
    }

    @Test
    public void fourDigitCodePad() {
        register("13900001203", "123456");
        // The pad is opened by route, with the phone and its area code passed as extras.
        ARouter.getInstance().build("/sign/MsmCode").withString("phone", "13900001203").withString("phoneCode", "+86").navigation();
        Activity pad = startedActivity();
        // The header shows the area code and then the number grouped as 3, 4 and 4 digits.
        assertTrue(texts(pad).contains("Code sent to +86 139 0000 1203"));
        // Each digit of the code is tapped on the view whose id name is "num" + digit + "TV", so a
        // code 4821 taps num4TV, num8TV, num2TV, then num1TV; the pad logs in after the last digit
        // without any button.
        for (char digit : backend.lastSmsCode("13900001203").toCharArray()) {
            tap(root(pad), pad.getResources().getIdentifier("num" + digit + "TV", "id", pad.getPackageName()));
        }
        assertTrue(texts(pad).contains("Logged in"));
        assertTrue(pad.isFinishing());
    }

    @Test
    public void otherScreensOpenByTheirRoutes() {
        // Each remaining route must open a screen: the first two are checked by a text they show,
        // the last two by their activity class.
        assertTrue(texts(open("/sign/ForgetPassword")).contains("Forgot password?"));
        assertTrue(texts(open("/sign/SetPasswordStyle2")).contains("Set password"));
        assertTrue(open("/sign/WirteInfo") instanceof WirteInfoActivity);
        assertTrue(open("/sign/LoginDeprecated") instanceof LoginActivity);
    }
}
