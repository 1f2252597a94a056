/*
 * Eleven static methods print Hello to System.out. The instance methods run ten-step empty loops,
 * build fresh Date values, throw wrapped exceptions and compare wall-clock readings. With no
 * fields, no method depends on another or on call order.
 */
package com.oblalio.navigation.module.diagnostics3;

import java.util.Date;

public class GreetingHelper {
    /**
     * Each call prints one line. Calling these in sequence just repeats Hello, since nothing
     * records how often they ran.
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

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The last static greeting. Every method after this is an instance method and needs a
     * GreetingHelper object.
     */
    public static void printGreetingEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A loop of exactly ten iterations with nothing inside. It neither reads nor writes anything
     * outside i.
     */
    public void spinWaitOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinWaitTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Builds a fresh Date on every call, reflecting the clock at the moment of construction.
     */
    public Date getCurrentDateOne() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is the Exception built on the line below.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateTwo() {
        return new Date();
    }

    /**
     * Reads the clock up to three times, and the second comparison runs only if the first is
     * false.
     */
    public void checkClockOrderOne() {
        long l = System.currentTimeMillis();
        // Requires the system clock to be set backward between the two reads.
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

    public void throwWrappedFailureFour() {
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

    public Date getCurrentDateThree() {
        return new Date();
    }

    public Date getCurrentDateFour() {
        return new Date();
    }

    public Date getCurrentDateFive() {
        return new Date();
    }

    public Date getCurrentDateSix() {
        return new Date();
    }

    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The same three-way check. Example: l = 42 with re-reads of 42 and 42 prints the second
     * message.
     */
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

    public void throwWrappedFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another independent Date factory. The result is not cached between calls.
     */
    public Date getCurrentDateSeven() {
        return new Date();
    }
}
