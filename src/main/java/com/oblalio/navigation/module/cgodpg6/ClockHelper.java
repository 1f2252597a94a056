/*
 * Plain class with no fields and no Android dependency, holding helper methods that can be called
 * in any order. Each static method prints "Hello" to standard output and ignores its array
 * argument. Among the instance methods, several return a new Date for the call time and several
 * count a local from 0 to 10 with no other effect. Several always end in a RuntimeException
 * wrapping a checked "Failed" Exception. Several take a wall-clock snapshot, compare later
 * readings against it and print one of three messages.
 */
package com.oblalio.navigation.module.cgodpg6;

import java.util.Date;

public class ClockHelper {

    /**
     * Prints "Hello"; the array parameter is never read, so null is accepted.
     */
    public static void printHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    /**
     * Same behaviour as printHello despite the different name.
     */
    public static void printGreeting(String[] reasonableName) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    public static void showHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    public static void logHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    /**
     * Same greeting output as the other static methods; no state is involved.
     */
    public static void echoHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    /**
     * Compares later wall-clock readings with a snapshot and prints one message; it never throws
     * and returns nothing.
     */
    public void checkTimeTravel() {
        // Read once, so both later tests measure against the same starting instant.
        long clockSnapshot = System.currentTimeMillis();
        // This test and the equality test below each call currentTimeMillis again, so they can see
        // two different readings.
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            // Reached when the third reading equals the snapshot, meaning no millisecond tick
            // passed between those calls; example: snapshot 1000, second read 1000, third read
            // 1000.
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading has passed the snapshot, for example snapshot 1000,
            // second read 1000, third read 1002.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call; each call gives a distinct object.
     */
    public Date currentDate() {
        return new Date();
    }

    public void watchClockSkew() {
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts from 0 to 10 and returns; the loop has no side effects.
     */
    public void spinCycle() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public void idleLoop() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    /**
     * Always throws a RuntimeException whose cause is the caught "Failed" Exception, so callers
     * need no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping keeps the original exception as the cause, so its message and stack trace
            // remain available through getCause.
            throw new RuntimeException(ex);
        }
    }

    public void busyWait() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    public void verifyClockOrder() {
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectSystemClock() {
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseBriefly() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    /**
     * Same ten-step count as spinCycle, with the counter named idx.
     */
    public void delayShort() {
        int idx = 0;
        while (idx < 10) {
            // spin
            idx++;
        }
    }

    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same comparison and messages as checkTimeTravel.
     */
    public void probeClockDrift() {
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void waitTicks() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    public void testClockMonotonic() {
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void burnCycles() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    /**
     * Same wrap-and-throw behaviour as throwWrapped.
     */
    public void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * Every call ends in the same RuntimeException-wraps-"Failed" pattern as throwWrapped.
     */
    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Equivalent to currentDate.
     */
    public Date systemDate() {
        return new Date();
    }

    /**
     * Same three-way clock comparison as checkTimeTravel; it prints exactly one message and
     * returns normally.
     */
    public void scanClockJitter() {
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
