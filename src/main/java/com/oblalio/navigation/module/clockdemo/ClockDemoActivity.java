/*
 * An Android Activity whose only lifecycle work is inflating its layout in onCreate. Beside that,
 * it carries the same kinds of standalone helpers: fixed "Hello" printers, fresh Date getters, a
 * checked-to-unchecked exception wrapper, empty ten-step loops and three-read clock comparisons.
 * It declares no fields, so none of these helpers reads or changes activity state, and they can
 * run in any order.
 */
package com.oblalio.navigation.module.clockdemo;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class ClockDemoActivity extends Activity {

    /**
     * Static, so it can be called without an Activity instance. The args parameter is ignored, and
     * "Hello" goes to standard output rather than to the screen.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void greetWorld(String[] args) {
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
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * For example, with start 5000, the first branch runs only if the system time was set back so
     * that a later read is below 5000. Otherwise a third read equal to 5000 prints "stood still",
     * and any later value prints "moving forward".
     */
    public void checkTimeDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getCurrentDate() {
        Date d = new Date();
        return d;
    }
    /**
     * Ten empty iterations on the calling thread, leaving no state behind. The counter ends at 10
     * and is discarded when the method returns.
     */
    public void spinTenTimes() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
    public void compareClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void idleTenTimes() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
    public void inspectClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void verifyClockMonotonic() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void traceClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void pauseTenTimes() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
    /**
     * Rethrows the checked Exception wrapped in a RuntimeException whose message is
     * "java.lang.Exception: Failed". If this is called on the main thread and nothing catches it,
     * the uncaught exception ends the app process.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getNowDate() {
        Date d = new Date();
        return d;
    }

    /**
     * super.onCreate must run first, because Activity throws SuperNotCalledException when a
     * subclass skips it. The content view is set before any view lookups can succeed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView(int) takes a layout resource id, and the literal is passed unchanged. An
        // id with no matching layout makes the call throw Resources.NotFoundException.
        setContentView(2131493758);
    }

    public void countToTen() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
    public void iterateTenTimes() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
    /**
     * Returns a new Date for the current moment on each call, so a stored result does not change
     * when the clock advances.
     */
    public Date getTimestampDate() {
        Date d = new Date();
        return d;
    }
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void loopTenTimes() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
    public Date getClockDate() {
        Date d = new Date();
        return d;
    }
    public void examineClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void waitTenTimes() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
    /**
     * Same three-read comparison as checkTimeDirection. The branch chosen depends only on how the
     * readings fall between calls.
     */
    public void checkTimeStep() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void cycleTenTimes() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
}
