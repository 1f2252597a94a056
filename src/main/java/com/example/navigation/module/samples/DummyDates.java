/*
 * A class of standalone sample methods with no fields. Static print methods write "Hello", getters
 * return the current time as a Date, clock checks print which way the millisecond clock moved
 * between reads, empty loops run ten passes, and the throw methods always end in an unchecked
 * exception. The methods are independent and have no required call order.
 */
package com.example.navigation.module.samples;

import java.util.Date;

public class DummyDates {
    /**
     * Never reads args, so any array or null gives the same one line of "Hello".
     */
    public static void printHelloGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBrief(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSignalNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloStatus(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date from the current millisecond clock on every call.
     */
    public Date getClockDate() {
        return new Date();
    }

    public Date getLocalDate() {
        return new Date();
    }

    public Date getRuntimeDate() {
        return new Date();
    }

    public Date getCurrentInstant() {
        return new Date();
    }

    public void checkClockDelta() {
        // The baseline for the checks below, each of which takes its own fresh reading.
        long firstTick = System.currentTimeMillis();
        // Only a backward step of the system clock between reads makes this true.
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            // Printed only when the second fresh read still equals the baseline; for example 500,
            // 500, 500 lands here, while 500, 500, 501 falls to the else branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps the caught checked exception as the cause of a RuntimeException, so the method can
     * never return normally.
     */
    public void throwTaggedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty passes, with i running from 0 to 9; nothing is stored or printed.
     */
    public void idleTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getDateStamp() {
        return new Date();
    }

    public void throwBoxedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyWaitTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Gives the same result as checkClockDelta because it performs the same reads and tests.
     */
    public void checkClockPhase() {
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateNow() {
        return new Date();
    }

    public Date getCurrentStamp() {
        return new Date();
    }

    public void checkClockAdvance() {
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * An empty counting loop whose result is not kept.
     */
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void inspectClockDrift() {
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void tickTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void stallTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * As with the other throw methods, the stack trace shows the RuntimeException with the
     * original "Failed" exception as its cause.
     */
    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
