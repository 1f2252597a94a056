/*
 * Provides standalone diagnostic helpers of four kinds. Static printers write a fixed greeting to
 * standard output. Clock checks compare a saved System.currentTimeMillis() reading with later
 * readings and print which way time appeared to move. Getters return a fresh java.util.Date, and
 * failure methods raise a checked Exception and rethrow it wrapped in a RuntimeException. The
 * class has no fields, so the methods share no state and can be called in any order.
 */
package com.oblalio.navigation.module.omdleo14;

import java.util.Date;

public class DateDiagnostics {

    /**
     * The output does not depend on the array, so a null or empty array prints the same single
     * line.
     */
    public static void printDateNote(String[] dateNote) {
        System.out.println("Hello");
    }

    public static void printDateMarker(String[] dateMarker) {
        System.out.println("Hello");
    }

    public static void printDateTag(String[] dateTag) {
        System.out.println("Hello");
    }

    public static void printDateBanner(String[] dateBanner) {
        System.out.println("Hello");
    }

    public static void printDateHeader(String[] dateHeader) {
        System.out.println("Hello");
    }

    public static void printDateFooter(String[] dateFooter) {
        System.out.println("Hello");
    }

    /**
     * Takes one baseline reading, then reads the clock again in each branch test. Because these
     * re-reads are separate calls, a baseline of 1000 followed by re-reads of 1000 and then 1001
     * skips both earlier branches and prints the forward message.
     */
    public void checkDateDrift() {
        long dateTime = System.currentTimeMillis();

        // A later reading can only be smaller if the wall clock steps backwards, for example after
        // a system time change, since System.currentTimeMillis() is not monotonic.
        if (System.currentTimeMillis() < dateTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == dateTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time in epoch milliseconds, so two calls
     * return distinct objects that can be changed independently.
     */
    public Date getPostDate() {
        return new Date();
    }

    /**
     * The checked Exception is caught inside the same method and rethrown unchecked, so callers
     * need no throws clause. Calling getCause() on the thrown RuntimeException yields the original
     * exception with message Failed.
     */
    public void throwDateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void raiseDateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void propagateDateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns, leaving no state and no output.
     */
    public void repeatDateCycleOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void repeatDateCycleTwo() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public Date getClosingDate() {
        return new Date();
    }

    public void repeatDateCycleThree() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public Date getRenewalDate() {
        return new Date();
    }

    public Date getIssueDate() {
        return new Date();
    }

    public Date getDueDate() {
        return new Date();
    }

    /**
     * Equality here means the second re-read landed in the same millisecond as the baseline, for
     * example 2000 and 2000, which prints the stood-still line.
     */
    public void compareDateReadings() {
        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyDateOrder() {
        long epoch = System.currentTimeMillis();

        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void repeatDateCycleFour() {
        for (int key = 0; key < 10; key++) {
        }
    }

    public void detectDateSkew() {
        long base = System.currentTimeMillis();

        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseDateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Date.toString() on the result formats in the default time zone, while getTime() gives the
     * zone-free epoch millisecond count.
     */
    public Date getAuditDate() {
        return new Date();
    }

    public void failDateWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * If the clock steps back between the baseline and the first re-read, for example from 5000 to
     * 4990, the first branch prints the time-travel line.
     */
    public void inspectDateStep() {
        long ref = System.currentTimeMillis();

        if (System.currentTimeMillis() < ref) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ref) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void monitorDateJump() {
        long snapshot = System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Control never reaches the end of this method. The outer exception's stack trace starts in
     * the catch block, and its cause keeps the stack of the inner throw.
     */
    public void throwDateRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void raiseDateRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date getAccessDate() {
        return new Date();
    }
}
