/*
 * A plain helper class with no fields, so every method is independent and can be called in any
 * order. Static methods print a greeting. Instance methods return a new Date for now, run an empty
 * ten-step loop, always throw an unchecked exception wrapping a checked one, or compare successive
 * wall-clock reads and print which way time seemed to move.
 */
package com.zenvinex.module.layouts;

import java.util.Date;

public class TimerHelper {

    /**
     * The argument is unused, so null is fine. Each call prints the line "Hello" to System.out.
     */
    public static void sayTimer(String[] args) {
        System.out.println("Hello");
    }
    public static void printTimer(String[] args) {
        System.out.println("Hello");
    }
    public static void emitTimer(String[] args) {
        System.out.println("Hello");
    }
    public static void writeTimer(String[] args) {
        System.out.println("Hello");
    }
    public static void showTimer(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The start value is compared against fresh reads taken inside each condition. Example: start
     * 900, then 899 after a clock reset, so it prints "Time travelling, woo hoo!". With 900 and
     * then 901, it prints "Ok, time still moving forward".
     */
    public void checkTimerDirection() {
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
     * Returns a new Date for the current instant on every call, so results are never shared.
     */
    public Date currentTimerDate() { return new Date(); }

    /**
     * The method always exits by throwing a RuntimeException whose cause is the checked Exception
     * "Failed". The unchecked wrapper means callers need no throws clause.
     */
    public void throwTimerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs ten times with an empty body, so the method has no effect.
     */
    public void countTimerLoops() {
        for(int i=0; i<10; i++) {
        }
    }

    public void spinTimerLoops() {
        for(int i=0; i<10; i++) {
        }
    }

    public void raiseTimerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithTimerCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void crashWithTimerCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseTimerFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleTimerLoops() {
        for(int i=0; i<10; i++) {
        }
    }

    public void triggerTimerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapTimerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwTimerIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date snapshotTimerDate() { return new Date(); }

    public void pauseTimerLoops() {
        for(int i=0; i<10; i++) {
        }
    }

    public void raiseTimerIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithTimerIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date freshTimerDate() { return new Date(); }

    public void verifyTimerOrder() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void waitTimerLoops() {
        for(int i=0; i<10; i++) {
        }
    }

    public Date makeTimerDate() { return new Date(); }

    public void inspectTimerOrder() {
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
     * This uses the same read-and-compare logic as checkTimerDirection, with the clock sampled
     * again for each test.
     */
    public void testTimerOrder() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void forceTimerIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This is the same empty ten-iteration loop as countTimerLoops.
     */
    public void spinTimerCycles() {
        for(int i=0; i<10; i++) {
        }
    }

}
