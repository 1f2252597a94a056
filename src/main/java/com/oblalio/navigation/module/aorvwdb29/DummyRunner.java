package com.oblalio.navigation.module.aorvwdb29;

import java.util.Date;

/**
 * Holds no state; every method is self-contained.
 */
public class DummyRunner {
    /**
     * args is not read, so null is accepted.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally; the checked Exception is wrapped, so callers need not declare it.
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

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes three separate reads: clockBase, then one for each comparison. Example: clockBase 900,
     * a read of 899 prints "Time travelling, woo hoo!", and reads of 900 then 900 print "Time
     * stood still!".
     */
    public void checkTimeTravel() {
        // Store the current clock time
        long clockBase = System.currentTimeMillis();

        // Get the time and See has the clock jumped forward or backward in time
        if (System.currentTimeMillis() < clockBase) {
            // Needs the wall clock to move back between the first two reads, which can happen
            // because it is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockBase) {
            // Reached when the second read is at least clockBase and the third equals it.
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

    /**
     * Runs once and returns; it does not keep watching the clock.
     */
    public void watchClock() {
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
     * An empty loop of ten steps; it does not wait for any period.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * getCause() on the thrown exception returns the inner Exception with the message "Failed".
     */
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
     * Returns a new Date on every call.
     */
    public Date getDate() {
        return new Date();
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same logic as checkTimeTravel; its result is only printed, never returned.
     */
    public void inspectClock() {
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
     * The throw can be caught like the others; it ends nothing unless nothing catches it.
     */
    public void crashWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Runs ten iterations only; it does not poll any condition.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {}
    }
}
