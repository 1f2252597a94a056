/*
 * Holds small helper methods that share no fields, so they need no order of calls and do not
 * affect one another. Static printers ignore their argument and write a fixed line to standard
 * output. The instance methods do one of four things: read the wall clock and report its
 * direction, return a fresh Date, run an empty ten-step loop, or turn a checked failure into an
 * unchecked one.
 */
package com.oblalio.navigation.module.misc;

import java.util.Date;

public class ClockDiagnostics {


    /**
     * Every call throws. The checked Exception raised in try is caught at once and rethrown as a
     * RuntimeException with it as the cause, so callers need no throws clause.
     */
    public void throwHelperFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so null or empty input behaves the same. The name is not main, so the
     * JVM will not start a program here.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void displaySalute(String[] args) {
        System.out.println("Hello");
    }

    public static void announceSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes two readings of System.currentTimeMillis. These follow the adjustable wall clock, not
     * a monotonic timer, so an adjustment between the reads can make the second reading smaller.
     */
    public void checkHelperClock() {
        long ts1 = System.currentTimeMillis();
        long ts2 = System.currentTimeMillis();

        // For example, ts1 = 1000 and ts2 = 999 after a clock step-back prints the time-travelling
        // line.
        if (ts2 < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * i runs from 0 to 9 with an empty body, so nothing is returned or changed.
     */
    public void spinHelperLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void verifyHelperClock() {
        long ts1 = System.currentTimeMillis();
        long ts2 = System.currentTimeMillis();

        if (ts2 < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseHelperLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void raiseHelperError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapHelperFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseHelperIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputSalute(String[] args) {
        System.out.println("Hello");
    }

    public void waitHelperOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void emitSalute(String[] args) {
        System.out.println("Hello");
    }

    public void spinHelperOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countHelperLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call builds a new mutable Date set to the moment of construction, so callers never
     * share an instance.
     */
    public Date getHelperDate() {
        return new Date();
    }

    public void checkHelperOrder() {
        long ts1 = System.currentTimeMillis();
        long ts2 = System.currentTimeMillis();

        if (ts2 < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareHelperClock() {
        long ts1 = System.currentTimeMillis();
        long ts2 = System.currentTimeMillis();

        if (ts2 < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void repeatHelperLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getHelperTime() {
        return new Date();
    }

    /**
     * Same three-reading logic and messages as checkHelperClock.
     */
    public void detectHelperDrift() {
        long ts1 = System.currentTimeMillis();
        long ts2 = System.currentTimeMillis();

        if (ts2 < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date buildHelperDate() {
        return new Date();
    }

    public void runHelperLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopHelperTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like throwHelperFailure, it ends in a RuntimeException whose cause is an Exception with the
     * message Failed.
     */
    public void escalateHelperError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinHelperCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleHelperOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void showSalute(String[] args) {
        System.out.println("Hello");
    }
}
