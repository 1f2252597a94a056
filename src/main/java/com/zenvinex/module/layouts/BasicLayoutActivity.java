/*
 * An Android activity whose only lifecycle work is to install one layout, chosen by a fixed
 * resource ID, when it is created. Its other public methods stand alone: static ones print a
 * greeting, some compare successive wall-clock readings and print a verdict, some return a new
 * Date for the current moment, some always throw an unchecked wrapper exception, and some run an
 * empty ten-step loop. None of them reads or writes a field or calls another, so they can be
 * called in any order.
 */
package com.zenvinex.module.layouts;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class BasicLayoutActivity extends Activity {

    /**
     * The argument is never read, so args may be null or empty; each call just writes the line
     * "Hello" to System.out, as do the greeting methods below.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The clock may be read up to three times, not once, because each test makes its own call.
     * Example: start is 1000, the read for "<" is 1000, and the read for "==" is 1001, so "moving
     * forward" prints even though the second read matched. A backward reading is possible because
     * currentTimeMillis follows the wall clock, which can be reset.
     */
    public void checkClockDirection() {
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
     * Never returns normally: the checked Exception "Failed" is caught at once and rethrown as the
     * cause of a RuntimeException, so callers need no throws clause and can reach the original
     * through getCause().
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyTimeFlow() {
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
     * Each call builds a new, mutable Date set to the current time in milliseconds, so a caller
     * that changes it affects no one else.
     */
    public Date currentDate() { return new Date(); }

    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createTimestamp() { return new Date(); }

    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date snapshotDate() { return new Date(); }

    public Date nextDate() { return new Date(); }

    /**
     * super.onCreate must run before anything else, or the framework rejects the activity. The
     * integer passed to setContentView is a raw layout resource ID, so it resolves only against
     * the resource table the app was built with.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493970);
    }

    /**
     * The loop runs ten times, with i going from 0 to 9, and its body is empty, so the method
     * returns with no result and no effect.
     */
    public void countToTen() {
        for(int i=0; i<10; i++) {
        }
    }

    public void triggerWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date latestDate() { return new Date(); }

    public void probeTimeOrder() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void crashWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date freshDate() { return new Date(); }

    public void inspectClockTicks() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date instantNow() { return new Date(); }

    public void forceRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinTenTimes() {
        for(int i=0; i<10; i++) {
        }
    }

    public void idleTenLoops() {
        for(int i=0; i<10; i++) {
        }
    }

    public void pauseLoop() {
        for(int i=0; i<10; i++) {
        }
    }

    public Date todayDate() { return new Date(); }

    public Date nowDate() { return new Date(); }

    /**
     * Uses the same three-read comparison as checkClockDirection, so the message reflects the
     * latest read and not one snapshot.
     */
    public void testTimeMonotonic() {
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
