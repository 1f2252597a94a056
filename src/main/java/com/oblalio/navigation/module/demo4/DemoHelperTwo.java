/*
 * Provides a stateless set of repeated helper routines, matching the other helper classes in this
 * package, with no fields and no dependence on call order. There are five kinds: a loop counting
 * to ten with no body, a clock check that picks one of three printed messages from repeated
 * readings of the wall clock, a method that always throws a wrapped exception, a method returning
 * a fresh Date, and a static method printing a greeting.
 */
package com.oblalio.navigation.module.demo4;

import java.util.Date;

/**
 * Has no state, so a single instance can serve any number of calls.
 */
public class DemoHelperTwo {
    /**
     * Reads the clock once into start, then reads it again in each condition. For example, start
     * 500 and a re-read of 501 fail the < test, and if the next read is also 501 the == test fails
     * too, so the forward message prints.
     */
    public void checkClock1() {
        long start = System.currentTimeMillis();

        // Taken only when the wall clock reads lower than the baseline, which the system clock can
        // do after an adjustment.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Cannot return normally. Every call ends in a RuntimeException whose cause is the checked
     * Exception with message "Failed".
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Because RuntimeException is unchecked, the method needs no throws clause, and
            // callers see a RuntimeException rather than the checked type.
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop variable is local and ends at 10, so nothing is visible to the caller once the
     * method returns.
     */
    public void runEmptyLoop1() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The parameter is never read, so passing null does not cause an error.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date is created per call, so mutating the returned object does not change what later
     * calls return.
     */
    public Date getCurrentDate1() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public void runEmptyLoop2() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public Date getCurrentDate2() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public void runEmptyLoop3() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public void checkClock2() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock3() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoop4() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public void runEmptyLoop5() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public Date getCurrentDate3() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public void runEmptyLoop6() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public void runEmptyLoop7() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public Date getCurrentDate4() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public Date getCurrentDate5() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public Date getCurrentDate6() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public void checkClock4() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            // Fires only if the clock has stepped back after start was captured.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoop8() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public Date getCurrentDate7() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    /**
     * Same behaviour as getCurrentDate1: a fresh Date stamped with the moment of the call.
     */
    public Date getCurrentDate8() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    /**
     * Matches checkClock1. With start read once and two fresh readings in the tests, exactly one
     * of the three messages prints.
     */
    public void checkClock5() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
