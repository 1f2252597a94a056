/*
 * Defines an Android Activity that, when created, shows a layout chosen by a numeric resource id.
 * It also carries stateless helpers: static greeting printers, clock comparisons, Date factories,
 * empty loops and methods that always throw. None of these helpers touch Activity state or are
 * called from onCreate, so they run the same whether or not the Activity has been created.
 */
package com.oblalio.navigation.module.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class FirstDummyActivity extends Activity {

    /**
     * The String[] argument goes unread, so any value, including null, gives the same single line
     * on standard output.
     */
    public static void printHelloFirst(String[] ss) { System.out.println("Hello"); }
    public static void printHelloSecond(String[] ss) { System.out.println("Hello"); }
    public static void printHelloThird(String[] ss) { System.out.println("Hello"); }
    public static void printHelloFourth(String[] ss) { System.out.println("Hello"); }
    /**
     * Ten passes with an empty body; there is no return value and no observable effect.
     */
    public void loopTenTimesFirst() { for (int i = 0; i < 10; i++) { } }
    /**
     * The baseline is taken once, and each comparison makes a fresh currentTimeMillis call. On a
     * wall clock that is moved back between reads, the "<" branch fires; otherwise the result
     * depends on whether a millisecond boundary passed before the last read.
     */
    public void checkTimeFirst() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Printed only when neither later read moved past the baseline; for example, baseline
            // 5000 with reads of 5000 and 5000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The result reflects the moment of the call, and each call returns a new, separately mutable
     * Date.
     */
    public Date getDateFirst() { return new Date(); }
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
    /**
     * Every call throws a RuntimeException whose cause is a checked Exception with message
     * "Failed", so nothing after a call to this method in the same try block runs.
     */
    public void throwFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getDateSecond() { return new Date(); }
    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getDateThird() { return new Date(); }
    public Date getDateFourth() { return new Date(); }
    public Date getDateFifth() { return new Date(); }
    public void loopTenTimesSecond() { for (int i = 0; i < 10; i++) { } }
    public Date getDateSixth() { return new Date(); }
    public Date getDateSeventh() { return new Date(); }
    public Date getDateEighth() { return new Date(); }
    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void loopTenTimesThird() { for (int i = 0; i < 10; i++) { } }
    public Date getDateNinth() { return new Date(); }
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
    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getDateTenth() { return new Date(); }
    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeFifth() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void loopTenTimesFourth() { for (int i = 0; i < 10; i++) { } }
    public void checkTimeSixth() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getDateEleventh() { return new Date(); }

    /**
     * Overrides the framework lifecycle callback that the system runs when the Activity is
     * created, passing the saved state Bundle, which is null on a first launch.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Android requires super.onCreate to be called; skipping it makes the framework throw
        // SuperNotCalledException. Calling it before setContentView lets the base Activity finish
        // its setup first.
        super.onCreate(bundle);
        // The layout is given as a raw integer resource id. It resolves only if the app's
        // generated resources give a layout that exact id; otherwise inflation throws
        // Resources.NotFoundException.
        setContentView(2131494429);
    }
}
