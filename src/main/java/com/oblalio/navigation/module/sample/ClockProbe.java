/*
 * Holds standalone routines that share no fields, so they can be called in any order and from any
 * instance. The clock checks read System.currentTimeMillis and print one of three lines to
 * standard output. The date methods return a new java.util.Date on each call, and the static
 * greeting methods print Hello without reading their argument. The throw methods rethrow a checked
 * Exception as a RuntimeException, so callers need no throws clause.
 */
package com.oblalio.navigation.module.sample;

import java.util.Date;

public class ClockProbe {
    /**
     * Each comparison takes a fresh clock reading instead of reusing one. For example, with start
     * at 1000, a first re-read of 1000 fails the less-than test; a second re-read of 1001 then
     * lands in the final branch.
     */
    public void checkClockFirst() {
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch can
        // actually run.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinFirst() {
        // The body is empty, so the ten passes change no state and print nothing.
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public Date currentDateFirst() {
        // Each call creates a new instance, so a caller can mutate the returned Date without
        // affecting any other caller.
        return new Date();
    }

    /**
     * The method is static and never reads args, so null and an empty array behave the same;
     * println adds a line separator.
     */
    public static void sayHelloFirst(String[] args) {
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

    public void spinSecond() {
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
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

    public Date currentDateThird() {
        return new Date();
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public void spinThird() {
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public void throwFirst() {
        try {
            // Some code that throws an exception..
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception is kept as the cause, and the wrapper's message becomes its
            // toString, here "java.lang.Exception: Failed". The method never returns normally.
            throw new RuntimeException(e);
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

    public Date currentDateFourth() {
        return new Date();
    }

    public Date currentDateFifth() {
        return new Date();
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

    public void throwThird() {
        try {
            // Some code that throws an exception..
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinFourth() {
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public void spinFifth() {
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public Date currentDateSixth() {
        return new Date();
    }

    public Date currentDateSeventh() {
        return new Date();
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public void throwFourth() {
        try {
            // Some code that throws an exception..
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }
}
