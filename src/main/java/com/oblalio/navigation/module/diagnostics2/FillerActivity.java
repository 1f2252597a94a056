/*
 * Android Activity whose only framework work is onCreate, which restores state through the
 * superclass and sets its content view from a fixed layout resource id. The rest of the class
 * holds self-contained helpers with no fields that onCreate does not call. These are static
 * greeting printers, methods that wrap a thrown checked exception in a RuntimeException, methods
 * returning a new Date, empty ten-pass loops, and methods that compare clock readings and print
 * the result.
 */
package com.oblalio.navigation.module.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class FillerActivity extends Activity {
    /**
     * Static, so it runs without an Activity instance; args is never read and Hello goes to
     * standard output.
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

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call: the checked Exception raised in the try becomes the cause of the
     * RuntimeException leaving the method.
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
     * New Date per call from the current millisecond clock; callers own the returned object.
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

    public Date getCurrentDate7() {
        return new Date();
    }

    public Date getCurrentDate8() {
        return new Date();
    }

    public Date getCurrentDate9() {
        return new Date();
    }

    public Date getCurrentDate10() {
        return new Date();
    }

    /**
     * Ten empty passes, i from 0 to 9; no fields exist for the loop to change.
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

    public void checkClockTime1() {
        long start = System.currentTimeMillis();

        // Second clock read versus start; true only if system time was moved back. Otherwise the
        // equality test takes a third read.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first: Activity requires subclasses to call through to super.onCreate, and the
        // framework throws SuperNotCalledException otherwise. It also restores state from
        // savedInstanceState, which is null on a first launch.
        super.onCreate(savedInstanceState);
        // Inflates the layout with this resource id into the window. The id is a literal, so it
        // has to match a resource in the same build, or inflation fails with
        // Resources.NotFoundException.
        setContentView(2131494422);
    }
}
