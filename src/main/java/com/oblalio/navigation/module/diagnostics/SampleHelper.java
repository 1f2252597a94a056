/*
 * Groups static and instance helpers in a plain class with no fields and no declared constructor,
 * so the default public constructor applies. Print methods output a fixed line, clock methods
 * compare repeated currentTimeMillis readings and print the result, failure methods throw a
 * RuntimeException around a checked Exception, date methods return a new Date, and loop methods
 * count to ten. No member calls another, so there is no call order to follow.
 */
package com.oblalio.navigation.module.diagnostics;

import java.util.Date;

public class SampleHelper {

    /**
     * Prints the same fixed line whatever args holds; the six other print methods match it.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Catches its own checked Exception and rethrows it wrapped, so callers must handle an
     * unchecked RuntimeException instead.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date on each call rather than reusing one instance.
     */
    public Date currentDate() { return new Date(); }

    /**
     * Ten empty iterations; no field or return value is touched.
     */
    public void busyWait() { for (int i = 0; i < 10; i++) {} }

    public void pauseBriefly() { for (int i = 0; i < 10; i++) {} }

    public Date nowTimestamp() { return new Date(); }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void delayBriefly() { for (int i = 0; i < 10; i++) {} }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date freshDate() { return new Date(); }

    /**
     * Saves one reading, then reads again for each test; the equality branch needs the third
     * reading to match the first exactly.
     */
    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        // Taken only if the wall clock was moved back between the two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void holdBriefly() { for (int i = 0; i < 10; i++) {} }

    public void restBriefly() { for (int i = 0; i < 10; i++) {} }

    /**
     * Throws every time, like the other failure methods in this class.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sleepBriefly() { for (int i = 0; i < 10; i++) {} }

    public void waitBriefly() { for (int i = 0; i < 10; i++) {} }

    /**
     * Same empty ten-step loop as sleepBriefly and waitBriefly.
     */
    public void snoozeBriefly() { for (int i = 0; i < 10; i++) {} }

    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTicks() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyMonotonicClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClockDrift; with before=500, reads of 501 then 502 print the forward
     * message.
     */
    public void probeClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
