/*
 * Collects standalone probes: greeting printers, clock comparisons over successive millisecond
 * reads, empty counting loops, Date factories and methods that always throw. Nothing is stored in
 * fields, so results depend only on the system clock and no call order matters. Each method is
 * self-contained, and none calls another in the class.
 */
package com.oblalio.navigation.module.cgodpg6;

import java.util.Date;

public class ProbeSuite {

    /**
     * args is unused; output goes to System.out as one Hello line per call.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A backward step needs the wall clock to be adjusted between reads, since currentTimeMillis
     * follows system time rather than a monotonic counter.
     */
    public void checkClockLag() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Wraps a checked Exception in a RuntimeException, so the method can be called without
     * try/catch yet still always fails; getCause().getMessage() yields Failed.
     */
    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockJitter() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop counter stays local and ends at 10; nothing else changes, so repeated calls have no
     * effect beyond the time spent.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleHold() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idlePause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date per call rather than a shared one, so callers may mutate it freely.
     */
    public Date makeDate() {
        return new Date();
    }

    public Date makeStamp() {
        return new Date();
    }

    public Date makeMoment() {
        return new Date();
    }

    public void throwWarning() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleStall() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrap-and-rethrow shape as throwFault: a RuntimeException whose cause is the Exception
     * built here.
     */
    public void throwIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleRest() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFlaw() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeInstant() {
        return new Date();
    }

    public void throwMishap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeEpoch() {
        return new Date();
    }

    public void checkClockShift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Reads the clock at most three times: before, the less-than test and, if that fails, the
     * equality test. Example: reads of 500, 501 and 501 give no backward step, and 501 equal to
     * 500 is false, so the moving-forward line prints.
     */
    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Behaves like makeDate: it returns the current time as a new object on each call.
     */
    public Date makeNow() {
        return new Date();
    }
}
