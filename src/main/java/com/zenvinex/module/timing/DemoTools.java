/*
 * A plain, field-free class of standalone demo methods. Static printers ignore their arguments and
 * write "Hello", and throwWrapped methods always end in an unchecked exception around a checked
 * one. Clock checks print whether the wall clock went back, stood still or moved on between reads.
 * Date methods return a fresh current-time object, and spinIdle methods run an empty ten-step
 * loop. No method depends on another, so call order does not matter.
 */
package com.zenvinex.module.timing;

import java.util.Date;

public class DemoTools {

    /**
     * args is never read; null or an empty array prints the same "Hello" line.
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
     * The checked Exception never leaves the method. It is wrapped in a RuntimeException, so
     * callers see an unchecked exception whose cause holds the "Failed" message.
     */
    public void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date at call time; changing it affects no later call.
     */
    public Date currentDateA() {
        return new Date();
    }

    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three lines after comparing a saved reading with up to two further reads.
     */
    public void checkClockA() {
        // Saved once; the checks below read the clock again instead of comparing against one
        // shared second value.
        long timestamp = System.currentTimeMillis();
        // Only a backwards wall-clock change between reads can make this true.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            // Example: reads 2000, then 2001 (not less), then 2001 (not equal to 2000) lead here.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Empty body run ten times, for i = 0 through 9; the method has no result or side effect
     * beyond the loop itself.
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

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public Date currentDateB() {
        return new Date();
    }

    public void spinIdleD() {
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

    public void spinIdleE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same behaviour as checkClockA, with its own independent clock reads.
     */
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

    public void spinIdleF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateC() {
        return new Date();
    }

    /**
     * Every call throws; the wrapper's message is the cause's toString, "java.lang.Exception:
     * Failed".
     */
    public void throwWrappedG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdleG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdleH() {
        for (int i = 0; i < 10; i++) {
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
     * Identical to spinIdleA: ten empty iterations, then return.
     */
    public void spinIdleI() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
