/*
 * Defines an Android Activity that, when created, restores base state and shows one layout, and
 * that also carries standalone helpers. These helpers print Hello, compare clock readings, throw a
 * wrapped exception, loop ten times without a body, or return a new Date. onCreate is the only
 * method the framework calls, and it must call super before setting the content view. The helpers
 * touch no fields and no view, so they work the same whether or not onCreate has run.
 */
package com.zenvinex.module.layouts;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

/**
 * The Activity must be declared in the app manifest for the system to start it. Lifecycle
 * callbacks such as onCreate are called on the main thread.
 */
public class ProbeActivity extends Activity {

    /**
     * Prints Hello to System.out. Whatever ss holds, including null, the same line is printed.
     */
    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingTwo(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingThree(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingFour(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingFive(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingSix(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the current time. The value does not depend on the activity's
     * lifecycle state.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Never completes normally. It catches the Exception it creates and rethrows it as the cause
     * of a RuntimeException. If this is called from a lifecycle callback without a catch, the
     * exception escapes that callback.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a baseline clock read and then uses fresh reads for each comparison, so each test can
     * see a different time.
     */
    public void checkClockDirection() {
        long before = System.currentTimeMillis();
        // This test is true only when the system clock has moved back since the baseline, for
        // example from 8000 to 7990.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirectionTwo() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirectionThree() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts from 0 to 9 with no body. It takes no state from the activity and changes none.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockDirectionFour() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirectionFive() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	/**
	 * Called by the framework when the activity is created, with savedInstanceState null on a
	 * first start and holding previously saved state when the activity is recreated.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because Activity needs its own setup to finish before views are set. If
        // this call is skipped, the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource with this ID and makes it the activity's content view. An
        // ID that does not match a layout resource makes inflation throw
        // Resources.NotFoundException.
        setContentView(2131493980);
    }

    
    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
    

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirectionSix() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same empty ten-iteration loop as spinLoop.
     */
    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateFour() {
        return new Date();
    }

    /**
     * Prints exactly one of the three clock messages, chosen in the same way as in
     * checkClockDirection.
     */
    public void checkClockDirectionSeven() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
