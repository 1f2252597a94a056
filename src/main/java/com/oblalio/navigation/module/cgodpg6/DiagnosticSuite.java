/*
 * Groups independent helpers that print a fixed greeting, compare clock reads, spin a counter,
 * make fresh Date objects and throw wrapped exceptions. The class holds no fields, so instance
 * methods share no state and can be called in any order without setup. No method calls another,
 * and each result comes straight from the JDK calls inside it.
 */
package com.oblalio.navigation.module.cgodpg6;

import java.util.Date;

public class DiagnosticSuite {

    /**
     * The args array is never read, so null or empty input behaves the same; each call writes
     * Hello plus the line separator to standard output.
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
     * Always ends by throwing: the checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers need no throws clause and reach the original, with
     * message Failed, through getCause().
     */
    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock up to three times, and each comparison makes a fresh read. With before
     * = 1000, a second read of 1000 and a third of 1001, neither test holds and the moving-forward
     * message prints. The first message appears only if the clock is set back between reads.
     */
    public void checkClockRate() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Runs ten empty passes, i from 0 to 9, touching no state and returning nothing.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockJitter() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleHold() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idlePause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new mutable Date at the current millisecond, so changing one returned
     * object does not affect later results.
     */
    public Date makeDate() {
        return new Date();
    }

    public void idleStall() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date makeStamp() {
        return new Date();
    }

    public void checkClockShift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void idleRest() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleBreak() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date makeMoment() {
        return new Date();
    }

    public void throwWarning() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeInstant() {
        return new Date();
    }

    public void throwProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
