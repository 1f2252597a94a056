/*
 * Bundles self-contained routines that print Hello, check that successive System.currentTimeMillis
 * readings do not go backwards, run ten-step empty loops, create Date objects for the current
 * moment, and throw a RuntimeException wrapping a checked Exception. The class declares no fields
 * and no constructor beyond the default, so an instance carries no state. Each method's outcome
 * depends only on the system clock or on nothing at all, and callers may invoke them in any order.
 */
package com.oblalio.navigation.module.cgodpg6;

import java.util.Date;

public class RoutineSuite {

    /**
     * Ignores args; passing null or an empty array prints the same single line.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try block cannot finish normally, so the catch always runs and the method always throws;
     * the stack trace shows the RuntimeException with the original Exception nested as its cause.
     */
    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Up to three reads choose the outcome: a value smaller than before means the clock moved
     * back, an equal value means the read fell on the same millisecond, and anything else means it
     * advanced.
     */
    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Runs exactly ten iterations with an empty body; the bound is fixed and i never escapes the
     * loop.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockJitter() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleHold() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idlePause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleStall() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleRest() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleBreak() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Wrapping makes a throws clause unnecessary, though the call still never completes.
     */
    public void throwAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockShift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a fresh Date per call; two results compare equal only if they were taken in the same
     * millisecond.
     */
    public Date makeDate() {
        return new Date();
    }

    public Date makeStamp() {
        return new Date();
    }

    /**
     * Worked case: before = 2000 and the second read is 1999 after a clock adjustment, so the
     * first branch prints the time-travelling message and no further read happens.
     */
    public void checkClockTick() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void idleDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date makeMoment() {
        return new Date();
    }

    public void throwNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWarning() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same ten-pass empty loop as idleLoop, with no argument or result.
     */
    public void idleOffset() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockLag() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockPhase() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockOffset() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats the same throwing pattern: any caller catching RuntimeException receives it, with
     * the message-bearing Exception as its cause.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
