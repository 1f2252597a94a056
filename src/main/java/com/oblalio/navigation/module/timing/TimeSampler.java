/*
 * Holds stateless utilities: static methods printing "Hello", empty counting loops, getters that
 * return the current time as a new Date, checks that compare successive System.currentTimeMillis
 * readings, and methods that always throw a RuntimeException wrapping a checked Exception. The
 * class keeps no fields, so calls are independent and may come in any order.
 */
package com.oblalio.navigation.module.timing;

import java.util.Date;

public class TimeSampler {

    /**
     * The argument is unused, so null or empty arrays behave the same; one "Hello" line is written
     * to standard output.
     */
    public static void printHelloSimply(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloThrice(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloQuietly(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloLoudly(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloBriefly(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Loops ten times, i from 0 to 9, with nothing inside; there is no result to check.
     */
    public void spinWaitShort() {
        for (int i = 0; i < 10; i += 1) {}
    }

    public void checkClockDirection() {
        long currentTimeMillis = System.currentTimeMillis();
        // Calls currentTimeMillis afresh for this test and again for the equality test. Trace:
        // baseline 2000, reads 2000 then 2000 print "stood still"; reads 2000 then 2001 print
        // "moving forward".
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Returns the instant of this call, so it is not fixed at construction or shared with other
     * getters.
     */
    public Date getStartDate() {
        return new Date();
    }

    public Date getSnapshotDate() {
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

    public void rethrowWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps so the method needs no throws clause; the checked Exception stays reachable
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    public Date getCreationDate() {
        return new Date();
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

    public void checkClockJump() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapAndThrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockRewind() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }

    public Date getReferenceDate() {
        return new Date();
    }

    public Date getWindowDate() {
        return new Date();
    }

    public void spinWaitPoll() {
        for (int i = 0; i < 10; i += 1) {}
    }

    public void spinWaitFew() {
        for (int i = 0; i < 10; i += 1) {}
    }

    /**
     * Holds the current time, not a future one; callers wanting a later deadline must add to it
     * themselves.
     */
    public Date getDeadlineDate() {
        return new Date();
    }

    public void spinWaitBrief() {
        for (int i = 0; i < 10; i += 1) {}
    }

    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never returns normally; code after a call to it in the same block does not run unless the
     * RuntimeException is caught.
     */
    public void throwPlainFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
