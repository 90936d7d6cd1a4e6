/*
 * Tests screens of the user module opened through their routes: bank cards, income and withdrawal
 * details, tasks, feedback, language, profile editing and two screens without data. Backend state
 * is created with post before a screen opens. The tests read visible texts, view pager pages,
 * toasts and popups. Local helpers find inputs by their hint, rows by the parent of a label, and
 * wheel dialogs by their wheels. This lets the card form tests fill fields and pick a bank and a
 * location by index.
 */
package com.qs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qs.user.ui.account.addbankcard.AddBankcardActivity;
import com.qs.user.ui.account.addbankcard.AddBankcardDetailActivity;
import com.qs.user.ui.account.bankcard.BankCardAty;
import com.qs.user.ui.account.detail.LookDetailActivity;
import com.qs.user.ui.changephone.ChangePhoneStep5Activity;
import com.qs.user.ui.confirmorder.ConfirmOrderActivity;
import com.qs.user.ui.editaddress.EditAddressActivity;
import com.qs.user.ui.edituserinfo.EditUserInfoActivity;
import com.qs.user.ui.feedback.FeedbackActivity;
import com.qs.user.ui.language.LanguageActivity;
import com.qs.user.ui.task.detail.TaskDetailActivity;
import com.qs.user.ui.task.mytask.MyTaskActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.plugins.RxJavaPlugins;
import jsc.kit.wheel.base.WheelItemView;
import me.goldze.mvvmhabit.utils.SPUtils;

/** The screens of another version, each opened through its route. */
public class UserScreensTest extends UserAppTest {

    /**
     * Adds a card to the session with fixed holder data. Its last four digits show masked later,
     * for example "6222020000000001" shows as "**** **** **** 0001".
     */
    private void card(String number, String bank) {
        post("/user/find/bankCardAdd", "sid", sid, "cardNumber", number, "bankAccount", bank, "bankAddress", "Beijing", "branchName", "Main",
                "accountName", "Ann", "identityNumber", "110101199001011234", "reservedNumber", "13700000000", "type", "1", "bankLicense", " ");
    }

    /**
     * The row is taken to be the parent of the view carrying that text.
     */
    private static View row(Activity activity, String text) {
        return (View) viewWithText(root(activity), text).getParent();
    }

    /**
     * Idles after the click, so updates started by the tap are finished before the next assertion.
     */
    private static void tap(View view) {
        view.performClick();
        idle();
    }

    /** The input that shows this hint. */
    private static TextView field(View root, String hint) {
        // String.valueOf turns a missing hint into "null", so views without a hint never match
        // instead of throwing.
        return (TextView) find(root, view -> view instanceof TextView && hint.equals(String.valueOf(((TextView) view).getHint())));
    }

    /** Turns the wheels of the dialog shown last to these entries and confirms. */
    private static void pick(int... indexes) {
        // Only the latest dialog is searched, so pick has to follow the tap that opened its
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // The wheels are siblings under one parent, and indexes[i] goes to the i-th child. In the
        // location picker, pick(1, 0, 0) takes the second entry of the first wheel and the first
        // entry of the others.
        ViewGroup wheels = (ViewGroup) find(root, WheelItemView.class::isInstance).getParent();
        for (int i = 0; i < indexes.length; i++) {
            ((WheelItemView) wheels.getChildAt(i)).setSelectedIndex(indexes[i], false);
        }
        click(root, "Confirm");
    }

    /**
     * Goes from the card list's right icon to the type chooser, taps the given type label and
     * returns the form started from it.
     */
    private AddBankcardDetailActivity cardForm(String type) {
        BankCardAty list = (BankCardAty) open("/user/BankCard");
        tap(list.findViewById(R.id.iv_right));
        click(start(startedIntent(AddBankcardActivity.class)), type);
        return (AddBankcardDetailActivity) start(startedIntent(AddBankcardDetailActivity.class));
    }

    /**
     * Types the five values into the inputs found by their hints. cardChecksPerType passes an
     * empty string to leave a field blank.
     */
    private static void fill(Activity form, String number, String branch, String name, String id, String phone) {
        type(form, "Enter the card number", number);
        type(form, "Enter the branch", branch);
        type(form, "Enter the account name", name);
        type(form, "Enter the ID card number", id);
        type(form, "Enter the phone number of the card", phone);
    }

