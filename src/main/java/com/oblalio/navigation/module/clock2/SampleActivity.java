/*
 * An Android Activity whose only lifecycle work is onCreate, which sets the content view from a
 * layout resource after passing the saved state to the framework. The other methods are not
 * lifecycle callbacks. They are static greeters printing Hello, clock comparisons that print how
 * later readings relate to a first, methods returning new Date instances for the current time,
 * empty ten-step loops, and methods that always end by throwing a RuntimeException that wraps a
 * checked one. None of them touches the view or any field, so they do not depend on lifecycle
 * state.
 */
package com.oblalio.navigation.module.clock2;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class SampleActivity extends Activity {

    /**
     * Ignores args. On Android, System.out output is sent to the system log rather than a
     * terminal.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceActivityHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The second and third clock reads are separate calls. With start 2000, a second read of 2000
     * passes over the first branch, and a third read of 2001 then selects the else branch. A
     * backwards wall-clock change between reads selects the first branch.
     */
    public void checkActivityTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getActivityDate() {
        return new Date();
    }

    public void compareActivityTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinActivityLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Every call throws: the checked Exception is caught by its own try and rethrown wrapped in an
     * unchecked RuntimeException, whose cause keeps the Failed message.
     */
    public void throwActivityFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date fetchActivityDate() {
        return new Date();
    }

    public void countActivityTicks() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date readActivityDate() {
        return new Date();
    }

    public void spinActivityCount() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void inspectActivityClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date obtainActivityDate() {
        return new Date();
    }

    public void verifyActivityFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date queryActivityDate() {
        return new Date();
    }

    /**
     * Runs i through 0 to 9 with an empty body, touching no field or view.
     */
    public void tickActivityLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The superclass call must come first, because Android throws if an Activity's onCreate does
     * not call through to it. The bundle is passed on so the framework can restore saved state,
     * and setContentView then inflates the layout and attaches it to the window.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layout resource id
        setContentView(2131494353);
    }

    public Date getDateStamp() {
        return new Date();
    }

    public void rethrowActivityFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerActivityError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTodayActivityDate() {
        return new Date();
    }

    public Date getNowActivityDate() {
        return new Date();
    }

    public void forceActivityFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void testActivityOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
