/*
 * Android Activity that, in onCreate, restores saved state through the superclass and then sets
 * its content view from a fixed layout resource id. Alongside it sit independent helpers that
 * onCreate does not call, and with no fields there is no state for them to share. Static methods
 * print a greeting, some methods wrap a thrown checked exception in a RuntimeException, some
 * return a new Date, and some loop ten times with empty bodies. The largest group reads the wall
 * clock two or three times and prints whether time went back, stood still or moved forward.
 */
package com.oblalio.navigation.module.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class PlaceholderActivity extends Activity {
    /**
     * Static method that never touches args, so passing null is harmless; prints Hello to
     * System.out.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try always throws, so control always reaches the catch, which rethrows the checked
     * Exception as the cause of a RuntimeException. Nothing after the try statement would ever
     * run.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date from the current time each call; results from separate calls are distinct
     * objects, even when equal.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    /**
     * i takes values 0 through 9 and the loop ends when i is 10; with an empty body the method has
     * no effect beyond spending those iterations.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockTime1() {
        long start = System.currentTimeMillis();

        // Compares a second clock read with start. Wall-clock time can jump backwards when the
        // system time is adjusted, and only that makes this branch run.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Needs both later reads equal to start. With start 1200, reads of 1200 and 1200 print
            // this, while reads of 1200 and 1201 fall through to the last branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTime2() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTime3() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTime4() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Call through to Activity first, as the framework requires; skipping it raises
        // SuperNotCalledException. A null savedInstanceState means there is no prior state to
        // restore.
        super.onCreate(savedInstanceState);
        // Sets the window content from a layout resource id given as a literal. If that id has no
        // matching resource in the build, Resources.NotFoundException is thrown.
        setContentView(2131494423);
    }

    /**
     * Same clock comparison as the earlier copies; its position after onCreate has no effect on
     * behaviour, since nothing calls it from the lifecycle.
     */
    public void checkClockTime5() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTime6() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTime7() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTime8() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Up to three separate reads of currentTimeMillis: start, one for the less-than test, and one
     * more only if that test fails.
     */
    public void checkClockTime9() {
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
