package com.albedor.apex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.igexin.sdk.PushManager;
import com.qs.main.ui.MainActivity;

import org.junit.Test;

import java.util.List;

public class StartTest extends AppTest {

    @Test
    public void appStartsOnTheHomeTabOfTheLauncher() {
        MainActivity activity = launch().activity();
        // the start ran through the module inits to the push set-up at its end
        assertNotNull(PushManager.getInstance().getClientid(activity));
        List<String> texts = texts(activity.findViewById(com.qs.main.R.id.pager_bottom_tab));
        assertEquals(List.of("Spoken", "Work", "Home", "Messages", "Me"), texts);
        assertTrue(viewWithText(activity.findViewById(com.qs.main.R.id.pager_bottom_tab), "Home").isSelected());
        assertTrue(texts(activity).contains("Recommend"));
        // the routes that the start hands to ARouter lead to the launcher
        assertTrue(open("/main/BOTTOM_TAB") instanceof MainActivity);
    }
}
