/*
 * Offers standalone methods on a plain class with no fields. They are static methods that print
 * Hello, methods that return a new Date, methods that always throw a RuntimeException wrapping a
 * checked Exception, ten-step empty loops, and methods that compare System.currentTimeMillis
 * readings and print one of three messages. No method calls another or keeps state, so each call
 * stands alone and its behavior does not depend on call order.
 */
package com.oblalio.navigation.module.demo2;

import java.util.Date;

public class DemoWorker {

    /**
     * Prints Hello to standard output; the array may be null or empty without changing the output.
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

    public static void printHelloSeven(String[] doYouKnow) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught immediately and rethrown as a
     * RuntimeException, so callers need no throws clause, and getCause() yields the Exception with
     * message Failed.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops i from 0 to 9 with an empty body; the counter is local to each call.
     */
    public void spinLoopOne() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date for the moment of the call, so later changes to it affect only that
     * caller's object.
     */
    public Date getTimestampOne() {
        return new Date();
    }

    public void spinLoopTwo() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public Date getTimestampTwo() {
        return new Date();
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

    /**
     * Keeps the first reading and reads again for each test. For example, with time 4000, a second
     * read of 4000 and a third of 4001 is neither less nor equal, so the forward message prints.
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

    public Date getTimestampThree() {
        return new Date();
    }

    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * A wall clock set back between reads, e.g. 4000 then 3990, takes the first branch without a
     * third read.
     */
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
     * Each call creates both exceptions afresh, so the stack trace points at this method.
     */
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

    public void throwWrappedFailureSix() {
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

    public void throwWrappedFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopFive() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopSix() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * As with the other throwing methods, any statement after a call to it in the caller's block
     * never runs.
     */
    public void throwWrappedFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
