/*
 * Supplies time helpers that return the current moment as a new Date or compare successive
 * System.currentTimeMillis readings and print which way the clock moved. Beside them sit static
 * greeting printers, empty ten-step loops and methods that always throw. No field is declared, so
 * an instance holds nothing and calls are independent. Only the make methods return a value; the
 * rest act through standard output or by throwing.
 */
package com.oblalio.navigation.module.cgodpg6;

import java.util.Date;

public class TimeUtils {

    /**
     * Static helper; args is never read, so it accepts null, and each call prints one Hello line.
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

    /**
     * Throws on every call: the catch turns the checked Exception into an unchecked
     * RuntimeException and keeps it as the cause, so its message Failed stays reachable.
     */
    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first read is stored in before, and each later condition reads the clock again instead
     * of reusing one value. Example: with before = 42, the next read of 43 is not smaller and a
     * third read of 43 is not equal, so the moving-forward line prints.
     */
    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Counts i from 0 to 9 and discards it; the method has no input, output or side effect.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each Date captures the millisecond of its creation, and separate calls never share an
     * instance.
     */
    public Date makeDate() {
        return new Date();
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

    public void throwNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void idleStall() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date makeMoment() {
        return new Date();
    }

    /**
     * The standstill message prints when the third read still matches before.
     */
    public void checkClockTick() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockLag() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockPhase() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockOffset() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Like the other make methods, returns the current time; calling getTime on the result gives
     * milliseconds since the Unix epoch.
     */
    public Date makeEpoch() {
        return new Date();
    }

    public Date makeInstant() {
        return new Date();
    }

    /**
     * Callers that need to handle the failure must catch RuntimeException and inspect getCause.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockRate() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Behaves like the other clock checks: a backward result needs the system clock to be set back
     * between reads, since currentTimeMillis follows wall time.
     */
    public void checkClockSync() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
}
