/*
 * Bundles small stateless helpers that print a fixed greeting, idle in an empty counting loop,
 * return the current wall-clock time as a new Date, compare successive System.currentTimeMillis
 * readings, and throw a checked Exception wrapped in a RuntimeException. The class has no fields,
 * so instances share no state and the methods can be called in any order.
 */
package com.oblalio.navigation.module.timing;

import java.util.Date;

public class ClockProbe {

    /**
     * The array is never read, so null, empty or filled arrays all give one "Hello" line on
     * standard output; printHelloTwice and printHelloThrice below also print it once per call.
     */
    public static void printHelloOnce(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloTwice(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloThrice(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 through 9 with an empty body and then returns; it changes no state and its
     * running time is not tied to any clock.
     */
    public void spinWaitTiny() {
        for (int i = 0; i < 10; i += 1) {}
    }

    /**
     * Each call constructs a new Date holding the millisecond of the call, so a caller that
     * mutates it affects no other caller.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void checkClockDirection() {
        // Baseline reading; each condition below calls System.currentTimeMillis again instead of
        // reusing one second value, so up to three readings take part.
        long currentTimeMillis = System.currentTimeMillis();
        // True only if the wall clock was set back between reads. Trace: baseline 1000, second
        // read 1000 fails this test, a third read 1001 then fails the equality test, so "moving
        // forward" prints although the first two readings matched.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper lets the method declare no checked exception; getCause() returns the
            // original, and the message becomes "java.lang.Exception: Failed". The method never
            // returns normally.
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWaitMedium() {
        for (int i = 0; i < 10; i += 1) {}
    }

    public Date getStartDate() {
        return new Date();
    }

    public void wrapAndThrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinWaitLong() {
        for (int i = 0; i < 10; i += 1) {}
    }

    public Date getSnapshotDate() {
        return new Date();
    }

    public void spinWaitBrief() {
        for (int i = 0; i < 10; i += 1) {}
    }

    public void spinWaitRepeat() {
        for (int i = 0; i < 10; i += 1) {}
    }

    public Date getCreationDate() {
        return new Date();
    }

    public void checkClockStall() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockBackwards() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWaitNap() {
        for (int i = 0; i < 10; i += 1) {}
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void spinWaitQuiet() {
        for (int i = 0; i < 10; i += 1) {}
    }

    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWaitIdle() {
        for (int i = 0; i < 10; i += 1) {}
    }

    public void throwFinalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like getCurrentDate, the instant is the moment of this call, not a stored reference point.
     */
    public Date getReferenceDate() {
        return new Date();
    }
}
