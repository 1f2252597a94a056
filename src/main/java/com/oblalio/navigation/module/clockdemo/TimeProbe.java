/*
 * Holds independent clock and console helpers. Five static methods print "Hello". Instance methods
 * return fresh Date objects, wrap a checked Exception in a RuntimeException, run empty ten-step
 * loops, or compare successive currentTimeMillis readings and print which way time moved. With no
 * fields, no method depends on another having run first, and results from one call never influence
 * the next.
 */
package com.oblalio.navigation.module.clockdemo;

import java.util.Date;

public class TimeProbe {

    /**
     * The args parameter is ignored, so the output is always the single line "Hello".
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Catches its own checked Exception and rethrows it as the cause of a RuntimeException, so it
     * always exits by throwing. getCause().getMessage() returns "Failed".
     */
    public void throwWrappedProbe() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The equality test reads the clock a third time instead of reusing the second reading. With
     * start 3000, readings of 3000 then 3001 print "moving forward" rather than "stood still".
     */
    public void compareClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void compareClockSkew() {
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
     * Paired with getEndDate, this gives two independent Date objects. getTime() on each subtracts
     * to the elapsed milliseconds, for example 1003 minus 1000 gives 3, and the result is 0 when
     * both calls fall in the same millisecond.
     */
    public Date getStartDate() {
        Date d = new Date();
        return d;
    }
    public Date getEndDate() {
        Date d = new Date();
        return d;
    }
    /**
     * Ten iterations with an empty body. The local counter ends at 10, and nothing outside the
     * method changes.
     */
    public void pauseProbe() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
    public void spinProbe() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
    public void rethrowProbeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getAnchorDate() {
        Date d = new Date();
        return d;
    }
    public void idleProbe() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
    public void wrapProbeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void inspectClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void stallProbe() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
    public void pauseCount() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
    public void verifyClockSkew() {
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
     * Another always-throwing wrapper, so a caller has no return value to read.
     */
    public void raiseProbeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void escalateProbeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void signalProbeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void traceClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void churnProbe() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
    public Date getSampleDate() {
        Date d = new Date();
        return d;
    }
    public Date getProbeDate() {
        Date d = new Date();
        return d;
    }
    public void forceProbeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void panicProbeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Runs the same empty ten-step loop as pauseProbe and returns with no effect.
     */
    public void countProbe() {
        int i = 0;
        for (i = 0; i < 10; i++) {}
    }
}
