/*
 * Collects stand-alone timer-themed helpers that keep no fields, so results never depend on
 * earlier calls. Static greeters write a fixed line to standard output whatever argument is
 * passed. Instance methods return fresh Date objects, run empty ten-step loops, compare successive
 * System.currentTimeMillis readings and print the result, or raise a RuntimeException wrapping a
 * checked Exception.
 */
package com.oblalio.navigation.module.misc;

import java.util.Date;

public class TimerHelper {

    /**
     * args is ignored, including when it is null. Only System.out is touched.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    public static void salutUser(String[] args) {
        System.out.println("Hello");
    }

    public static void hailUser(String[] args) {
        System.out.println("Hello");
    }

    public static void addressUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a checked Exception inside try and catches it straight away. The only way out is the
     * RuntimeException built from it, so every call throws.
     */
    public void throwTimerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, i = 0 to 9, produce no return value and change nothing.
     */
    public void spinTimerLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reads the wall clock into one and then two. These readings can go backwards if the system
     * time is changed between them.
     */
    public void checkTimerClock() {
        long one = System.currentTimeMillis();
        long two = System.currentTimeMillis();

        // For example, one = 7000 and two = 6998 takes this branch and prints the time-travelling
        // message.
        if (two < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date from the current time on each call, so returned objects are never shared
     * between callers.
     */
    public Date getTimerDate() {
        return new Date();
    }

    public void verifyTimerClock() {
        long one = System.currentTimeMillis();
        long two = System.currentTimeMillis();

        if (two < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date fetchTimerDate() {
        return new Date();
    }

    public void pauseTimerLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTimerOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void raiseTimerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date buildTimerDate() {
        return new Date();
    }

    /**
     * base and now play the roles of one and two in checkTimerClock. The third reading is again
     * compared with the first value, base.
     */
    public void compareTimerClock() {
        long base = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        if (now < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createTimerDate() {
        return new Date();
    }

    public void wrapTimerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitTimerLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void rethrowTimerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countTimerLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void raiseTimerIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalTimerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void examineTimerClock() {
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();

        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic as compareTimerClock, with first and second as the two readings.
     */
    public void detectTimerDrift() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();

        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyTimerTicks() {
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

    public Date makeTimerDate() {
        return new Date();
    }

    public void runTimerLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date readTimerDate() {
        return new Date();
    }

    /**
     * Repeats the check in verifyTimerTicks. The printed line depends on timing, so consecutive
     * calls may differ.
     */
    public void checkTimerOrder() {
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
}
