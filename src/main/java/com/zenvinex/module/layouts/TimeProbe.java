/*
 * Gathers unrelated helpers that produce the current time as new Date objects, compare repeated
 * wall-clock reads, throw an Exception wrapped in a RuntimeException, run empty ten-step loops,
 * and print Hello from static methods. The class has no fields, so the methods can run in any
 * order and on any instance without affecting one another. Each throwWrapped method always throws,
 * so a caller that does not catch RuntimeException stops at that call.
 */
package com.zenvinex.module.layouts;

import java.util.Date;

public class TimeProbe {
    /**
     * Writes a single Hello line to standard output. The ss array has no effect on what is
     * printed, even when it is null or empty.
     */
    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingTwo(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingThree(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Throws a checked Exception and immediately wraps it, so the method signature can leave out
     * throws. getCause() on the result returns the Exception with the message Failed.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Loops while i is below 10, so the empty body runs ten times, for values 0 through 9.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Each call returns a distinct Date holding the milliseconds since the epoch at the moment of
     * the call.
     */
    public Date currentDate() {
        return new Date();}
    /**
     * Makes one to three clock reads. A later read can be lower than before only if the system
     * clock is changed during the call.
     */
    public void checkClockDirection() {
        long before = System.currentTimeMillis();
        // For example, with before at 3000 and this read at 2999, the message about going back in
        // time prints.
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
    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDateTwo() {
        return new Date();}
    public Date currentDateThree() {
        return new Date();}
    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date currentDateFour() {
        return new Date();}
    /**
     * Returns a new Date rather than a shared one, so callers can change it without affecting the
     * others.
     */
    public Date currentDateFive() {
        return new Date();}
    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDateSix() {
        return new Date();}
    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDateSeven() {
        return new Date();}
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
    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void throwWrappedSeven() {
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
    public void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Like every throwWrapped method, it leaves through a RuntimeException with an Exception
     * carrying the message Failed as its cause.
     */
    public void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns the current time as a new Date on each call, like the other currentDate methods in
     * this class.
     */
    public Date currentDateEight() {
        return new Date();}
}
