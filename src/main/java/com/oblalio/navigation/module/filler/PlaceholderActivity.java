/*
 * Defines an Android Activity whose onCreate sets its content from a fixed layout resource id. The
 * other members are stand-alone helpers that print a greeting, compare clock readings, loop, throw
 * a wrapped exception, or return fresh Date objects. They share no fields and do not call one
 * another, and the framework, not these helpers, drives the onCreate lifecycle call.
 */
package com.oblalio.navigation.module.filler;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class PlaceholderActivity extends Activity {
    /**
     * Static and independent of the Activity lifecycle, so it can run without an instance; args is
     * ignored and only Hello goes to System.out.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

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


    public void reportTimeOrder1() {
        // The three comparisons may see three different clock values, because each condition calls
        // currentTimeMillis itself.
        long t0 = System.currentTimeMillis();
        // True only if the wall clock went backward after t0 was read, such as after a system time
        // change.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeOrder2() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeOrder3() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeOrder4() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeOrder5() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts from 0 to 9 with nothing in the body, so it has no effect apart from the time spent.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Every call ends in a RuntimeException whose cause is a checked Exception with the message
     * Failed; nothing is returned.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing unwrapped would force a throws clause onto the method; the wrapper avoids
            // that and keeps the original as the cause.
            throw new RuntimeException(e);
        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date for the current instant, so callers can change it freely.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Called by the Android framework when the Activity is created; savedInstanceState is null on
     * a first launch and holds saved state after recreation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first: the framework throws SuperNotCalledException if an onCreate override
        // skips the superclass call.
        super.onCreate(savedInstanceState);
        // Uses a literal layout resource id; if no layout with that id exists in the app's
        // resources, this call throws Resources.NotFoundException.
        setContentView(2131494456);
    }
}
