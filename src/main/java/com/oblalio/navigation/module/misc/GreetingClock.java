/*
 * Keeps no state: every method works only with locals or constants, so the methods can be called
 * in any order. Five static methods print the same fixed line and ignore their argument. The
 * instance methods fall into four groups: those that return a new Date stamped at the call, those
 * that read the millisecond clock and print which way it moved, those that wrap a checked
 * Exception in a RuntimeException, and those that loop ten times doing nothing.
 */
package com.oblalio.navigation.module.misc;

import java.util.Date;

public class GreetingClock {

    /**
     * Prints "Hello" plus the platform line separator to System.out. Output order with other
     * threads writing to System.out is not coordinated here.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void presentGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a Date holding the current time in milliseconds since the epoch. A new object is
     * made on every call, so changing it affects no other caller.
     */
    public Date getClockDate() {
        return new Date();
    }

    /**
     * The throw inside try is caught by the catch on Exception directly below, so control never
     * leaves normally. The caller receives an unchecked RuntimeException, and getCause() yields
     * the original Exception.
     */
    public void throwClockFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseClockError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * left and right are taken back to back from System.currentTimeMillis, which can step
     * backwards when the system clock is set.
     */
    public void checkClockOrder() {
        long left = System.currentTimeMillis();
        long right = System.currentTimeMillis();

        // Only a backward step makes right smaller than left. For example, left = 5000 and right =
        // 4990 prints the time-travelling message.
        if (right < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapClockFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockOrder() {
        long left = System.currentTimeMillis();
        long right = System.currentTimeMillis();

        if (right < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date fetchClockDate() {
        return new Date();
    }

    public void checkClockSpan() {
        long left = System.currentTimeMillis();
        long right = System.currentTimeMillis();

        if (right < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void examineClockOrder() {
        long left = System.currentTimeMillis();
        long right = System.currentTimeMillis();

        if (right < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void detectClockOrder() {
        long left = System.currentTimeMillis();
        long right = System.currentTimeMillis();

        if (right < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date buildClockDate() {
        return new Date();
    }

    /**
     * The loop body is empty. The ten iterations from 0 to 9 leave no result and no side effect.
     */
    public void spinClockLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void rethrowClockError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createClockDate() {
        return new Date();
    }

    /**
     * Same as getClockDate: a fresh Date per call, taken at the moment of construction.
     */
    public Date makeClockDate() {
        return new Date();
    }

    public void pauseClockLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Repeats the checkClockOrder logic. Each call performs three clock reads, and only the first
     * and third decide between the last two messages.
     */
    public void verifyClockTicks() {
        long left = System.currentTimeMillis();
        long right = System.currentTimeMillis();

        if (right < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date readClockDate() {
        return new Date();
    }

    public void idleClockLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitClockLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countClockLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockTicks() {
        long left = System.currentTimeMillis();
        long right = System.currentTimeMillis();

        if (right < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runClockLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Wraps and rethrows like throwClockFailure, so any caller must be ready for a
     * RuntimeException.
     */
    public void escalateClockError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Iterates i from 0 to 9 without work and then returns.
     */
    public void repeatClockLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
