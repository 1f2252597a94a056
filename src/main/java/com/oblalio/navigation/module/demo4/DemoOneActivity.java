/*
 * Defines an Android Activity whose only lifecycle work happens in onCreate, which first runs the
 * superclass setup and then sets the screen content from a layout resource id. Alongside it sit
 * the same five kinds of standalone routine found in this package's helper classes: empty counting
 * loops, three-way clock checks, methods that always throw a wrapped exception, fresh Date
 * factories and static greeting printers. onCreate calls none of these routines, and none of them
 * reads or changes activity state.
 */
package com.oblalio.navigation.module.demo4;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

/**
 * Extends the framework Activity directly, so it inherits lifecycle handling and only overrides
 * onCreate.
 */
public class DemoOneActivity extends Activity {
    /**
     * Always throws. The checked Exception is caught straight away and rethrown as the cause of a
     * RuntimeException, so callers are not forced to handle a checked exception.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any Activity instance. args is not read, and each call prints one
     * "Hello" line.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten passes of an empty body leave i at 10. The variable is local, so the state ends with the
     * call.
     */
    public void runEmptyLoop1() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    /**
     * Returns a new Date set to the current time, distinct on every call, so callers may modify it
     * freely.
     */
    public Date getCurrentDate1() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    /**
     * Stores one clock reading, then compares it against a new reading in each branch test,
     * printing one of three lines to standard output.
     */
    public void checkClock1() {
        long start = System.currentTimeMillis();

        // Only reachable if the wall clock was moved back between reading start and this re-read.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed when the second reading falls within the same millisecond as start.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public void checkClock2() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate2() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public void runEmptyLoop2() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public Date getCurrentDate3() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public void runEmptyLoop3() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public void checkClock3() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoop4() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public void checkClock4() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison as checkClock1, with each test using its own call to
     * System.currentTimeMillis.
     */
    public void checkClock5() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public void runEmptyLoop5() {
        int i;

        for (i = 0; i < 10; i++) ;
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

    public Date getCurrentDate4() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public void checkClock6() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public void checkClock7() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a RuntimeException wrapping a checked Exception with message "Failed", as the other
     * throwFailure methods do.
     */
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

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The framework calls this when the activity is created. savedInstanceState is null on a first
     * launch and holds saved state when the activity is recreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before other setup. Skipping the superclass call makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource with this integer id and makes it the activity's content.
        // The id must exist in the app's resources, otherwise Resources.NotFoundException is
        // thrown.
        setContentView(2131494269);
    }
}
