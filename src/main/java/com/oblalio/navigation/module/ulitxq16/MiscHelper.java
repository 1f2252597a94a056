/*
 * Plain class with no fields, holding stand-alone utilities: nine static greeting printers,
 * ten-step counting loops, clock checks that compare successive readings, Date getters, and
 * methods that always throw a wrapped exception. Instances carry no state, so any instance behaves
 * like any other and the methods can be called in any order.
 */
package com.oblalio.navigation.module.ulitxq16;

import java.util.Date;

public class MiscHelper {
    /**
     * Prints Hello and a line break to System.out whatever args holds, null included.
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
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Runs the body exactly ten times; with i starting at 0 and the test i < 10, i ends at 10.
     */
    public void spinFirst() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    /**
     * Each call allocates a separate Date holding the current time in milliseconds since the
     * epoch.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * The first two reads set before and now; the stood-still branch compares a third read, so
     * with before=now=2000 a third read of 2000 prints Time stood still, while a third read of
     * 2001 prints the forward message.
     */
    public void verifyClockFirst() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Only a backward wall-clock adjustment between the two reads can make now smaller than
        // before.
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinSecond() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    /**
     * The checked Exception never leaves the method as itself; the catch wraps it so the caller
     * gets an unchecked RuntimeException whose cause has the message Failed.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    public void spinThird() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    public void spinFourth() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    /**
     * Same three-way comparison as verifyClockFirst; each verifyClock method in this class takes
     * its own readings, so the result of one never feeds another.
     */
    public void verifyClockSecond() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockThird() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinFifth() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    public void spinSixth() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    public void verifyClockFourth() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockFifth() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockSixth() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten increments with no effect outside the method; spinSecond through spinSixth above do the
     * same.
     */
    public void spinSeventh() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    /**
     * rethrowError, rethrowProblem and rethrowIssue share this throw-and-wrap path, so every call
     * to them ends in a RuntimeException.
     */
    public void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void verifyClockSeventh() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Last of the clock checks; it returns nothing, so its outcome is visible only in standard
     * output.
     */
    public void verifyClockEighth() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like rethrowFailure, it has no normal return path, so code after a call to it in the same
     * block is never reached.
     */
    public void rethrowIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
