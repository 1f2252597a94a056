/*
 * Holds independent probes around the system clock and exception wrapping: static methods print a
 * greeting, and instance methods either return a fresh Date, count through an empty loop, throw a
 * wrapped checked exception, or compare successive currentTimeMillis readings and print which way
 * time moved. The class declares no fields, so no state is shared and the methods can be called in
 * any order. Instance methods need only a default-constructed object.
 */
package com.zenvinex.module.timing2;

import java.util.Date;

public class TimeProbeFive {
    /**
     * The array parameter is never read, so null or an empty array behave the same; output is
     * Hello followed by the platform line separator on System.out.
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

    /**
     * Allocates a new mutable Date per call, holding the wall-clock millisecond at construction,
     * so a caller changing its instance does not affect later results.
     */
    public java.util.Date currentDate() {
        return new java.util.Date();
    }

    public void spinIdle() {
        // Counts i from 0 to 9 with an empty body; it reads and writes no field, so a caller sees
        // no result beyond the time spent.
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

    public void throwWrapped() {
        try {
            // The checked Exception is caught at once and rethrown unchecked, so the method needs
            // no throws clause; callers always get a RuntimeException whose getCause() is the
            // Exception with message Failed and whose own message is java.lang.Exception: Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlow() {
        // Wall-clock reference for the comparisons below; each condition takes a fresh reading
        // rather than reusing one.
        long before = System.currentTimeMillis();
        // Can hold only if the system clock was set back between the two reads, since
        // currentTimeMillis follows wall-clock time, not a monotonic source.
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            // Reached only when the equality test, which uses a third reading, matches before:
            // with before 1000, a second read of 1000 and a third of 1001, control skips this and
            // prints the forward message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public Date currentDateTwice() {
        return new Date();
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

    public void throwWrappedLoudly() {
        try {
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

    public void checkTimeFlowLoudly() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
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

    /**
     * Same wrap-and-rethrow as throwWrapped; the cause chain holds one checked Exception, so
     * unwrapping one level reaches Failed.
     */
    public void throwWrappedSoftly() {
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

    public Date currentDateLoudly() {
        return new Date();
    }

    public void throwWrappedQuietly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSoftly() {
        return new Date();
    }

    /**
     * Same three-reading comparison as checkTimeFlow; a clock tick between reads decides which
     * message prints.
     */
    public void checkTimeFlowSoftly() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateQuietly() {
        return new Date();
    }
}
