/*
 * Implements a screen that, when the framework creates it, passes the saved-state bundle up to
 * Activity and then sets its content from a layout resource ID. The other members print Hello,
 * return new Date objects, spin an empty loop, compare clock readings or throw a wrapped
 * exception; they declare no fields, do not call each other and do not depend on onCreate having
 * run.
 */
package com.oblalio.navigation.module.cgodpg6;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class SecondActivity extends Activity {
    /**
     * Runs on the main thread when the activity is created; savedInstanceState is null the first
     * time and non-null when the system rebuilds the activity from saved state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required: Android raises SuperNotCalledException if an Activity's onCreate does not call
        // through to the superclass.
        super.onCreate(savedInstanceState);
        // Inflates the layout with this resource ID into the window; a value absent from the app's
        // resources throws Resources.NotFoundException here.
        setContentView(2131493276);
    }

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
 
    /**
     * A new Date per call, set to the current wall-clock time in milliseconds; callers may modify
     * it without affecting later results.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public Date getCurrentDate2() {
        return new Date();
    }
    
    public void checkTimeFlow1() {
        final long currentTime = System.currentTimeMillis();
        // Only the first reading is stored; this test and the equality test each take another
        // reading, and a wall clock set back between reads is the only way to enter this branch.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow2() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure1() {
        // The throw inside try lands in the catch at once; the wrapper is unchecked, so neither
        // this method nor its callers must declare or catch it.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countToTen1() {
        // i goes 0 to 9: ten passes through an empty body.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeFlow3() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public void countToTen2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public void countToTen3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeFlow4() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void countToTen4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message is the cause's toString, java.lang.Exception: Failed, and
            // getCause() returns the original.
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlow5() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static like the other printers and unrelated to the activity's state; args is ignored.
     */
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
}
