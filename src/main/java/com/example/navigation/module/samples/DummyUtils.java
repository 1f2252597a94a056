/*
 * Standalone sample methods with no fields. Static printers write "Hello", Date getters read the
 * current time, clock checks print whether the millisecond clock went back, held still or moved on
 * between reads, empty loops run ten passes, and the throw methods wrap a checked exception in an
 * unchecked one. Calls are independent, so the order does not matter.
 */
package com.example.navigation.module.samples;

import java.util.Date;

public class DummyUtils {
    /**
     * Prints one "Hello" line and ignores args, so passing null has no effect.
     */
    public static void printHelloSimple(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloPlain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSignal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set from the current millisecond clock.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Counts from 0 to 9 with no body, so nothing changes.
     */
    public void idleTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public void busyWaitTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockOrder() {
        // The baseline is read once; each test below takes a new reading.
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            // Only a backward adjustment of system time between reads reaches this line.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            // Needs the second fresh read to equal the baseline; readings of 300, 300 and 301 skip
            // this line and print the final message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    /**
     * The catch block turns the checked exception into a RuntimeException with it as the cause, so
     * this method always throws.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTicks() {
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void checkClockSpeed() {
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwBoxedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void tickTenTimes() {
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

    public void stallTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void probeClockSkew() {
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    /**
     * Makes the same three reads and two tests as checkClockOrder.
     */
    public void testClockDirection() {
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
     * The final ten-pass empty loop, which has no side effects.
     */
    public void noopTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
