/*
 * A holder for standalone sample methods with no fields. Static printers write "Hello", Date
 * getters capture the current time, several clock checks compare a starting millisecond reading
 * against later ones, empty loops run ten passes, and the throw methods convert a checked
 * exception into an unchecked one. No method depends on another or on any earlier call.
 */
package com.example.navigation.module.samples;

import java.util.Date;

public class DummyHelpers {
    /**
     * The argument is never read; the only effect is one line of "Hello" on standard output.
     */
    public static void printHelp(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try block always throws, so the catch always runs and rethrows the exception wrapped in
     * a RuntimeException with it as the cause.
     */
    public void throwSuppliedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops i from 0 through 9 with nothing in the body and returns.
     */
    public void idleTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockOrder() {
        // senseStart holds the single baseline reading; each condition below calls the clock again
        // instead of reusing one second value.
        long senseStart = System.currentTimeMillis();
        // Can hold only if system time moves backward between the reads, since currentTimeMillis
        // tracks the wall clock.
        if (System.currentTimeMillis() < senseStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == senseStart) {
            // Runs when the second fresh read equals the baseline; with a start of 2000 and reads
            // of 2000 and 2000, this line prints.
            System.out.println("Time stood still!");
        } else {
            // Reached when neither test matched, which also covers a second read that jumped past
            // the baseline after the first read matched it.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockFlow() {
        long senseStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < senseStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == senseStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call, so two calls give two separate objects.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void compareClockTicks() {
        long senseStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < senseStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == senseStart) {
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

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Callers catching RuntimeException can reach the original "Failed" exception through
     * getCause().
     */
    public void throwTrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {
        long senseStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < senseStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == senseStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinEmptyTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public void tickTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    /**
     * Runs the same three-way comparison as checkClockOrder, with the same dependence on timing.
     */
    public void checkClockRate() {
        long senseStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < senseStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == senseStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void testClockDirection() {
        long senseStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < senseStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == senseStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void stallTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getInstantDate() {
        return new Date();
    }

    public void throwLoggedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The printed branch depends only on the clock readings taken during this call.
     */
    public void checkClockDelta() {
        long senseStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < senseStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == senseStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwCaughtFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Performs the same baseline read and two fresh reads as the other clock checks in this class.
     */
    public void checkClockPhase() {
        long senseStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < senseStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == senseStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
