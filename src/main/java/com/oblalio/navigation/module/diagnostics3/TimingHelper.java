/*
 * Holds static greeting printers and instance helpers that spin ten-step empty loops, return new
 * Date objects, throw a RuntimeException wrapping a checked Exception, and compare repeated
 * System.currentTimeMillis readings. No fields are declared, so each method works only on its
 * locals and call order does not matter. Every clock check prints exactly one of three fixed lines
 * to System.out and returns nothing.
 */
package com.oblalio.navigation.module.diagnostics3;

import java.util.Date;

public class TimingHelper {
    /**
     * Takes an args array shaped like a main method's but never reads it, so the output is fixed.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten iterations, i from 0 to 9, then returns with no side effects.
     */
    public void spinWaitOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The first sample is kept in l and each condition samples again, so a single call can take up
     * to three readings.
     */
    public void checkClockOrderOne() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            // Reachable only after a backward adjustment of the wall clock.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            // Common when both reads land within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Example: l = 10 with later reads of 11 and 11 skips both earlier branches and prints
            // this line.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never completes normally. The catch converts the checked Exception, so no throws clause is
     * needed.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWaitTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Each call builds a distinct Date from the current time in milliseconds.
     */
    public Date getCurrentDateOne() {
        return new Date();
    }

    public Date getCurrentDateTwo() {
        return new Date();
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWaitThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinWaitFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkClockOrderTwo() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderThree() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateThree() {
        return new Date();
    }

    public Date getCurrentDateFour() {
        return new Date();
    }

    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateFive() {
        return new Date();
    }

    public Date getCurrentDateSix() {
        return new Date();
    }

    public void checkClockOrderFour() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDateSeven() {
        return new Date();
    }

    public void throwWrappedFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same logic as the earlier clock checks. The output depends on clock timing, not on
     * any argument or field.
     */
    public void checkClockOrderFive() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDateEight() {
        return new Date();
    }

    public void spinWaitFive() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The empty loop runs exactly ten times and leaves no trace.
     */
    public void spinWaitSix() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
