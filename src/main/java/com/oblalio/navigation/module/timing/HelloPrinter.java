/*
 * Collects stateless static greeting printers and instance helpers that return a new Date for the
 * current time, run an empty ten-step loop, classify the order of repeated
 * System.currentTimeMillis readings, and throw a RuntimeException wrapping a checked Exception. No
 * fields exist, so nothing is carried between calls and no call order is required. Many bodies are
 * identical under different names, so editing one method changes only that method.
 */
package com.oblalio.navigation.module.timing;

import java.util.Date;

public class HelloPrinter {

    /**
     * The argument is ignored, so null is accepted; output is "Hello" followed by the platform
     * line separator on System.out.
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

    /**
     * Despite the differing names, this and every other static print method in the class emit the
     * same single line.
     */
    public static void printHelloQuietly(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloLoudly(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloFully(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloShortly(String[] ss) {
        System.out.println("Hello");
    }

    public void checkClockDirection() {
        // First of up to three clock reads; the later ones happen inside the if and else-if tests.
        long currentTimeMillis = System.currentTimeMillis();
        // Reached only when the wall clock moves backwards between the first two reads, for
        // example after a manual or network time adjustment, because currentTimeMillis reports
        // wall-clock time.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Printed only when the third read equals the baseline; with baseline 500, second read
            // 501 skips the first branch, and a third read of 500 is impossible unless the clock
            // stepped back again.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date each time, so two calls in the same millisecond give equal but distinct
     * objects.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getStartDate() {
        return new Date();
    }

    public Date getSnapshotDate() {
        return new Date();
    }

    /**
     * Ten empty iterations, i from 0 to 9; the method has no result or side effect for callers to
     * observe.
     */
    public void spinWaitShort() {
        for (int i = 0; i < 10; i += 1) {}
    }

    public void spinWaitPause() {
        for (int i = 0; i < 10; i += 1) {}
    }

    public void spinWaitLong() {
        for (int i = 0; i < 10; i += 1) {}
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is caught immediately and rethrown unchecked, so callers need
            // no throws clause but must catch RuntimeException to continue.
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrappedFailure() {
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

    public void checkClockDrift() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    public void throwAnotherFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output depends on millisecond boundaries crossed during the call, so repeated runs may print
     * different messages.
     */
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

    /**
     * Same comparison as checkClockDirection; no state from earlier clock checks is consulted.
     */
    public void checkClockWindow() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
