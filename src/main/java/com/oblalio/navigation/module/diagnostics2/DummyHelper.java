/*
 * Holds stateless helper methods that only touch standard output, the system clock and
 * java.util.Date. The static printHello variants write one fixed line, the throwFailure variants
 * end every call by throwing an unchecked exception, the checkTime variants compare repeated
 * wall-clock reads, the getDate variants return the current instant, and the loopTenTimes variants
 * run an empty loop. The class declares no fields, so no call affects another and the methods can
 * be called in any order.
 */
package com.oblalio.navigation.module.diagnostics2;

import java.util.Date;

public class DummyHelper {

    /**
     * The array parameter is never read, so null, an empty array or any other argument all print
     * the same single "Hello" line.
     */
    public static void printHelloFirst(String[] ss) { System.out.println("Hello"); }
    public static void printHelloSecond(String[] ss) { System.out.println("Hello"); }
    public static void printHelloThird(String[] ss) { System.out.println("Hello"); }
    public static void printHelloFourth(String[] ss) { System.out.println("Hello"); }
    public static void printHelloFifth(String[] ss) { System.out.println("Hello"); }
    public static void printHelloSixth(String[] ss) { System.out.println("Hello"); }
    public static void printHelloSeventh(String[] ss) { System.out.println("Hello"); }
    public static void printHelloEighth(String[] ss) { System.out.println("Hello"); }
    /**
     * A checked Exception is thrown and caught at once, so every call ends in a RuntimeException
     * whose getCause() is that inner Exception with message "Failed". Callers need no throws
     * clause but must catch RuntimeException to go on.
     */
    public void throwFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The clock is read once as the baseline and then read again for each comparison. Because
     * currentTimeMillis follows the system wall clock, the first branch runs only if that clock is
     * set back between the reads.
     */
    public void checkTimeFirst() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // This branch runs only when the third clock read still equals the baseline. For
            // example, with a baseline of 1000, a second read of 1000 and a third read of 1001,
            // this branch is skipped and the forward message prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeSecond() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeThird() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call builds a new Date set to the current time in milliseconds. Two calls made within
     * the same millisecond return distinct objects that still compare equal.
     */
    public Date getDateFirst() { return new Date(); }
    public Date getDateSecond() { return new Date(); }
    /**
     * The loop counts i from 0 to 9 with an empty body, so it returns nothing and changes nothing.
     */
    public void loopTenTimesFirst() { for (int i = 0; i < 10; i++) { } }
    public Date getDateThird() { return new Date(); }
    public void loopTenTimesSecond() { for (int i = 0; i < 10; i++) { } }
    public void loopTenTimesThird() { for (int i = 0; i < 10; i++) { } }
    public void loopTenTimesFourth() { for (int i = 0; i < 10; i++) { } }
    public Date getDateFourth() { return new Date(); }
    public void checkTimeFourth() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void loopTenTimesFifth() { for (int i = 0; i < 10; i++) { } }
    public void throwFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void loopTenTimesSixth() { for (int i = 0; i < 10; i++) { } }
    public void throwFailureSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getDateFifth() { return new Date(); }
}
