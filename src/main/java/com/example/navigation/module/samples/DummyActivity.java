/*
 * An Android Activity that sets its content from a layout resource when created, plus a set of
 * standalone sample methods that share no state. Besides onCreate, each method does one of five
 * things: a static method prints "Hello" and ignores its argument, a getter returns a Date for the
 * current moment, a clock check prints which way the millisecond clock moved, an empty loop runs
 * ten passes, or a method always throws an unchecked exception that wraps a checked one. None of
 * them calls another, so they can be called in any order.
 */
package com.example.navigation.module.samples;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class DummyActivity extends Activity {
    /**
     * Ignores args, which may be null, and writes "Hello" with a line separator to standard
     * output, as do the other static print methods here.
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingText(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNow(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock at call time, so each call returns a new Date that callers can change
     * without affecting later calls.
     */
    public Date getInstantDate() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it returns after ten passes with no other
     * effect.
     */
    public void skipTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void compareClockTicks() {
        // This baseline is read once, but each test below reads the clock again, so the two tests
        // compare against different later readings.
        long firstTick = System.currentTimeMillis();
        // True only if system time is set back between the two reads, because currentTimeMillis
        // follows the wall clock.
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            // Example: with a baseline of 1000, the first test reads 1000 and fails; this branch
            // runs only if the second read is also 1000, and a read of 1001 sends control to the
            // else branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateNow() {
        return new Date();
    }

    public void inspectClockDrift() {
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception "Failed" is caught at once and rethrown as a
     * RuntimeException whose getCause() is that exception, so callers need no throws clause.
     */
    public void throwEscapedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeClockSkew() {
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getClockDate() {
        return new Date();
    }

    public Date getLocalDate() {
        return new Date();
    }

    public void checkClockSync() {
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDelta() {
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getRuntimeDate() {
        return new Date();
    }

    public void checkClockPhase() {
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwTrackedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentInstant() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, or Android raises SuperNotCalledException for this
        // Activity.
        super.onCreate(savedInstanceState);
        // Inflates the layout with this resource id and makes it the window content; if no layout
        // has that id in the built app, the call throws at runtime.
        setContentView(2131493178);
    }

    public void drainTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwRelayedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwPropagatedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-way check as compareClockTicks, so its output depends only on timing.
     */
    public void verifyClockStep() {
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void waitTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void inspectClockTicks() {
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pollTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reads the clock when called, not when the activity was created.
     */
    public Date getDateStamp() {
        return new Date();
    }

    /**
     * Another ten-pass empty loop with no side effects.
     */
    public void iterateTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
