/*
 * The methods here fall into printing, clock-comparison, date, loop and exception groups. The
 * exception group is the largest, and each of its methods raises a checked Exception and converts
 * it on the spot into an unchecked RuntimeException that escapes to the caller. The clock checks
 * sample System.currentTimeMillis repeatedly and print one of three fixed messages, depending on
 * how later samples compare with the first. The class holds no fields, so calls are independent of
 * one another and can come in any order.
 */
package com.oblalio.navigation.module.diagnostics3;

import java.util.Date;

public class ExceptionHelper {
    /**
     * Static, so it can be called without an instance. The argument is never dereferenced, so null
     * is accepted.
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

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Worked case: with l = 7000, a re-read of 6999 prints the first message, 7000 the second, and
     * 7001 or later the third. Each test, however, uses its own read.
     */
    public void checkClockOrderOne() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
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

    /**
     * The try block cannot complete normally, so the catch always runs and the method always
     * throws; no path returns.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original Exception as the cause, so its stack trace and the
            // message Failed stay available through getCause().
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

    /**
     * Bounded at ten passes regardless of input. With an empty body, the only work is incrementing
     * and testing i.
     */
    public void spinWaitOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Returns a new Date on every call. Two results from back-to-back calls can hold equal times,
     * because Date resolves only to milliseconds.
     */
    public Date getCurrentDateOne() {
        return new Date();
    }

    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    /**
     * A caller's catch of RuntimeException intercepts this, and so does a catch of Exception,
     * since RuntimeException extends it.
     */
    public void throwWrappedFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void throwWrappedFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Both exceptions are created fresh on every call, so their stack traces point into this
     * method each time.
     */
    public void throwWrappedFailureNine() {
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

    public void throwWrappedFailureTen() {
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

    public Date getCurrentDateTwo() {
        return new Date();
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

    public void spinWaitFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The last clock check. On a clock that never moves backward, the first branch cannot be
     * taken.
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
}
