/*
 * Holds independent helpers with no fields: static greeting printers, ten-step counting loops,
 * clock comparisons printed to standard output, many methods that each return a fresh current
 * Date, and methods that always throw a wrapped exception. No method calls another or keeps state,
 * so call order does not matter.
 */
package com.oblalio.navigation.module.ulitxq16;

import java.util.Date;

public class TaskRunner {
    /**
     * The args array is not read; each call writes one Hello line to standard output.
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
    /**
     * Loops while i < 0x000A, that is 10, so ten increments run before returning.
     */
    public void spinFirst() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    public void spinSecond() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    /**
     * If the first two reads match, a third read decides: equal to before prints Time stood still,
     * and later prints the forward message.
     */
    public void verifyClockFirst() {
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
     * Returns a newly created Date for the present instant; the other Date getters below do the
     * same.
     */
    public Date getCurrentDate() {
        return new Date();
    }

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

    public void spinThird() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void spinFourth() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getDateValue() {
        return new Date();
    }

    /**
     * A backward clock change between the first two reads takes the first branch.
     */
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

    public Date getDateStamp() {
        return new Date();
    }

    public void spinFifth() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    /**
     * i goes 0, 1, up to 10; the eleventh test fails and the method returns.
     */
    public void spinSixth() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    /**
     * The try block always throws and the catch always wraps, so callers always get a
     * RuntimeException with the original Exception as its cause.
     */
    public void rethrowProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns the current time like the other getters, not time zero.
     */
    public Date getEpochDate() {
        return new Date();
    }

    public Date getCalendarDate() {
        return new Date();
    }

    public Date getLiveDate() {
        return new Date();
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Final rethrow variant; catching RuntimeException around it is the only way a caller
     * continues past it.
     */
    public void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
