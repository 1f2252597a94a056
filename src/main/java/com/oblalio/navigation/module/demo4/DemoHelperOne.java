/*
 * Groups standalone helper routines with no fields and no shared state, so any method can be
 * called on any instance and in any order. Every method follows one of five shapes: a counting
 * loop with an empty body, a wall-clock comparison that prints one of three messages, a method
 * that always throws an unchecked exception wrapping a checked one, a factory that returns a fresh
 * Date for the current moment, and a static method that prints a greeting. Copies of each shape
 * differ only in the number at the end of their name. Changing one copy leaves the others as they
 * were.
 */
package com.oblalio.navigation.module.demo4;

import java.util.Date;

/**
 * Declares no constructor and no fields, so the default constructor is enough to reach the
 * instance methods. The static sayHello methods need no instance at all.
 */
public class DemoHelperOne {
    /**
     * Counts i from 0 up to 10 with nothing in the loop body. Because i is declared before the for
     * statement it holds 10 once the loop ends, but the method returns nothing and keeps no state
     * afterward.
     */
    public void runEmptyLoop1() {
        int i;

        // The lone semicolon is the whole loop body, so each of the ten passes only runs the test
        // and the i++ step.
        for (i = 0; i < 10; i++) ;
    }

    /**
     * Takes one wall-clock reading as a baseline, then reads the clock again for each comparison
     * and prints exactly one of three lines.
     */
    public void checkClock1() {
        long start = System.currentTimeMillis();

        // Each test calls System.currentTimeMillis again, so the two branch tests compare
        // different readings. For example, with start at 1000, a re-read of 1000 fails the < test.
        // A second re-read of 1001 then fails the == test as well, and the last message prints.
        if (System.currentTimeMillis() < start) {
            // Reached only if a later reading is smaller than start. currentTimeMillis follows the
            // system wall clock rather than a monotonic counter, so this happens when the clock is
            // set back between the calls.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the re-read falls in the same millisecond as start, which is common
            // because the calls run back to back.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it is called on the class. args is never read, so a null, empty or filled array
     * all print the same single line.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public void checkClock2() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception thrown inside try is caught at once and
     * rethrown inside a RuntimeException, and that wrapper's getCause() returns the original
     * exception with the message "Failed".
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the exception in an unchecked one lets the method leave out a throws
            // clause. Callers need no try block, yet they still receive the failure.
            throw new RuntimeException(e);
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond. Every caller
     * therefore gets its own mutable object, and changing one returned Date does not affect
     * another.
     */
    public Date getCurrentDate1() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public void runEmptyLoop2() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public void checkClock3() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public Date getCurrentDate2() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public void checkClock4() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock5() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoop3() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public void checkClock6() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Follows the same catch-and-wrap pattern as throwFailure1. A caller that catches
     * RuntimeException can reach the original checked exception through getCause().
     */
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock7() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate3() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public Date getCurrentDate4() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public void runEmptyLoop4() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other getCurrentDate methods, it returns a distinct Date on every call, so two
     * calls in the same millisecond give equal but separate objects.
     */
    public Date getCurrentDate5() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public void runEmptyLoop5() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public void runEmptyLoop6() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public Date getCurrentDate6() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    /**
     * Performs the same three-way check as checkClock1, with each comparison taking its own fresh
     * clock reading.
     */
    public void checkClock8() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the same ten-step loop with an empty body as runEmptyLoop1 and leaves nothing behind
     * once it returns.
     */
    public void runEmptyLoop7() {
        int i;

        for (i = 0; i < 10; i++) ;
    }
}
