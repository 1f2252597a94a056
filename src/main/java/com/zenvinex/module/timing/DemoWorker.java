/*
 * A plain, field-free class of demo methods that can be called in any order. Static printers
 * ignore their arguments and print "Hello". Clock checks compare a saved wall-clock reading with
 * fresh reads and print which way time went. throwWrapped methods always throw a RuntimeException
 * around a checked Exception, Date methods return a new current-time object, and spinIdle methods
 * run an empty ten-step loop.
 */
package com.zenvinex.module.timing;

import java.util.Date;

public class DemoWorker {

    /**
     * The args array is ignored, so null or empty input prints the same single "Hello" line.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three messages; the result is never returned.
     */
    public void checkClockA() {
        // Only this value is stored; each comparison below makes its own new call to the clock.
        long timestamp = System.currentTimeMillis();
        // Holds only if the system clock was set back between reads, since currentTimeMillis
        // follows wall-clock time.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            // Example: reads 300, 300 and 300 pass the first test as false and match here.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never completes normally. The checked Exception is caught immediately and rethrown wrapped,
     * so the method needs no throws clause and the original is available from getCause().
     */
    public void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Allocates a new Date each call, so results can be changed independently.
     */
    public Date currentDateA() {
        return new Date();
    }

    /**
     * Ten iterations (i = 0 to 9) of an empty body, then return.
     */
    public void spinIdleA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockB() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinIdleB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdleC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateB() {
        return new Date();
    }

    public void spinIdleD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateC() {
        return new Date();
    }

    public Date currentDateD() {
        return new Date();
    }

    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdleE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdleF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as throwWrappedA: the caller always receives a RuntimeException carrying the "Failed"
     * cause.
     */
    public void throwWrappedG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockC() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockD() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison as checkClockA, with up to three separate clock reads.
     */
    public void checkClockE() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other spinIdle methods, it loops ten times and returns nothing.
     */
    public void spinIdleG() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
