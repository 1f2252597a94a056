/*
 * Holds an Android Activity whose only lifecycle work is to show a layout when it is created. The
 * class also carries static greeting methods and instance helpers that share no state with each
 * other or with the Activity. Those helpers print a fixed greeting, loop ten times doing nothing,
 * return a new Date, rethrow a checked exception as an unchecked one, or compare clock readings
 * and print a verdict. None of the helpers touches the view or the saved instance state.
 */
package com.oblalio.navigation.module.demo6;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class PlaceholderActivity extends Activity {

    /**
     * Static and independent of any Activity instance; the argument is never read, and each call
     * prints one line to standard output.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }


    /**
     * startTime is read first, then each condition reads the clock again. With startTime 2000 and
     * rereads of 2000 and then 2000, the method prints the message for time standing still.
     */
    public void checkTimeDirection1() {
        long startTime = System.currentTimeMillis();
        // This is true only if the wall clock was set back after startTime was taken.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Date is created on each call from the current time; it is not cached in the Activity.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public void checkTimeDirection3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection4() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty body makes the ten iterations pointless except as a pause; no fields or views
     * change.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public void checkTimeDirection5() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection6() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The framework calls this when the Activity is created; savedInstanceState is null on a first
     * launch and is only passed through here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run; if it is skipped, the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The literal is passed as a layout resource id. If the built app has no layout with that
        // id, inflation throws Resources.NotFoundException.
        setContentView(2131494541);
    }

    public void checkTimeDirection7() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the "Failed" Exception; if the
     * caller does not catch it, the exception spreads up the stack from there.
     */
    public void throwError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }

    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void throwError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }

    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public void checkTimeDirection8() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    /**
     * Behaves like checkTimeDirection1: it prints exactly one of the three messages based on
     * separate clock reads.
     */
    public void checkTimeDirection9() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
