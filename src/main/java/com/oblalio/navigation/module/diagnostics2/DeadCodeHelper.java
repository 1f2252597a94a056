/*
 * Gathers small, independent methods with no fields and no shared state, so no call depends on an
 * earlier one. They fall into five kinds: methods that throw a checked Exception and rethrow it as
 * a RuntimeException, methods that return a new Date, empty counting loops, methods that compare
 * wall-clock readings and print the outcome, and static methods that print a greeting. None of
 * these methods calls another, and the copies within each kind have identical bodies.
 */
package com.oblalio.navigation.module.diagnostics2;

import java.util.Date;

public class DeadCodeHelper {

    /**
     * Never returns normally. The try block throws a checked Exception with the message "Failed",
     * and the catch wraps it as the cause of a RuntimeException. Callers therefore need no throws
     * clause and can reach the original exception through getCause().
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the current wall-clock time in milliseconds, so a
     * caller that mutates the result, for example with setTime, does not change what later calls
     * return.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    /**
     * Runs i from 0 through 9, ten passes, with an empty body; nothing outside the loop is read or
     * written, so the method has no observable result.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Takes one clock reading as start, compares it with fresh readings and prints which case
     * held. System.currentTimeMillis is wall-clock time, so the first branch is taken only if the
     * system clock is set back between reads.
     */
    public void checkClockTime1() {
        long start = System.currentTimeMillis();

        // The else-if takes a third reading instead of reusing this one. With start 1000, a second
        // read of 1000 fails this test, and a third read of 1001 then fails the equality test, so
        // the last message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTime2() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTime3() {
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
        return new Date();
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public void checkClockTime4() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public void checkClockTime5() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static and never reads args, so a null or empty array behaves the same; prints Hello and a
     * line separator to standard output.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        // Same body as the other greeting printers in this class, and no method here calls any of
        // them.
        System.out.println("Hello");
    }
}
