/*
 * Groups small, self-contained routines built around the system clock and standard output: fixed
 * "Hello" printers, getters returning a freshly created Date, methods that wrap a checked
 * Exception in a RuntimeException, empty ten-step loops, and comparisons of successive
 * System.currentTimeMillis readings that print which way time moved. The class has no fields, so
 * its methods share no state and may be called in any order. Each failure method ends by throwing,
 * so it never returns normally.
 */
package com.oblalio.navigation.module.clockdemo;

import java.util.Date;

public class ClockChecker {

    /**
     * The args parameter is never read, so a null or empty array still prints the same single
     * "Hello" line to standard output.
     */
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }
    public static void finishGreeting(String[] args) {
        System.out.println("Hello");
    }
    /**
     * A new Date records the milliseconds since the epoch at construction. Two calls a moment
     * apart can differ, and each call returns its own object that the caller may change without
     * affecting any other caller.
     */
    public Date getLastDate() {
        Date d = new Date();
        return d;
    }
    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * no throws clause is needed. The wrapper's message is "java.lang.Exception: Failed", and
     * getCause().getMessage() gives "Failed".
     */
    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop runs ten times, with i going from 0 to 9 and the condition tested eleven times. The
     * body is empty, and i is local and ends at 10, so the method changes no state.
     */
    public void pauseCycle() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
    public Date getNextDate() {
        Date d = new Date();
        return d;
    }
    public void spinCycle() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
    public void idleCycle() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void stallCycle() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void bubbleFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getBootDate() {
        Date d = new Date();
        return d;
    }
    /**
     * Reads the wall clock up to three times: once into start, once for the less-than test and,
     * only if that test fails, once more for the equality test. For example, with start 1000, a
     * second read of 1000 is not less, and a third read of 1001 is not equal, so the "moving
     * forward" line prints even though the second read matched.
     */
    public void compareClockSpan() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void countCycle() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
    public void burnCycle() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
    public Date getSessionDate() {
        Date d = new Date();
        return d;
    }
    public void churnCycle() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void judgeClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getRecordedDate() {
        Date d = new Date();
        return d;
    }
    /**
     * Like the other failure methods here, it always throws. The RuntimeException is unchecked, so
     * callers are not forced to catch it.
     */
    public void panicFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockProgress() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void matchClockReading() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void sampleClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void monitorClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void testClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Prints exactly one of three messages per call and returns nothing, so a test can observe the
     * outcome only by capturing System.out.
     */
    public void inspectClockSpan() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
