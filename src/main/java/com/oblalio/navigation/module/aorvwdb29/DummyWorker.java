package com.oblalio.navigation.module.aorvwdb29;

import java.util.Date;

/**
 * Has no fields; each method acts only on locals and the system clock.
 */
public class DummyWorker {
    /**
     * Ignores args and prints "Hello", despite the method name.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Gives the same output as printHi; args is never read.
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

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes up to three clock reads. Example: clockBase 7000 with reads of 7001 then 7001 reaches
     * the else branch; with 7000 then 7000 it prints "Time stood still!".
     */
    public void checkTimeTravel() {
        // Store the current clock time
        long clockBase = System.currentTimeMillis();

        // Get the time and See has the clock jumped forward or backward in time
        if (System.currentTimeMillis() < clockBase) {
            // Only a backward change of the wall clock between reads reaches this line.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockBase) {
            System.out.println("Time stood still!");
        } else {
            // time is ticking normally
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations with an empty body; no delay is guaranteed.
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

    /**
     * Always throws a RuntimeException with the "Failed" Exception as its cause; code after a call
     * to it never runs.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * Returns a fresh Date on each call, holding the current time in milliseconds.
     */
    public Date getDate() {
        return new Date();
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void waitTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Each branch test compares clockBase against a later read, not the same one.
     */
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

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    /**
     * The thrown exception's message is "java.lang.Exception: Failed", built from the cause.
     */
    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {}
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

    public void delayLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Prints one of three fixed lines and returns nothing.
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

    /**
     * Same as getDate; two calls can return different instants.
     */
    public Date getNowDate() {
        return new Date();
    }

    public void runTenIterations() {
        for (int i = 0; i < 10; i++) {}
    }
}
