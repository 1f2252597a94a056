/*
 * Holds independent helpers that print a fixed greeting, throw a wrapped unchecked exception,
 * compare successive wall-clock readings, step through an empty loop, or return a new Date. The
 * class declares no fields, so the methods share no state and can be called in any order. The
 * static printGreeting methods need no instance, while the others run on any ErrorProbe object.
 * Every throwWrapped method ends by throwing, so callers must expect a RuntimeException from each
 * of them.
 */
package com.zenvinex.module.layouts;

import java.util.Date;

public class ErrorProbe {
    /**
     * Prints Hello and the platform line separator to System.out. The output does not depend on
     * ss, so a null array, an empty one or any other array prints the same single line.
     */
    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }
    /**
     * Gives the same output as printGreeting, and each call adds one more Hello line.
     */
    public static void printGreetingTwo(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingThree(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingFour(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingFive(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingSix(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingSeven(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingEight(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception thrown inside is caught at once and rethrown
     * as the cause of a RuntimeException, so the method needs no throws clause. Callers can get
     * the original exception, with its message Failed, through getCause().
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) sets its own message to cause.toString(), which here is
            // java.lang.Exception: Failed, so a log line shows both layers.
            throw new RuntimeException(e);
        }
    }
    /**
     * Counts i from 0 through 9 with an empty body, then returns without reading or writing any
     * state.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Reads the wall clock up to three times. The first read goes into before, the second is used
     * for the less-than test and, only when that test fails, a third read is used for the equality
     * test. The two comparisons can therefore see different instants.
     */
    public void checkClockDirection() {
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the system clock, which can be set backwards, so this branch
        // can run. For example, with before at 1000 and this read at 999, the first message
        // prints.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Uses the same read-and-compare sequence as checkClockDirection, with the same chance that
     * each test sees a different clock value.
     */
    public void checkClockDirectionTwo() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Like throwWrapped, it always ends with a RuntimeException that wraps an Exception carrying
     * the message Failed.
     */
    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockDirectionThree() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockDirectionFour() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockDirectionFive() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockDirectionSix() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockDirectionSeven() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call allocates a new Date set to the current time in milliseconds. Because Date is
     * mutable, a caller that changes the returned object affects only that instance.
     */
    public Date currentDate() {
        return new Date();}
    public void checkClockDirectionEight() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Throws on every call, so no code after a call to it in the same block runs unless the caller
     * catches RuntimeException.
     */
    public void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
