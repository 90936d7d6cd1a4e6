/*
 * Exercises the shipping-address list opened at "/user/ManagerAddress" in managing mode (isMine
 * true) and in pick mode (false), together with the add and edit form it opens. Addresses are
 * created with address(name, isDefault) before the list opens. The list stays open while a form
 * runs, and pausing and resuming it reloads the rows that the checks then read.
 */
package com.qs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.user.databinding.ActivityAddAddressBinding;
import com.qs.user.databinding.ActivityManagerAddressBinding;
import com.qs.user.ui.addaddress.AddAddressActivity;
import com.qs.user.ui.manageraddress.ManagerAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** My shipping addresses. */
public class AddressTest extends UserAppTest {

    private ActivityController<ManagerAddressActivity> list(boolean isMine) {
        // The route records the intent, and the activity is then built from that intent so a
        // controller is kept for pausing and resuming the list later.
        ARouter.getInstance().build("/user/ManagerAddress").withBoolean("isMine", isMine).navigation();
        ActivityController<ManagerAddressActivity> list = Robolectric.buildActivity(ManagerAddressActivity.class, startedIntent(ManagerAddressActivity.class)).setup();
        idle();
        return list;
    }

    @Test
    public void listAddEditAndDelete() {
        address("Alice", true);
        address("Bob", false);
        ActivityController<ManagerAddressActivity> list = list(true);
        // The default address carries the "[Default] " prefix.
        assertTrue(texts(list.get()).containsAll(java.util.List.of("Alice", "Bob", "[Default] Alice Road 1", "Bob Road 1")));

        click(list.get(), "Add address");
        AddAddressActivity add = (AddAddressActivity) start(startedIntent(AddAddressActivity.class));
        ActivityAddAddressBinding form = binding(add);
        form.etName.setText("Carol");
        form.etPhone.setText("13711112222");
        form.etAddress.setText("Carol Street 9");
        click(add, "Save");
        assertEquals("Address saved", toast());
        assertTrue(add.isFinishing());
        // Pause and resume reload the list so the saved address appears.
        list.pause().resume();
        idle();
        assertTrue(texts(list.get()).contains("Carol Street 9"));

        // The Edit button is looked up inside the row view holding the name, so the button of the
        // right row is clicked.
        click((View) viewWithText(root(list.get()), "Bob").getParent(), "Edit");
        AddAddressActivity edit = (AddAddressActivity) start(startedIntent(AddAddressActivity.class));
        form = binding(edit);
        assertEquals("Bob Road 1", form.etAddress.getText().toString());
        form.etName.setText("Bobby");
        ((View) form.ivDefault.getParent()).performClick();
        click(edit, "Save");
        list.pause().resume();
        idle();
        // Making Bob the default moves the prefix, and Alice Road 1 now shows without it.
        assertTrue(texts(list.get()).containsAll(java.util.List.of("Bobby", "[Default] Bob Road 1", "Alice Road 1")));

        click((View) viewWithText(root(list.get()), "Alice").getParent(), "Edit");
        click(start(startedIntent(AddAddressActivity.class)), "Delete address");
        assertEquals("Address deleted", toast());
        list.pause().resume();
        idle();
        assertFalse(texts(list.get()).contains("Alice"));
        // Bob and Carol remain.
        assertEquals(2, rows(list.get()));
    }

    @Test
    public void pickModeReturnsTheTappedAddress() {
        address("Dora", true);
        ManagerAddressActivity list = list(false).get();
        ((View) viewWithText(root(list), "Dora").getParent()).performClick();
        // In pick mode, tapping a row returns it as JSON in the "result" extra and closes the
        // list.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertTrue(shadowOf(list).getResultIntent().getStringExtra("result").contains("\"recipient\":\"Dora\""));
        assertTrue(list.isFinishing());
    }

    @Test
    public void emptyListShowsTheAddButtonAndLoadMoreAddsNoCopies() {
        ManagerAddressActivity list = list(true).get();
        assertTrue(texts(list).contains("No shipping address yet"));
        click(list, "Add address");
        AddAddressActivity add = (AddAddressActivity) start(startedIntent(AddAddressActivity.class));
        // The first address form starts with default checked.
        assertTrue(((ActivityAddAddressBinding) binding(add)).getViewModel().checked.get());
        click(add, "Save");
        // Saving the empty form fails and keeps the form open.
        assertEquals("Failed, please try again", toast());
        assertFalse(add.isFinishing());

        address("Eve", true);
        ActivityController<ManagerAddressActivity> again = list(true);
        ((ActivityManagerAddressBinding) binding(again.get())).refreshLayout.autoLoadMore();
        idle();
        // With one address, a load-more followed by a reload must still show exactly one row, not
        // the same row repeated.
        again.pause().resume();
        idle();
        assertEquals(1, rows(again.get()));
    }
}
