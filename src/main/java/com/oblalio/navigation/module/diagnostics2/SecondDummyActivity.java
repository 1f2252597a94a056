/*
 * Implements an Android Activity whose onCreate inflates a layout from a literal resource id. It
 * also exposes independent utility methods: eight static printers, plus instance methods that
 * throw, compare clock readings, return the current Date or loop ten times with no effect. These
 * methods read no fields and are not wired into the lifecycle, so they can be called in any order.
 */
package com.oblalio.navigation.module.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class SecondDummyActivity extends Activity {

    /**
     * Whatever array is passed, including null, is ignored; the method only prints "Hello"
     * followed by a newline.
     */
    public static void printHelloFirst(String[] ss) { System.out.println("Hello"); }
    public static void printHelloSecond(String[] ss) { System.out.println("Hello"); }
    public static void printHelloThird(String[] ss) { System.out.println("Hello"); }
    public static void printHelloFourth(String[] ss) { System.out.println("Hello"); }
    public static void printHelloFifth(String[] ss) { System.out.println("Hello"); }
    public static void printHelloSixth(String[] ss) { System.out.println("Hello"); }
    public static void printHelloSeventh(String[] ss) { System.out.println("Hello"); }
    public static void printHelloEighth(String[] ss) { System.out.println("Hello"); }
    /**
     * Converts a checked Exception into an unchecked RuntimeException, so callers never see a
     * normal return and need not declare the checked type.
     */
    public void throwFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call allocates a Date for the instant it runs, so no instance is shared between
     * callers.
     */
    public Date getDateFirst() { return new Date(); }
    public Date getDateSecond() { return new Date(); }
    /**
     * With an empty body, the loop's only work is counting i from 0 up to 10, where the test fails
     * and the loop exits.
     */
    public void loopTenTimesFirst() { for (int i = 0; i < 10; i++) { } }
    /**
     * The "<" test is true only if the system clock moves backward after the baseline read. Each
     * branch test calls currentTimeMillis again rather than reusing one value.
     */
    public void checkTimeFirst() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // For this to print, the "==" read must match the baseline exactly, which happens only
            // when the calls run within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeSecond() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void loopTenTimesSecond() { for (int i = 0; i < 10; i++) { } }
    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getDateThird() { return new Date(); }
    public void loopTenTimesThird() { for (int i = 0; i < 10; i++) { } }
    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getDateFourth() { return new Date(); }
    public void loopTenTimesFourth() { for (int i = 0; i < 10; i++) { } }
    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getDateFifth() { return new Date(); }
    public void loopTenTimesFifth() { for (int i = 0; i < 10; i++) { } }
    public void loopTenTimesSixth() { for (int i = 0; i < 10; i++) { } }
    public void loopTenTimesSeventh() { for (int i = 0; i < 10; i++) { } }
    public void loopTenTimesEighth() { for (int i = 0; i < 10; i++) { } }
    public void checkTimeThird() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeFourth() {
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
     * Runs when the system creates this Activity; the bundle holds saved state and is null on a
     * fresh start.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // The base Activity.onCreate must run, or the framework throws SuperNotCalledException; it
        // goes first so the window is ready for the content view.
        super.onCreate(bundle);
        // The integer must match a layout id in the app's compiled resources; if no resource has
        // that id, this call throws Resources.NotFoundException.
        setContentView(2131494430);
    }
}
