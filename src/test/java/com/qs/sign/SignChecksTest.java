/*
 * Checks, in the order the sign-in screens apply them, which toast each form gives for missing,
 * malformed or refused input. Each test opens a screen by route or through fromLogin. submit types
 * hint and value pairs, taps a button and answers the newest toast, so each submit builds on the
 * field values earlier ones left. The hint constants come from SignJobsTest, and 13800138000
 * serves throughout as a number the server knows.
 */
package com.qs.sign;

import static com.qs.sign.SignJobsTest.PASSWORD;
import static com.qs.sign.SignJobsTest.PHONE;
import static com.qs.sign.SignJobsTest.PICTURE;
import static com.qs.sign.SignJobsTest.SMS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

/** The input checks and the server's refusals that the sign-in jobs rest on. */
public class SignChecksTest extends SignTest {

    /** Fills the form (null leaves a field as it is), taps the button and answers the toast. */
    private static String submit(Activity screen, String button, String... hintsAndValues) {
        // Pairs are read two at a time, so an odd count throws at the last hint. Fields not named
        // keep their earlier text.
        for (int i = 0; i < hintsAndValues.length; i += 2) {
            type(screen, hintsAndValues[i], hintsAndValues[i + 1]);
        }
        click(screen, button);
        return toast();
    }

    @Test
    public void passwordLoginChecksThenServerRefusals() {
        Activity login = open("/sign/Login");
        assertEquals("The mobile number cannot be empty", submit(login, "Log in"));
        assertEquals("The password cannot be empty", submit(login, "Log in", PHONE, "13800138000"));
        // A 3-digit phone fails on length only once a password is present, because the empty
        // checks come first.
        assertEquals("Please enter an 11-digit mobile number", submit(login, "Log in", PHONE, "123", PASSWORD, "abcdef"));
        assertEquals("The password needs at least 6 characters", submit(login, "Log in", PHONE, "13800138000", PASSWORD, "12345"));
        // Earlier fields carry over: this step reuses the phone typed just before, and the next
        // one reuses 654321.
        assertEquals("Wrong password", submit(login, "Log in", PASSWORD, "654321"));
        assertEquals("The account does not exist", submit(login, "Log in", PHONE, "13911111111"));
        // No refusal may leave the login screen.
        assertNull(startedClass());
    }

    @Test
    public void registerChecksAgreementAndCodeRefusals() {
        Activity register = fromLogin("Register");
        assertEquals("The mobile number cannot be empty", submit(register, "Get code"));
        // The countdown view still reads Get code, so a refused request starts no countdown.
        assertEquals("Get code", text(root(register), R.id.cv_countdown));
        assertEquals("This mobile number is already registered", submit(register, "Get code", PHONE, "13800138000"));
        assertEquals("Get code", text(root(register), R.id.cv_countdown));
        assertEquals("Please enter the correct verification code", submit(register, "Register", PHONE, "13900002001"));
        assertEquals("Please enter an 11-digit mobile number", submit(register, "Register", PHONE, "123", SMS, "123456"));
        assertEquals("Please enter the correct verification code", submit(register, "Register", PHONE, "13900002001", SMS, "123"));
        // The agreement is checked only after phone and code pass. The WeChat and Facebook buttons
        // are refused on the agreement as well.
        assertEquals("Please read and agree to the privacy policy and the user agreement", submit(register, "Register", SMS, "123456"));
        assertEquals("Please read and agree to the privacy policy and the user agreement", submit(register, "WeChat"));
        assertEquals("Please read and agree to the privacy policy and the user agreement", submit(register, "Facebook"));
    }

    @Test
    public void resetPasswordChecksAndWrongCode() {
        Activity reset = fromLogin("Forgot password?");
        assertEquals("The account does not exist", submit(reset, "Get code", PHONE, "13911111112"));
        assertEquals("The password cannot be empty", submit(reset, "Done", PHONE, "13800138000", SMS, "123456"));
        assertEquals("The password needs at least 6 characters", submit(reset, "Done", PASSWORD, "12345"));
        // The checks stay local until every field is valid; then the server refuses the code and
        // the screen stays open.
        assertEquals("Wrong verification code", submit(reset, "Done", PASSWORD, "123456"));
        assertFalse(reset.isFinishing());
    }

    @Test
    public void smsLoginChecksAndWrongCode() {
        Activity quick = fromLogin("Log in with SMS code");
        assertEquals("The mobile number cannot be empty", submit(quick, "Log in"));
        assertEquals("Please enter the correct verification code", submit(quick, "Log in", PHONE, "13800138000", SMS, "123"));
        assertEquals("Please enter the correct verification code", submit(quick, "Log in", SMS, "000000"));
        assertEquals("The account does not exist", submit(quick, "Log in", PHONE, "13911111113"));
        assertEquals("The verification code has been sent", submit(quick, "Get code", PHONE, "13900002003"));
        // A second request for the same number, sent right after the first from a new screen, is
        // refused by the server.
        assertEquals("Codes are requested too often, please try again later", submit(fromLogin("Log in with SMS code"), "Get code", PHONE, "13900002003"));
    }

    @Test
    public void styleTwoChecks() {
        Activity login = open("/sign/LoginStyle2");
        // This style checks the number before sending a code and before logging in, and these
        // refusals start no screen.
        assertEquals("Invalid mobile number", submit(login, "Get code", PHONE, "123"));
        assertEquals("Invalid mobile number", submit(login, "Log in"));
        assertNull(startedClass());
        // With a valid number, the image code is checked before the SMS code.
        assertEquals("Please enter the image code", submit(login, "Log in", PHONE, "13900002002", PICTURE, ""));
        assertEquals("Please enter the SMS code", submit(login, "Log in", PICTURE, "1234"));

        ARouter.getInstance().build("/sign/PasswordLoginStyle2").navigation();
        Activity pwd = startedActivity();
        assertEquals("Please enter the mobile number", submit(pwd, "Log in"));
        assertEquals("Please enter a valid mobile number", submit(pwd, "Log in", PHONE, "123"));
        assertEquals("Please enter the password", submit(pwd, "Log in", PHONE, "13800138000"));
    }

    @Test
    public void codePadShowsTheServerRefusal() {
        ARouter.getInstance().build("/sign/MsmCode").withString("phone", "13800138000").withString("phoneCode", "+86").navigation();
        Activity pad = startedActivity();
        // The wrong code is chosen to differ from the code last sent: 1234, unless that was the
        // real one, in which case 4321.
        String wrong = "1234".equals(backend.lastSmsCode("13800138000")) ? "4321" : "1234";
        for (char digit : wrong.toCharArray()) {
            // Each digit is tapped by its view id, num then the digit then TV, looked up by name.
            tap(root(pad), pad.getResources().getIdentifier("num" + digit + "TV", "id", pad.getPackageName()));
        }
        // After the refusal the pad stays shown and the screen stays open.
        assertTrue(pad.findViewById(R.id.qs_num_view).isShown() && !pad.isFinishing());
        assertTrue(texts(pad).contains("验证码错误"));
    }
}
