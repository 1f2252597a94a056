/*
 * Plain class with no fields whose public methods stand alone. Static methods print a greeting and
 * ignore their array. Instance methods run empty ten-step loops, print one of three messages from
 * repeated clock readings, return new Date objects for the current instant, or always throw an
 * unchecked exception wrapping a checked one. No method calls another, so there is no call order
 * or shared state to keep.
 */
package com.oblalio.navigation.module.cgodpg6;

import java.util.Date;

public class FillerWorker {

    /**
     * Writes Hello and a line separator to standard output; args may be null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecondAlias(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with nothing in the body and returns no value.
     */
    public void countToTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countToTenAgain() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countToTenOnce() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countToTenMore() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countToTenFinal() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countToTenLast() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void reportTimeDrift() {
        // Baseline in milliseconds; the tests below compare it with fresh readings, never with
        // each other.
        long time = System.currentTimeMillis();
        // If the second reading equals time but the third has ticked on, neither the < nor the ==
        // branch fires. The moving-forward line then prints, even though one reading matched.
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void reportTimeCheck() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void reportTimeStatus() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void reportTimeFlow() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void reportTimeOrder() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Allocates a Date set to the current millisecond; nothing is cached between calls.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Date todayDateSecond() {
        return new Date();
    }

    public Date currentDateThird() {
        return new Date();
    }

    public Date todayDateThird() {
        return new Date();
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public Date todayDateFourth() {
        return new Date();
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public Date todayDateFifth() {
        return new Date();
    }

    public Date currentDateSixth() {
        return new Date();
    }

    /**
     * The try always throws, so control always reaches the catch, which rethrows as
     * RuntimeException; the method never completes normally.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped Exception is kept as the cause, so stack traces show both the
            // RuntimeException and the original Failed exception.
            throw new RuntimeException(e);
        }
    }
}
