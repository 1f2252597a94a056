/*
 * An Android Activity that, when the framework creates it, shows a layout selected by a fixed
 * integer resource id. It also carries field-less helpers: static greeting printers and instance
 * methods that check clock order, run empty loops, throw wrapped failures, or return new Date
 * objects. No helper calls another, and none is called from onCreate.
 */
package com.oblalio.navigation.module.filler;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class StubLayoutActivity extends Activity {
    /**
     * args is not read; every call prints one Hello line to standard output, even when args is
     * null.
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


    public void reportTimeOrder1() {
        // After t0, each condition reads the clock again, so the branch taken depends on up to
        // three separate readings.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            // Printed only when a later reading is below t0, which a backward system clock
            // adjustment can cause.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Requires the third reading to equal t0; a second reading equal to t0 followed by a
            // third one that has moved on leads to the else branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns: the checked Exception thrown in the try block is always caught and rethrown
     * as an unchecked one.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause keeps the message Failed, and the wrapper's own message reads
            // java.lang.Exception: Failed.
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

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations with an empty body and a local counter; it changes nothing and returns
     * nothing.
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

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {}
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

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwFailure8() {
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

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop10() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call creates a separate Date holding the current time in milliseconds.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView; skipping the superclass call makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The literal must be a valid layout resource id in the app, otherwise inflation fails
        // with Resources.NotFoundException.
        setContentView(2131494457);
    }
}
