package com.oblalio.navigation.module.aorvwdb29;

import java.util.Date;

/**
 * Has no fields and no state; instance methods behave the same on every instance.
 */
public class DummyHelper {
    /**
     * Ignores args; a null array does not throw here.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints "Hello" like every print method here, whatever the name.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws; the RuntimeException carries the checked "Failed" exception as its cause.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a fresh Date of the current time, to the millisecond.
     */
    public Date getDate() {
        return new Date();
    }

    /**
     * Reads the clock up to three times, and the == test uses a later read than the < test.
     * Example: clockBase 5000, then reads of 5000 and 5002 print "Ok, time still moving forward".
     */
    public void checkTimeTravel() {
        // Store the current clock time
        long clockBase = System.currentTimeMillis();

        // Get the time and See has the clock jumped forward or backward in time
        if (System.currentTimeMillis() < clockBase) {
            // Only a backward wall-clock adjustment between the first two reads leads here.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockBase) {
            // Equality is common, because both reads often fall in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // time is ticking normally
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations; there is no sleep, so the time spent is not fixed.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void detectTimeSkew() {
        // Store the current clock time
        long clockBase = System.currentTimeMillis();

        // Get the time and See has the clock jumped forward or backward in time
        if (System.currentTimeMillis() < clockBase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockBase) {
            System.out.println("Time stood still!");
        } else {
            // time is ticking normally
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void compareClockTicks() {
        // Store the current clock time
        long clockBase = System.currentTimeMillis();

        // Get the time and See has the clock jumped forward or backward in time
        if (System.currentTimeMillis() < clockBase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockBase) {
            System.out.println("Time stood still!");
        } else {
            // time is ticking normally
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getTimestampDate() {
        return new Date();
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockOrder() {
        // Store the current clock time
        long clockBase = System.currentTimeMillis();

        // Get the time and See has the clock jumped forward or backward in time
        if (System.currentTimeMillis() < clockBase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockBase) {
            System.out.println("Time stood still!");
        } else {
            // time is ticking normally
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-throw as raiseFailure; a caller catching Exception sees the RuntimeException,
     * not the inner one.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes to System.out only; on Android that output goes to logcat and is not returned.
     */
    public void logClockDrift() {
        // Store the current clock time
        long clockBase = System.currentTimeMillis();

        // Get the time and See has the clock jumped forward or backward in time
        if (System.currentTimeMillis() < clockBase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockBase) {
            System.out.println("Time stood still!");
        } else {
            // time is ticking normally
            System.out.println("Ok, time still moving forward");
        }
    }
}
