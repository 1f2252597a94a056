/*
 * Groups sample routines that share no fields or state, so they can be called in any order and on
 * any instance. Static methods print a fixed greeting to standard output. Instance methods read
 * the wall clock and print how two later readings compare with a first, return the current time as
 * a new Date, run an empty ten-step loop, or wrap a checked exception in a RuntimeException that
 * escapes to the caller. The same few bodies recur under many names, so a change to one copy does
 * not reach the others.
 */
package com.oblalio.navigation.module.clock2;

import java.util.Date;

public class ClockSamples {

    /**
     * Takes the String[] shape of a main method but is not named main, so the JVM will not start a
     * program here. The args array is never read, so null or empty input makes no difference, and
     * each call prints Hello followed by a line separator.
     */
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison reads the clock again instead of reusing one reading, so the branches can
     * disagree. With start at 1000, a second read of 1000 skips the first branch; a third read of
     * 1001 then fails the equality test and lands in the else branch. A reading below start is
     * possible because currentTimeMillis follows the system wall clock, which can be set
     * backwards.
     */
    public void checkTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTicks() {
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
     * Each call allocates a fresh Date holding the current time to the millisecond, so a caller
     * can change its copy without affecting any other result.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date fetchTimestamp() {
        return new Date();
    }

    public void verifyTimeMonotonic() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date readSystemDate() {
        return new Date();
    }

    /**
     * The checked Exception is caught at once by its own try, and its wrapper is rethrown. Every
     * call therefore ends with a RuntimeException whose cause carries the message Failed, and
     * callers need no throws clause or catch.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date obtainDate() {
        return new Date();
    }

    public void raiseNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void testTimeSequence() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date queryDate() {
        return new Date();
    }

    public Date getDateNow() {
        return new Date();
    }

    public void validateTimeProgress() {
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
     * Counts i from 0 to 9 with an empty body; the counter is local, and the loop changes nothing
     * outside the method.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDateValue() {
        return new Date();
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwWrappedFailure, so this call never returns normally.
     */
    public void forceFailureChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
