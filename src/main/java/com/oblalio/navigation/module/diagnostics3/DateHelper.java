/*
 * A plain class with no fields, whose methods each do one self-contained thing: print a greeting,
 * return a fresh Date, throw a wrapped exception, spin a short empty loop, or compare successive
 * wall-clock reads and print which way time went. Nothing is shared between calls, so instances
 * are interchangeable and call order does not change any result. The greeting methods are static,
 * while the rest need an instance even though none of them uses it.
 */
package com.oblalio.navigation.module.diagnostics3;

import java.util.Date;

public class DateHelper {
    /**
     * The args parameter has the main-method shape but is ignored. Output is always the single
     * line Hello followed by the platform line separator.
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

    /**
     * Captures the current time at millisecond precision. Because a new object is built on every
     * call, mutating the returned Date affects only that caller's object.
     */
    public Date getCurrentDateOne() {
        return new Date();
    }

    public Date getCurrentDateTwo() {
        return new Date();
    }

    /**
     * Never returns normally. The inner throw is caught by the catch right below it, so the only
     * thing that leaves the method is a RuntimeException whose cause carries the message Failed.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations, i = 0 through 9. The loop variable is scoped to the loop and
     * nothing is returned.
     */
    public void spinWaitOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date getCurrentDateThree() {
        return new Date();
    }

    public Date getCurrentDateFour() {
        return new Date();
    }

    public void spinWaitTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date getCurrentDateFive() {
        return new Date();
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateSix() {
        return new Date();
    }

    public Date getCurrentDateSeven() {
        return new Date();
    }

    /**
     * Reads the clock up to three times: once into l and once per comparison. The equality test is
     * evaluated only when the first test fails.
     */
    public void checkClockOrderOne() {
        long l = System.currentTimeMillis();
        // True only if the wall clock is adjusted backward between reads, for example by a time
        // sync.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            // The default outcome whenever neither earlier read matched. For example, l = 200 with
            // re-reads of 200 and then 201 prints this line.
            System.out.println("Ok, time still moving forward");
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

    public void spinWaitThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinWaitFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void checkClockOrderSix() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinWaitFive() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkClockOrderSeven() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves like the other wrapping methods. The RuntimeException's message becomes the cause's
     * toString, here java.lang.Exception: Failed.
     */
    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateEight() {
        return new Date();
    }

    /**
     * Like the other clock checks, it prints exactly one of three lines and returns nothing, so
     * the outcome can be seen only on System.out.
     */
    public void checkClockOrderEight() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
