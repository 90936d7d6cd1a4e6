package com.albedor.apex;

import com.qs.main.ui.MainActivity;

import org.junit.Test;

/**
 * The start command's runner (not part of the test suite): starts the backend replacement, lets the
 * host create the Application, launches the launcher and prints the visible texts of its screen.
 * Run with: mvn -q test -Dtest=StartApp
 */
public class StartApp extends AppTest {

    @Test
    public void run() {
        MainActivity activity = launch().activity();
        System.out.println("backend replacement: " + backend.baseUrl());
        System.out.println("screen of " + activity.getClass().getName() + ":");
        for (String text : texts(activity)) {
            System.out.println("  " + text);
        }
    }
}
