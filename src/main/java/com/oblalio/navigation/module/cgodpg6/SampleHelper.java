/*
 * Plain class with no fields and no Android dependency; its methods are independent and may be
 * called in any order. Each of its five static methods prints "Hello" and ignores its array
 * argument. Among the instance methods, several compare later wall-clock readings against a
 * snapshot and print one of three messages. Others always throw a RuntimeException wrapping a
 * checked "Failed" Exception, return a new Date for the call time, or count a local from 0 to 10.
 */
package com.oblalio.navigation.module.cgodpg6;

import java.util.Date;

public class SampleHelper {

    /**
     * Prints "Hello"; the argument is never read, so null or empty arrays are accepted.
     */
    public static void printHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] reasonableName) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    public static void showHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHello under another name.
     */
    public static void logHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is caught and rethrown inside a RuntimeException, so
     * callers need no throws clause and find "Failed" as the cause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping with ex preserves the original exception and stack trace for getCause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints exactly one message and returns normally; it never throws.
     */
    public void checkTimeTravel() {
        // Read once; both tests below compare fresh readings with this single value.
        long clockSnapshot = System.currentTimeMillis();
        // Each test calls currentTimeMillis again, so the two tests may see different readings.
        if (System.currentTimeMillis() < clockSnapshot) {
            // Reached only if the wall clock was set back between the reads; example: snapshot
            // 1000, this read 995.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            // Example: snapshot 1000, both later reads 1000, so no millisecond passed and this
            // message prints.
            System.out.println("Time stood still!");
        } else {
            // Example: snapshot 1000, second read 1000, third read 1001; neither test holds, so
            // this prints.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call; each call creates a separate object.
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

    public Date nowDate() {
        return new Date();
    }

    /**
     * Counts from 0 to 10 and returns with no side effect.
     */
    public void spinCycle() {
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

    public void idleLoop() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    public void busyWait() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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
     * Same three-way clock comparison as checkTimeTravel.
     */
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

    /**
     * Same comparison as checkTimeTravel; a result is printed in every branch.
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

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWrapped() {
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
     * Every call ends in a RuntimeException whose cause is the "Failed" exception, as in
     * throwWrapped.
     */
    public void failChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same ten-step count as spinCycle.
     */
    public void delayShort() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    public void rethrowChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void waitTicks() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    /**
     * Equivalent to currentDate; a fresh Date for each call.
     */
    public Date todayDate() {
        return new Date();
    }
}
