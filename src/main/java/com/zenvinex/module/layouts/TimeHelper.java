/*
 * A plain class, not an activity, with no fields, so instances carry no state and any method can
 * be called at any time. It groups static methods that print a greeting with instance methods that
 * make a Date for the current moment, throw a wrapped exception, spin through an empty loop, or
 * compare clock readings and print a verdict. No method calls another.
 */
package com.zenvinex.module.layouts;

import java.util.Date;

public class TimeHelper {

    /**
     * args is ignored and may be null. The method prints "Hello" on its own line to standard
     * output.
     */
    public static void echoTimeHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greetTimeWorld(String[] args) {
        System.out.println("Hello");
    }
    public static void printTimeHello(String[] args) {
        System.out.println("Hello");
    }
    public static void notifyTimeHello(String[] args) {
        System.out.println("Hello");
    }
    public static void showTimeHello(String[] args) {
        System.out.println("Hello");
    }
    public static void logTimeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date set to the current time in milliseconds, never a shared one.
     */
    public Date pickTimeDate() { return new Date(); }

    /**
     * The method cannot return normally. The checked Exception "Failed" is caught and rethrown
     * inside a RuntimeException, where getCause() still reaches it.
     */
    public void failWithTimeIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedTimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each test re-reads the clock rather than reusing one sample. For example, start 70, then 70,
     * then 71 gives "moving forward" even though the second read was equal. A wall-clock reset can
     * make the first test succeed.
     */
    public void verifyTimeDirection() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeStillnessA() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithTimeCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeTimeStamp() { return new Date(); }

    public Date snapshotTimeStamp() { return new Date(); }

    public Date latestTimeStamp() { return new Date(); }

    /**
     * The empty loop body executes ten times (i = 0..9), and the method returns nothing.
     */
    public void spinTimeLoops() {
        for(int i=0; i<10; i++) {
        }
    }

    public void idleTimeCycles() {
        for(int i=0; i<10; i++) {
        }
    }

    public Date freshTimeStamp() { return new Date(); }

    public void pauseTimeLoops() {
        for(int i=0; i<10; i++) {
        }
    }

    public void countTimeLoops() {
        for(int i=0; i<10; i++) {
        }
    }

    public Date todayTimeStamp() { return new Date(); }

    public void waitTimeLoops() {
        for(int i=0; i<10; i++) {
        }
    }

    public Date nowTimeStamp() { return new Date(); }

    public Date createTimeStamp() { return new Date(); }

    public Date newTimeStamp() { return new Date(); }

    public void checkTimeOrderB() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectTimeOrder() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void testTimeOrder() {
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
     * This is the same as the other Date factories here: a new instance for the present moment.
     */
    public Date timeStampValue() { return new Date(); }

    public Date timeStampNow() { return new Date(); }


}
