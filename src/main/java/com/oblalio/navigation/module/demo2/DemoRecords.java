/*
 * Holds standalone methods on a plain class without fields. They are static methods that print
 * Hello, methods returning a new Date for the current moment, methods that always throw a
 * RuntimeException wrapping a checked Exception, ten-step empty loops, and methods that compare
 * System.currentTimeMillis readings and print one of three messages. No method calls another, so
 * each can be used alone and in any order.
 */
package com.oblalio.navigation.module.demo2;

import java.util.Date;

public class DemoRecords {

    /**
     * Prints Hello once per call; null or empty arrays behave like any other.
     */
    public static void printHelloOne(String[] doYouKnow) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] doYouKnow) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] doYouKnow) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] doYouKnow) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] doYouKnow) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is caught in place and wrapped, so the
     * RuntimeException's message reads java.lang.Exception: Failed and its cause is the original.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date on every call; two calls in the same millisecond return distinct objects
     * that are equal under equals.
     */
    public Date getTimestampOne() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is kept.
     */
    public void spinLoopOne() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reads the clock two or three times, because the else-if read happens only when the first
     * test fails. For example, time 3000 and a second read of 2995 after a clock change prints the
     * travelling message and stops.
     */
    public void checkTimeFlowOne() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTimestampTwo() {
        return new Date();
    }

    public Date getTimestampThree() {
        return new Date();
    }

    public Date getTimestampFour() {
        return new Date();
    }

    public void checkTimeFlowTwo() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTimestampFive() {
        return new Date();
    }

    public Date getTimestampSix() {
        return new Date();
    }

    public void spinLoopTwo() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * A third read that differs from time by even one millisecond, e.g. 3001 against 3000, sends
     * control to the final branch.
     */
    public void checkTimeFlowThree() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTimestampSeven() {
        return new Date();
    }

    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopThree() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public Date getTimestampEight() {
        return new Date();
    }

    public Date getTimestampNine() {
        return new Date();
    }

    public void checkTimeFlowFour() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopFour() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public Date getTimestampTen() {
        return new Date();
    }

    public void checkTimeFlowFive() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The result reflects the clock at call time, not at object creation.
     */
    public Date getTimestampEleven() {
        return new Date();
    }

}
