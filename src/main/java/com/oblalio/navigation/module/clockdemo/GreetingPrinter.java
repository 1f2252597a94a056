/*
 * Collects standalone console and clock helpers. Ten static methods print the fixed line "Hello"
 * and ignore their args. Instance methods return new Date objects, run empty ten-step loops, wrap
 * a checked Exception in a RuntimeException, or compare repeated currentTimeMillis readings and
 * print the result. There are no fields, so no call depends on an earlier one, and two instances
 * behave the same.
 */
package com.oblalio.navigation.module.clockdemo;

import java.util.Date;

public class GreetingPrinter {

    /**
     * The args array is not read, so any array, including null, produces one "Hello" line.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }
    public static void repeatHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }
    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }
    public static void whisperHello(String[] args) {
        System.out.println("Hello");
    }
    public static void tellHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The loop body is empty, so the ten iterations from i = 0 up to i = 9 leave nothing behind.
     * The method returns with no result and no side effect.
     */
    public void pauseLoop() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
    /**
     * Takes start, then compares fresh readings against it. With start 2000, a second read of
     * 1999, possible only after a backward clock change, prints the "travelling" line. Otherwise a
     * third read of 2000 prints "stood still", and 2001 or later prints "moving forward".
     */
    public void checkClockOrder() {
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
     * Always throws. The original Exception with message "Failed" stays reachable through
     * getCause(), while the RuntimeException's own message becomes "java.lang.Exception: Failed".
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void compareClockStep() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrappedAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call constructs a separate Date set to the current time in milliseconds since the
     * epoch, so results from repeated calls are distinct objects.
     */
    public Date getLatestDate() {
        Date d = new Date();
        return d;
    }
    public Date getCurrentStamp() {
        Date d = new Date();
        return d;
    }
    public Date getTimeNow() {
        Date d = new Date();
        return d;
    }
    public void spinLoop() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
    public void verifyClockStep() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void compareClockDelta() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getSystemDate() {
        Date d = new Date();
        return d;
    }
    /**
     * Same wrap-and-throw shape as throwWrappedError, so callers get an unchecked exception and no
     * normal return.
     */
    public void throwWrappedWarning() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void probeClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void scanClockFlow() {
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
     * Never completes normally, so any code after a call to it in the same block is reached only
     * if the RuntimeException is caught.
     */
    public void forwardFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getLocalDate() {
        Date d = new Date();
        return d;
    }
    public void assessClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getUtcDate() {
        Date d = new Date();
        return d;
    }
    /**
     * Prints one of the three clock messages to System.out per call and returns nothing for a
     * caller to inspect.
     */
    public void reviewClockFlow() {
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
