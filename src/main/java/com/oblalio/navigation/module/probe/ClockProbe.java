/*
 * Groups stateless helpers that print "Hello", return the current time as a new Date, run an empty
 * ten-step loop, compare successive clock readings, or throw a wrapped exception. The class
 * declares no fields, and no method calls another, so calls can come in any order and each gives
 * the same kind of result no matter what ran before.
 */
package com.oblalio.navigation.module.probe;

import java.util.Date;

public class ClockProbe {

    /**
     * Ignores ss entirely, so a null or empty array behaves the same; each call writes one line to
     * standard output.
     */
    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloOnce(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Same body as sayHello; the argument is never read.
     */
    public static void sayHelloLoud(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so two calls in the
     * same millisecond compare equal but are still distinct objects.
     */
    public Date getStartDate() {
        return new Date();
    }

    public void checkClockDrift() {
        // Only this first reading is kept; each test below calls the clock again, so the
        // comparisons see later instants. Example: readings of 1000, 1000 and 1001 fail the
        // less-than test, fail the equality test against the third reading, and print the forward
        // message.
        long currentTimeMillis = System.currentTimeMillis();
        // Runs only when the wall clock moved backwards between the two reads, for example after
        // the system time is adjusted.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDefaultDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public void busyWait() {
        // Ten iterations with an empty body; nothing is read or written.
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void throwWrapped() {
        try {
            // The checked Exception is caught at once and rethrown unchecked, so every call ends
            // in a RuntimeException whose cause carries the message "Failed", and callers need no
            // throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyWaitShort() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void busyWaitBrief() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void busyWaitQuick() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void busyWaitLong() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void busyWaitSpin() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void busyWaitSlow() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void busyWaitCount() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void busyWaitTick() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public Date getStampDate() {
        return new Date();
    }

    public void throwWrappedOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyWaitPulse() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    /**
     * Same three-read comparison as checkClockDrift, with the same possible outcomes.
     */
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

    public Date getClockDate() {
        return new Date();
    }

    public void busyWaitSettle() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void busyWaitHold() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void throwWrappedTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws, like throwWrapped.
     */
    public void throwWrappedThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
