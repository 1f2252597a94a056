/*
 * Standalone sample methods with no fields or shared state. Static methods print "Hello", getters
 * return the current time as a Date, empty loops run ten passes, one clock check reports how the
 * millisecond clock moved between reads, and the throw methods always raise an unchecked
 * exception.
 */
package com.example.navigation.module.samples;

import java.util.Date;

public class DummyRoutines {
    /**
     * Ignores args and prints "Hello"; the other static print methods here behave the same way.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends in a RuntimeException whose cause is the checked "Failed" exception thrown just
     * above.
     */
    public void throwBoxedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten passes of an empty body, with no state changed.
     */
    public void idleTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockOrder() {
        // A single baseline reading; each branch test below reads the clock again.
        long firstTick = System.currentTimeMillis();
        // True only when system time is set back between reads.
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            // Requires the second fresh read to match the baseline too; a baseline of 10 followed
            // by reads of 10 and 11 prints the else message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call captures the time at that moment in a new Date object.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void tickTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void verifyClockFlow() {
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void stallTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwRaisedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void noopTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwLoggedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void burnTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last of the throw methods, with the same wrapping: it never returns normally.
     */
    public void throwPlainFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
