/*
 * Collects standalone helpers that hold no fields and need no call order. Static printers write a
 * fixed line to standard output. Loop methods count ten empty iterations, and Date getters return
 * a new Date for the current moment. Failure methods throw a checked Exception and rethrow it
 * inside a RuntimeException. The clock-comparison methods take one System.currentTimeMillis()
 * baseline and test it against fresh readings in each branch, printing whether time went back,
 * stayed the same or moved forward.
 */
package com.oblalio.navigation.module.omdleo14;

import java.util.Date;

public class SampleDiagnostics {

    /**
     * The array is not read, so its contents, length or a null value leave the output unchanged.
     */
    public static void printBanner(String[] banner) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] notice) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] intro) {
        System.out.println("Hello");
    }

    public static void printPrompt(String[] prompt) {
        System.out.println("Hello");
    }

    /**
     * Each call writes exactly one line through System.out.println.
     */
    public static void printRecord(String[] record) {
        System.out.println("Hello");
    }

    public static void printMarker(String[] marker) {
        System.out.println("Hello");
    }

    public static void printTag(String[] tag) {
        System.out.println("Hello");
    }

    /**
     * The method cannot return normally. Every call ends with a RuntimeException carrying the
     * checked exception as its cause.
     */
    public void throwSampleFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * A baseline of 4000 followed by re-reads of 3999 prints the time-travel line, which is
     * possible only after a wall-clock adjustment.
     */
    public void checkTimeDrift() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The condition i < 10 is checked eleven times and the empty body runs ten times.
     */
    public void repeatCycleOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void repeatCycleTwo() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void repeatCycleThree() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void repeatCycleFour() {
        for (int pos = 0; pos < 10; pos++) {
        }
    }

    /**
     * The two re-reads can differ. A first re-read of 4000 fails the less-than test, and a second
     * of 4001 then fails equality, so the forward branch runs.
     */
    public void verifyTimeFlow() {
        long clock = System.currentTimeMillis();

        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void repeatCycleFive() {
        for (int val = 0; val < 10; val++) {
        }
    }

    public void raiseSampleError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void repeatCycleSix() {
        for (int key = 0; key < 10; key++) {
        }
    }

    /**
     * The Date is built fresh on each call, so callers may modify it without affecting later
     * results.
     */
    public Date getSampleDate() {
        return new Date();
    }

    public void compareTimeStamps() {
        long clock = System.currentTimeMillis();

        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * getTime() on the result gives milliseconds since the epoch in UTC, while toString() renders
     * it in the default time zone.
     */
    public Date getSampleTimestamp() {
        return new Date();
    }

    /**
     * The original message Failed is kept on the cause, and the wrapper's own message is the
     * cause's toString().
     */
    public void propagateSampleFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Only one message prints per call, because the comparisons form a single if-else chain.
     */
    public void checkTimeRegression() {
        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void repeatCycleSeven() {
        for (int entry = 0; entry < 10; entry++) {
        }
    }

    public void signalSampleFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void repeatCycleEight() {
        for (int item = 0; item < 10; item++) {
        }
    }

    /**
     * If both re-reads fall in the baseline's millisecond, for example 6000, 6000 and 6000, the
     * stood-still message prints.
     */
    public void checkClockSkew() {
        long epoch = System.currentTimeMillis();

        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void detectClockRegression() {
        long epochMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < epochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void monitorClockStep() {
        long ticks = System.currentTimeMillis();

        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void examineClockJump() {
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ends after step reaches 10 and leaves no value or side effect.
     */
    public void repeatCycleNine() {
        for (int step = 0; step < 10; step++) {
        }
    }
}
