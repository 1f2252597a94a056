/*
 * An Android activity that sets one layout, by a fixed resource ID, in onCreate and keeps no
 * fields. The remaining public methods are self-contained. They print a greeting, run an empty
 * loop, rethrow a failure wrapped in an unchecked exception, return the current time as a Date, or
 * compare repeated clock reads and print which way time appeared to move. No method depends on
 * another or on earlier calls, so none needs a set order.
 */
package com.zenvinex.module.layouts;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class SimpleLayoutActivity extends Activity {

    /**
     * args is ignored, so null is accepted. Every call prints the line "Hello" to standard output,
     * and the other static greeting methods behave the same way.
     */
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void notifyHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * start is taken once, but each comparison calls currentTimeMillis again, so the two branch
     * tests see different moments. Example: start 5000, first re-read 5000 (not less), second
     * re-read 5000 (equal), so it prints "Time stood still!". If that second re-read were 5001, it
     * would print "moving forward" instead. A wall-clock reset between reads can make the first
     * test true.
     */
    public void checkTimeOrderA() {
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
     * The bound is 10, so the empty body runs for i = 0 through 9, ten iterations in all. Nothing
     * is returned or changed.
     */
    public void countToTwenty() {
        for(int i=0; i<10; i++) {
        }
    }

    public void verifyClockFlow() {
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
     * Always ends by throwing a RuntimeException whose cause is the checked Exception with message
     * "Failed". Wrapping it lets the method omit a throws clause. The other wrap-and-throw methods
     * here behave the same way.
     */
    public void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date each call, holding the time at that instant to the millisecond.
     * Separate calls never share an object.
     */
    public Date sampleDate() { return new Date(); }

    public void raiseWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeClockDirection() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectTimeTicks() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void testClockMonotonic() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTwentyTimes() {
        for(int i=0; i<10; i++) {
        }
    }

    public void checkTimeStillness() {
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
     * The superclass must be called first, so the activity is fully initialised before its view is
     * set. setContentView takes the integer as a layout resource ID, and it must exist in the
     * app's generated resources or inflation fails.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493971);
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleTwentyLoops() {
        for(int i=0; i<10; i++) {
        }
    }

    public Date snapshotInstant() { return new Date(); }

    /**
     * This is the same read-compare-read pattern as checkTimeOrderA. Because every branch test
     * re-reads the clock, the result can differ from comparing start against one later sample.
     */
    public void verifyClockSpan() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeTimeFlow() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseTwentyLoops() {
        for(int i=0; i<10; i++) {
        }
    }

    public Date makeInstant() { return new Date(); }

    public void testClockStillness() {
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
     * Like the other Date methods here, this is a new mutable instance set to the current moment.
     */
    public Date nowInstant() { return new Date(); }

}
