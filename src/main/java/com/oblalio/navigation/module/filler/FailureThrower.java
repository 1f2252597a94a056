/*
 * Gathers static and instance helpers with no fields and no calls between them, so each one can be
 * used alone and in any order. The static printers write a fixed greeting to standard output. The
 * instance methods compare successive System.currentTimeMillis readings, spin through a ten-step
 * empty loop, hand back new Date objects, or throw an unchecked exception that wraps a checked
 * one.
 */
package com.oblalio.navigation.module.filler;

import java.util.Date;

public class FailureThrower {
    /**
     * Runs without an instance and ignores args, so every call, including one with null, writes
     * the same Hello line to System.out.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public void reportTimeOrder1() {
        // t0 is taken first; the if and else-if then each make a fresh clock read, so the outcome
        // rests on up to three separate readings.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            // Reachable when wall-clock time moves backward, for example after the system time is
            // corrected between the first two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Example: t0 = 5000, then reads of 5000 and 5000 print this line; reads of 5000 and
            // then 5001 fall through to the else branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeOrder2() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeOrder3() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeOrder4() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeOrder5() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten passes over an empty body; no result, no side effect and no state kept between calls.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Every call returns a separate Date built from the current time, so two results are never the
     * same object.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
    }

    /**
     * Control can only leave through the throw in the catch block, so this method never completes
     * normally.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException turns the checked Exception into an unchecked one;
            // getCause() on what the caller receives returns the Exception carrying the message
            // Failed.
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

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Identical to throwFailure1 through throwFailure6: the caught Exception is rethrown
            // as the cause of a new RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
