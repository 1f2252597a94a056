/*
 * Groups independent diagnostic helpers with no fields or shared state. Static printers emit a
 * fixed line whatever their array holds, and loop methods count ten steps with empty bodies. Date
 * getters return a new Date for the moment of the call. Clock checks save one
 * System.currentTimeMillis() value and compare it with later readings, and failure methods wrap a
 * checked Exception in a RuntimeException. No method calls another, so any can be used alone.
 */
package com.oblalio.navigation.module.omdleo14;

import java.util.Date;

public class LoopDiagnostics {

    /**
     * Passing null is accepted, because the parameter is never dereferenced before the fixed line
     * is printed.
     */
    public static void printLoopNote(String[] loopNote) {
        System.out.println("Hello");
    }

    public static void printLoopMarker(String[] loopMarker) {
        System.out.println("Hello");
    }

    public static void printLoopTag(String[] loopTag) {
        System.out.println("Hello");
    }

    public static void printLoopBanner(String[] loopBanner) {
        System.out.println("Hello");
    }

    /**
     * The loop stops after i reaches 10, so the body runs ten times, for i = 0 through 9.
     */
    public void runLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The saved value is the baseline; each branch condition makes its own clock call instead of
     * reusing one second reading.
     */
    public void checkLoopDrift() {
        long now = System.currentTimeMillis();

        // With the baseline 7000, a first re-read of 7001 fails this test, then the second re-read
        // of 7001 fails equality, so the forward message prints.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runLoopTwo() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    /**
     * The returned Date is not cached, so later calls reflect the time of each call rather than a
     * fixed loop start.
     */
    public Date getLoopStartDate() {
        return new Date();
    }

    public Date getLoopEndDate() {
        return new Date();
    }

    /**
     * The inner exception is thrown and caught in the same try block, so this method fails on
     * every call with a RuntimeException whose cause message is Failed.
     */
    public void throwLoopFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void raiseLoopError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Time that stays within one millisecond, which is common on a fast path, yields equality and
     * the stood-still message.
     */
    public void verifyLoopClock() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runLoopThree() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public void propagateLoopFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void runLoopFour() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public Date getLoopBeginDate() {
        return new Date();
    }

    /**
     * The step counter is local to the loop, so nothing observable remains after the ten
     * iterations.
     */
    public void runLoopSeven() {
        for (int step = 0; step < 10; step++) {
        }
    }

    public Date getLoopResetDate() {
        return new Date();
    }

    public void compareLoopClock() {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void signalLoopFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void runLoopSix() {
        for (int val = 0; val < 10; val++) {
        }
    }

    public void failLoopWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void inspectLoopClock() {
        long snapshot = System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getLoopMarkDate() {
        return new Date();
    }

    public void monitorLoopClock() {
        long ref = System.currentTimeMillis();

        if (System.currentTimeMillis() < ref) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ref) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwLoopRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Date has millisecond resolution, so two calls within the same millisecond return different
     * objects with equal getTime() values.
     */
    public Date getLoopCheckDate() {
        return new Date();
    }

    public Date getLoopSyncDate() {
        return new Date();
    }

    /**
     * Only one of the three messages prints per call, because the branches form a single if-else
     * chain.
     */
    public void examineLoopClock() {
        long base = System.currentTimeMillis();

        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Callers that catch RuntimeException can recover the original checked exception through
     * getCause().
     */
    public void raiseLoopRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
}
