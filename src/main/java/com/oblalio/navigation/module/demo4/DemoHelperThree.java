/*
 * Holds the same five kinds of standalone routine as the other helper classes in this package,
 * with no fields, so calls share nothing and need no set order. The routines are: loops that count
 * to ten with an empty body, clock checks that print one of three messages, methods that always
 * throw a RuntimeException wrapping a checked Exception, factories for a new Date of the current
 * time, and static greeting printers. Numbered copies of each kind behave identically.
 */
package com.oblalio.navigation.module.demo4;

import java.util.Date;

public class DemoHelperThree {
    /**
     * Allocates a new Date on each call with the current time in milliseconds since the epoch. The
     * caller owns the object and may mutate it.
     */
    public Date getCurrentDate1() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    /**
     * Ignores args, so any array, including null, prints "Hello" followed by a line separator to
     * standard output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The try block exists only to turn a checked Exception into an
     * unchecked RuntimeException that callers are not forced to declare.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the original exception as its cause, so stack traces show both
            // exceptions.
            throw new RuntimeException(e);
        }
    }

    /**
     * i finishes at 10 after ten increments. The semicolon body means nothing else runs inside the
     * loop.
     */
    public void runEmptyLoop1() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public Date getCurrentDate2() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public void runEmptyLoop2() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public void runEmptyLoop3() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public Date getCurrentDate3() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    /**
     * Compares a baseline clock reading with two further readings, one per branch test. Only one
     * message prints per call.
     */
    public void checkClock1() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            // Printed only when the wall clock has moved backward since start was read, for
            // example after a system time adjustment.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate4() {
        java.util.Date date = new java.util.Date();

        return date;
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

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public Date getCurrentDate5() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public void runEmptyLoop4() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public void runEmptyLoop5() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public void runEmptyLoop6() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public void runEmptyLoop7() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public void runEmptyLoop8() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public void runEmptyLoop9() {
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

    public Date getCurrentDate6() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    /**
     * Same empty ten-pass loop as runEmptyLoop1. Adding statements after the semicolon would put
     * them outside the loop, not inside it.
     */
    public void runEmptyLoop10() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public Date getCurrentDate7() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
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

    public void checkClock4() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoop11() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    /**
     * Returns a separate Date instance like the seven other getCurrentDate methods, so no two
     * calls share an object.
     */
    public Date getCurrentDate8() {
        java.util.Date date = new java.util.Date();

        return date;
    }
}
