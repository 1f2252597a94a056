/*
 * Android Activity that, when created, installs a layout from a fixed resource id, and otherwise
 * carries the same stateless helpers as its neighbours: static greeting printers, empty ten-step
 * loops, Date getters for the current time, clock-order checks, and methods that throw a wrapped
 * checked Exception. None of these helpers are called from onCreate, and no fields hold state
 * between them.
 */
package com.oblalio.navigation.module.timing;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class TimeCheckActivity extends Activity {

    /**
     * The array argument is never read; the call prints "Hello" to System.out, which on Android
     * typically goes to the log rather than the screen.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloTwice(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloThrice(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloQuietly(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloLoudly(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloBriefly(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloPlainly(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloShortly(String[] ss) {
        System.out.println("Hello");
    }

    public void checkClockDirection() {
        // Stored baseline; the two comparisons below each take a new reading instead of reusing
        // one.
        long currentTimeMillis = System.currentTimeMillis();
        // A backwards step of the wall clock between reads, not normal elapsed time, is the only
        // way this branch runs.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always throws; the resulting RuntimeException has the original Exception as its
            // cause and "java.lang.Exception: Failed" as its message.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a Date for the current instant; nothing is cached.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapAndThrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getStartDate() {
        return new Date();
    }

    public Date getSnapshotDate() {
        return new Date();
    }

    public void checkClockStall() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCreationDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The superclass call must come first; Activity throws SuperNotCalledException if an
        // override of onCreate does not reach it.
        super.onCreate(bundle);
        // Inflates the layout with this generated resource id and makes it the window content; the
        // id must exist in the app's resources or inflation fails at runtime.
        setContentView(2131493376);
    }

    /**
     * Runs i from 0 to 9 with no body and returns; it blocks the calling thread only for that
     * loop.
     */
    public void spinWaitShort() {
        for (int i = 0; i < 10; i += 1) {}
    }

    public void checkClockSkew() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinWaitMedium() {
        for (int i = 0; i < 10; i += 1) {}
    }

    public void spinWaitLong() {
        for (int i = 0; i < 10; i += 1) {}
    }

    public void checkClockJump() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinWaitBrief() {
        for (int i = 0; i < 10; i += 1) {}
    }

    public void spinWaitRepeat() {
        for (int i = 0; i < 10; i += 1) {}
    }

    public void spinWaitExtra() {
        // Identical to the other spin methods; the fixed bound of 10 is the only thing controlling
        // how long it runs.
        for (int i = 0; i < 10; i += 1) {}
    }

}
