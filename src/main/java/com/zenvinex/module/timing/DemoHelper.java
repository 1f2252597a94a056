/*
 * A plain class of standalone demo methods with no fields. Static printers ignore their arguments
 * and print "Hello", and clock checks print which way the wall clock moved between repeated reads.
 * Date methods each return a new current-time object, the throwWrapped methods always end in an
 * unchecked exception, and spinIdle methods run an empty ten-step loop. No method calls another,
 * so none needs any set-up or call order.
 */
package com.zenvinex.module.timing;

import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, and with no fields every instance behaves the
 * same.
 */
public class DemoHelper {

    /**
     * args is unused, so any array, empty or null, gives one "Hello" line on standard output.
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

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs the loop body ten times (i = 0 to 9) with nothing in it, then returns.
     */
    public void spinIdleA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A new Date per call; two calls in the same millisecond give equal but distinct objects.
     */
    public Date currentDateA() {
        return new Date();
    }

    /**
     * Compares a stored reading with fresh reads and prints one of three lines; nothing is
     * returned.
     */
    public void checkClockA() {
        // Later comparisons each call the clock again rather than reusing one second value.
        long timestamp = System.currentTimeMillis();
        // True only if the wall clock was adjusted backwards between the two reads.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            // Example: reads of 500, 500 and 500 skip the first branch and stop here.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    /**
     * Always throws. The RuntimeException keeps the original Exception as its cause, so
     * getCause().getMessage() returns "Failed" while the method itself declares no checked
     * exception.
     */
    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateC() {
        return new Date();
    }

    public Date currentDateD() {
        return new Date();
    }

    public void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public Date currentDateE() {
        return new Date();
    }

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same logic as checkClockA: up to three reads, exactly one printed line.
     */
    public void checkClockF() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other throwWrapped methods, a caller that needs to continue must catch
     * RuntimeException around this call.
     */
    public void throwWrappedG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
