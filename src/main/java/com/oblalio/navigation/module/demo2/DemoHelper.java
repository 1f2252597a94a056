/*
 * Collects standalone helper methods on a plain class with no fields. They are static methods that
 * print Hello, methods that return a new Date for the current moment, methods that compare
 * System.currentTimeMillis readings and print one of three messages, methods that always throw a
 * RuntimeException wrapping a checked Exception, and ten-step empty loops. No method calls another
 * and no state is kept, so callers may use any method alone and in any order. Apart from the
 * static print methods, each one needs an instance.
 */
package com.oblalio.navigation.module.demo2;

import java.util.Date;

public class DemoHelper {

    /**
     * Writes Hello to standard output; a null or empty array gives the same result.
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

    public static void printHelloSix(String[] doYouKnow) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date holding the time of the call, to the millisecond.
     */
    public Date getTimestampOne() {
        return new Date();
    }

    public Date getTimestampTwo() {
        return new Date();
    }

    /**
     * Keeps the first reading in time and reads the clock afresh for each test, so both tests can
     * fail against different values and land in the final branch.
     */
    public void checkTimeFlowOne() {
        long time = System.currentTimeMillis();
        // Example: time is 5000, this read gives 5000 and the else-if read gives 5001, so neither
        // test holds and the forward message prints.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTimestampThree() {
        return new Date();
    }

    public Date getTimestampFour() {
        return new Date();
    }

    /**
     * Never returns: the checked Exception is caught at once and rethrown as a RuntimeException,
     * so callers need no try or throws clause but still stop here. getCause() returns the
     * Exception with message Failed.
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
     * Counts i from 0 to 9 with an empty body and returns nothing.
     */
    public void spinLoopOne() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public Date getTimestampSix() {
        return new Date();
    }

    /**
     * A clock set backwards between reads, e.g. 5000 then 4990, takes the first branch and skips
     * the later read.
     */
    public void checkTimeFlowSix() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopTwo() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public Date getTimestampSeven() {
        return new Date();
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureFour() {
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

    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopFour() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopFive() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Leaves no state behind, so calling it any number of times has the same effect as calling it
     * once.
     */
    public void spinLoopSix() {
        for(int i = 0; i < 10; i++) {
        }
    }

}
