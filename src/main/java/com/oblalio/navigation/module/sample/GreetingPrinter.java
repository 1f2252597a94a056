/*
 * Groups small independent methods that keep no state between calls. The static greeting methods
 * print Hello to standard output. The clock methods save one System.currentTimeMillis reading and
 * print a message based on the next readings. The date methods return a newly allocated Date, the
 * throw methods turn a checked Exception into an unchecked one, and the spin methods run an empty
 * ten-pass loop.
 */
package com.oblalio.navigation.module.sample;

import java.util.Date;

public class GreetingPrinter {
    /**
     * Being static, the method needs no instance; the argument array is ignored, so passing null
     * is harmless.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public void throwFirst() {
        try {
            // Some code that throws an exception..
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping is needed because the method declares no checked exceptions; the
            // RuntimeException carries the "Failed" Exception as its cause.
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateFirst() {
        // A new object is built on each call, so the returned value is never shared between
        // callers.
        return new Date();
    }

    public void spinFirst() {
        // The loop counts from 0 to 9 with no body and no observable effect.
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public void checkClockFirst() {
        // This is the baseline for the comparisons below; each comparison then calls the clock
        // again, so the first branch compares start with one reading and the second branch with
        // another.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Reached only if the wall clock is moved backwards between the two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the second re-read still falls in the same millisecond as start.
            System.out.println("Time stood still!");
        } else {
            // Reached once any re-read has moved past start, for example start 5000 and a later
            // reading of 5002.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockSecond() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void spinSecond() {
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public void throwSecond() {
        try {
            // Some code that throws an exception..
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public void throwThird() {
        try {
            // Some code that throws an exception..
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public void throwFourth() {
        try {
            // Some code that throws an exception..
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinThird() {
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateSixth() {
        return new Date();
    }

    public void checkClockThird() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinFourth() {
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public void spinFifth() {
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public void checkClockFourth() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFifth() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFifth() {
        try {
            // Some code that throws an exception..
            throw new Exception("Failed");
        } catch (Exception e) {
            // The new wrapper's stack trace starts at this line, and the original trace stays
            // reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSeventh() {
        return new Date();
    }

    public void spinSixth() {
        // The upper bound is exclusive, so exactly ten passes run: i takes the values 0 through 9.
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }
}
