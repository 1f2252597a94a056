/*
 * Bundles self-contained probes of the system clock and of exception wrapping, with no fields
 * linking them. Static sayHello variants write Hello to standard output; instance methods return a
 * new Date, iterate ten times over an empty loop, throw a RuntimeException around a checked
 * Exception, or take a clock reading and compare up to two more readings with it, printing one of
 * three messages. No method calls another, so no setup or call order is needed.
 */
package com.zenvinex.module.timing2;

import java.util.Date;

public class TimeProbeTwo {
    /**
     * The args array is never touched; any value, null included, gives the same output.
     */
    public static void sayHello(String[] args) {
                System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLoudly(String[] args) {
        System.out.println("Hello");
    }

    public java.util.Date currentDate() {
        // Allocates a new Date each call, capturing the wall-clock millisecond at that moment.
        return new java.util.Date();
    }

    public void throwWrapped() {
        try {
            // Catching its own throw turns a checked Exception into an unchecked one, so no throws
            // clause is needed and callers always see RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdle() {
        // Iterates i from 0 to 9 with an empty body; no state changes.
        for(int i = 0;i<10;i++) {
        }
    }

    public void spinIdleAgain() {
        for(int i = 0;i<10;i++) {
        }
    }

    public Date currentDateAgain() {
        return new Date();
    }

    public void checkTimeFlow() {
        // Stored reference time; later conditions call currentTimeMillis again instead of reusing
        // a second value.
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            // Only when the system clock stepped backwards between the first two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            // Requires the third reading to equal before; if the clock ticked after the second
            // read, the last branch runs even though the second read had matched.
            System.out.println("Time stood still!");
        } else {
            // Default outcome when neither the second reading fell below before nor the third
            // reading equalled it.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinIdleTwice() {
        for(int i = 0;i<10;i++) {

        }
    }

    public void spinIdleThrice() {
        for(int i = 0;i<10;i++) {

        }
    }

    public void checkTimeFlowAgain() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTwice() {
        return new Date();
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThrice() {
        return new Date();
    }

    public void spinIdleLoudly() {
        for(int i = 0;i<10;i++) {

        }
    }

    public void throwWrappedLoudly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSoftly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdleSoftly() {
        for(int i = 0;i<10;i++) {

        }
    }

    public void spinIdleQuietly() {
        for(int i = 0;i<10;i++) {

        }
    }

    public void spinIdleOnce() {
        for(int i = 0;i<10;i++) {

        }
    }

    public void checkTimeFlowTwice() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedQuietly() {
        try {
            // Same throw-and-wrap as throwWrapped; getCause() returns the Exception with message
            // Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlowThrice() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlowLoudly() {
        // Identical check to checkTimeFlow; each call may print a different message depending on
        // clock ticks between reads.
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