    /**
     * Pager fragments carry the tag "android:switcher:<pager id>:<position>", so a page is read by
     * position without swiping to it.
     */
    private static List<String> page(FragmentActivity activity, int position) {
        return texts(activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).getView());
    }

    @Test
    public void bankCardsSetDefaultAndUnbind() {
        card("6222020000000001", "ICBC");
        card("6228480000000002", "ABC");
        ARouter.getInstance().build("/user/BankCard").navigation();
        // A first list is built from the routed intent and set up, then torn down before the list
        // under test opens.
        ActivityController<BankCardAty> left = Robolectric.buildActivity(BankCardAty.class, startedIntent(BankCardAty.class)).setup();
        idle();
        left.pause().stop().destroy(); // a list left earlier no longer acts
        BankCardAty list = (BankCardAty) open("/user/BankCard");
        assertTrue(texts(list).containsAll(List.of("Bank cards", "ICBC", "**** **** **** 0001", "ABC", "**** **** **** 0002")));
        // The first card added is the default one.
        assertTrue(texts(row(list, "ICBC")).contains("Default"));

        // Setting the second card as default moves the "Default" label and gives the first card
        // the button back.
        click(row(list, "ABC"), "Set as default");
        assertTrue(texts(row(list, "ABC")).contains("Default"));
        assertTrue(texts(row(list, "ICBC")).contains("Set as default"));

        // Tapping a row opens a popup. Cancel keeps both rows, and Unbind removes the card and
        // reports it in the popup.
        tap(row(list, "ICBC"));
        click(popup(list), "Cancel");
        assertEquals(2, rows(list));
        tap(row(list, "ICBC"));
        click(popup(list), "Unbind");
        assertTrue(texts(popup(list)).contains("Card unbound"));
        assertEquals(1, rows(list));
        assertFalse(texts(list).contains("ICBC"));
    }

    @Test
    public void addPersonalAndCompanyCards() throws IOException {
        AddBankcardDetailActivity form = cardForm("Personal bank card");
        View root = root(form);
        fill(form, "6222020000000003", "Tianhe", "Ann", "110101199001011234", "13700000000");
        // The bank field holds a value before any pick, and pick(5) on the single bank wheel
        // replaces it with the sixth entry.
        assertEquals("中国工商银行", field(root, "Select the bank").getText().toString());
        tap(field(root, "Select the bank"));
        pick(5);
        assertEquals("招商银行", field(root, "Select the bank").getText().toString());
        tap(field(root, "Select the bank's location"));
        // One index per wheel gives the three-part location text asserted below.
        pick(1, 0, 0);
        assertEquals("广东 广州市 天河区", field(root, "Select the bank's location").getText().toString());
        click(form, "Submit");
        assertTrue(form.isFinishing());

        form = cardForm("Company bank card");
        root = root(form);
        fill(form, "6228480000000004", "Futian", "Acme Ltd", "110101199001011234", "13700000001");
        tap(field(root, "Select the bank's location"));
        pick(0, 0, 1);
        click(form, "Submit");
        // A company card also needs a licence image. Without one, Submit shows this toast and the
        // form stays open.
        assertEquals("Upload the bank account licence", toast());

        // The licence image opens a dialog, and after Confirm, "Choose from album" starts a picker
        // for a result.
        tap(((com.qs.user.databinding.ActivityBankInputInfoBinding) binding(form)).ivLicence);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm");
        click(form, "Choose from album");
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        // The picker's result is one LocalMedia whose path and compressed path both point to a
        // three-byte temporary PNG. It is returned under the picture library's selection key.
        File photo = File.createTempFile("licence", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>(List.of(media));
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        idle();
        click(form, "Submit");
        assertTrue(form.isFinishing());

        BankCardAty list = (BankCardAty) open("/user/BankCard");
        // Both new cards are listed with a bank name and their masked last digits.
        assertTrue(texts(list).containsAll(List.of("招商银行", "**** **** **** 0003", "中国农业银行", "**** **** **** 0004")));
    }

    @Test
    public void incomeAndWithdrawalsByTab() {
        card("6222020000000001", "ICBC");
        // The id of the first card in the backend's list (page 1, size 10) is used for two
        // withdrawals.
        String bankId = post("/user/find/banklist", "sid", sid, "page", "1", "pagesize", "10").getAsJsonObject("data")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("bankCardId").getAsString();
        post("/user/find/withdraw", "sid", sid, "bankid", bankId, "money", "100.00");
        post("/user/find/withdraw", "sid", sid, "bankid", bankId, "money", "25.50");
        LookDetailActivity detail = (LookDetailActivity) open("/user/LookDetail");
        assertTrue(texts(detail).containsAll(List.of("Details", "Income", "Withdrawals")));
        // This test does not create the income entries; it only checks that they are shown.
        assertTrue(page(detail, 0).containsAll(List.of("Contract signing", "2024-05-21", "+300.00", "Store visit", "+120.00")));
        click(detail, "Withdrawals");
        List<String> withdrawals = page(detail, 1);
        assertTrue(withdrawals.containsAll(List.of("100.00", "25.50", "Under review")));
        // Each withdrawal shows a date in yyyy-MM-dd form followed by more text.
        assertTrue(withdrawals.stream().anyMatch(t -> t.matches("\\d{4}-\\d\\d-\\d\\d .*")));
        assertFalse(withdrawals.contains("No records yet"));
    }

    @Test
    public void noWithdrawalsShowsTheEmptyView() {
        LookDetailActivity detail = (LookDetailActivity) open("/user/LookDetail");
        // For a new account, only the withdrawal page shows the empty text; the income page does
        // not.
        assertFalse(page(detail, 0).contains("No records yet"));
        assertTrue(page(detail, 1).contains("No records yet"));
    }

    @Test
    public void tasksByStateAndTaskDetail() {
        MyTaskActivity tasks = (MyTaskActivity) open("/user/MyTask");
        // The tab labels carry the counts: three tasks in all and one in each state.
        assertTrue(texts(tasks).containsAll(List.of("My tasks", "All(3)", "Underway(1)", "Completed(1)", "Not passed(1)")));
        assertTrue(page(tasks, 0).containsAll(List.of("Underway", "Completed", "Not passed", "Contract task")));
        click(tasks, "Underway(1)");
        List<String> underway = page(tasks, 1);
        assertTrue(underway.contains("Underway"));
        assertFalse(underway.contains("Completed"));

        tap(row(tasks, "Contract task"));
        TaskDetailActivity detail = (TaskDetailActivity) start(startedIntent(TaskDetailActivity.class));
        // The date appears with a line break between day and time.
        assertTrue(texts(detail).containsAll(List.of("Task details", "Submit documents", "Store check-in", "Assessment",
                "Operations review", "Task completed", "2019-2-24\n18:29")));
        // The first progress mark shows, while the second is INVISIBLE, not GONE, so it keeps its
        // space.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_progress_1).getVisibility());
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.iv_progress_2).getVisibility());
        assertEquals(4, rows(detail));
    }

    @Test
    public void detailAndTaskTabsKeepTheirListsWhenTheScreenIsRebuilt() {
        ARouter.getInstance().build("/user/LookDetail").navigation();
        ActivityController<LookDetailActivity> detail = Robolectric.buildActivity(LookDetailActivity.class, startedIntent(LookDetailActivity.class)).setup();
        // After recreate, the controller's get answers the rebuilt activity, so the pages are read
        // from the new instance.
        detail.recreate();
        idle();
        assertFalse(page(detail.get(), 0).contains("No records yet"));
        assertTrue(page(detail.get(), 1).contains("No records yet"));

        ARouter.getInstance().build("/user/MyTask").navigation();
        ActivityController<MyTaskActivity> tasks = Robolectric.buildActivity(MyTaskActivity.class, startedIntent(MyTaskActivity.class)).setup();
        tasks.recreate();
        idle();
        List<String> underway = page(tasks.get(), 1);
        assertTrue(underway.contains("Underway"));
        assertFalse(underway.contains("Completed"));
    }

    @Test
    public void feedbackSendsTextAndEmptySendsNothing() {
        FeedbackActivity feedback = (FeedbackActivity) open("/user/Feedback");
        click(feedback, "Submit");
        // An empty text keeps the screen open; only a submit with text finishes it.
        assertFalse(feedback.isFinishing());
        ((EditText) find(root(feedback), EditText.class::isInstance)).setText("The app is great");
        click(feedback, "Submit");
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void languageListSavesTheChoice() {
        List<Throwable> crashes = new ArrayList<>();
        // Errors that reach RxJava's global handler are collected instead of going to the default
        // handler, so the test can assert that choosing a language raised none. The handler is
        // reset before the assertion.
        RxJavaPlugins.setErrorHandler(crashes::add);
        open("/user/BankCard"); // its view model hears every bus event (S3)
        LanguageActivity language = (LanguageActivity) open("/user/Language");
        assertTrue(texts(language).containsAll(List.of("Language", "Follow the system", "简体中文", "繁體中文", "English")));
        tap(row(language, "简体中文"));
        RxJavaPlugins.setErrorHandler(null);
        assertEquals(List.of(), crashes);
        click(language, "Save");
        // Saving stores the language key and also "CN" under "Language", then starts the main
        // screen.
        assertEquals("value_language_zh_cn", SPUtils.getInstance().getString("key_app_language"));
        assertEquals("CN", SPUtils.getInstance().getString("Language"));
        assertEquals("com.qs.main.ui.MainActivity", startedClass());
    }

    @Test
    public void followTheSystemAppliesTheSystemLanguage() {
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE); // a Chinese phone
        LanguageActivity language = (LanguageActivity) open("/user/Language");
        tap(row(language, "Follow the system"));
        click(language, "Save");
        // Following the system applies the default locale's language "zh" to the screen and also
        // saves "CN".
        assertEquals("value_language_system_default", SPUtils.getInstance().getString("key_app_language"));
        assertEquals("zh", language.getResources().getConfiguration().locale.getLanguage());
        assertEquals("CN", SPUtils.getInstance().getString("Language"));
    }

    @Test
    public void editNicknameOrNumberAndPhoneChanged() {
        // Opens the nickname editor with "Ann". Save returns RESULT_OK with the new text under
        // "name".
        ARouter.getInstance().build("/user/EditUserInfo").withInt("type", EditUserInfoActivity.TYPE_EDIT_USERNAME).withString("username", "Ann").navigation();
        EditUserInfoActivity edit = (EditUserInfoActivity) start(startedIntent(EditUserInfoActivity.class));
        EditText input = (EditText) find(root(edit), EditText.class::isInstance);
        assertTrue(texts(edit).containsAll(List.of("修改昵称", "Ann")));
        input.setText("Annie");
        click(edit, "Save");
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("Annie", shadowOf(edit).getResultIntent().getStringExtra("name"));

        ARouter.getInstance().build("/user/EditUserInfo").withInt("type", EditUserInfoActivity.TYPE_EDIT_GWNUMBER).withString("username", "GW01").navigation();
        edit = (EditUserInfoActivity) start(startedIntent(EditUserInfoActivity.class));
        assertTrue(texts(edit).contains("Change number"));
        // Taps the first ImageView beside the number input. Save must then leave the screen open.
        tap(find((View) find(root(edit), EditText.class::isInstance).getParent(), ImageView.class::isInstance));
        click(edit, "Save");
        assertFalse(edit.isFinishing());

        ARouter.getInstance().build("/user/ChangePhoneStep5").withString("newPhone", "13712345678").navigation();
        // The new phone shows with its middle four digits masked: 13712345678 becomes 137****5678.
        assertTrue(texts(start(startedIntent(ChangePhoneStep5Activity.class))).contains("137****5678"));
    }

    @Test
    public void placeholderScreensOpen() {
        for (Class<? extends Activity> type : List.of(ConfirmOrderActivity.class, EditAddressActivity.class)) {
            // Each screen is built without an intent and must not finish during setup.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
            assertFalse(screen.get().isFinishing());
        }
    }

    @Test
    public void cardChecksPerType() {
        AddBankcardDetailActivity form = cardForm("Personal bank card");
        // Each case is card number, branch, account name, ID number, phone and the expected toast.
        // Every case gets past the check that failed in the one before, so the list follows the
        // order in which the form checks its fields.
        String[][] cases = {
                {"", "Tianhe", "Ann", "1101011990", "13700000000", "Enter the card number"},
                {"62220", "Tianhe", "Ann", "1101011990", "13700000000", "Enter a valid card number"},
                {"999999", "Tianhe", "Ann", "1101011990", "13700000000", "Select the bank"},
                {"622202000", "Tianhe", "Ann", "1101011990", "13700000000", "Select the bank's location"},
                {"622202000", "T", "Ann", "1101011990", "13700000000", "Enter a valid branch"},
                {"622202000", "Tianhe", "A", "1101011990", "13700000000", "Enter a valid account name"},
                {"622202000", "Tianhe", "Ann", "110101", "13700000000", "Enter a valid ID card number"},
                {"622202000", "Tianhe", "Ann", "1101011990", "", "Enter the phone number of the card"},
                {"622202000", "Tianhe", "Ann", "1101011990", "1370000000", "Enter a valid 11-digit phone number"},
                {"622202000", "Tianhe", "Ann", "110101199001011234", "13700000000", "银行卡号格式错误"},
        };
        for (String[] c : cases) {
            fill(form, c[0], c[1], c[2], c[3], c[4]);
            // The location is picked only before the branch case. The earlier cases fail before
            // the location check, and the later ones keep this choice.
            if (c[5].startsWith("Enter a valid branch")) {
                tap(field(root(form), "Select the bank's location"));
                pick(0, 0, 0);
            }
            click(form, "Submit");
            assertEquals(c[5], toast());
        }
        // No failing case finishes the form.
        assertFalse(form.isFinishing());

        form = cardForm("Company bank card");
        // A company card with a ten-digit phone still reports the missing licence, so for this
        // type the licence is checked before the phone.
        fill(form, "6222020000000005", "Tianhe", "Acme Ltd", "110101199001011234", "1370000000");
        tap(field(root(form), "Select the bank's location"));
        pick(0, 0, 0);
        click(form, "Submit");
        assertEquals("Upload the bank account licence", toast());
    }
}
