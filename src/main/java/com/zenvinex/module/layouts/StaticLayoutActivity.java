/*
 * An Android activity that installs a layout, by a fixed resource ID, in onCreate and holds no
 * state. Besides that, it offers unrelated public methods: static greeting printers, factories for
 * a Date of the current moment, empty ten-step loops, clock comparisons that print a message, and
 * methods that always throw a wrapped failure. No method uses another's result or any shared
 * field, so calling order does not matter.
 */
package com.zenvinex.module.layouts;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class StaticLayoutActivity extends Activity {

    /**
     * The argument is never used, so it may be null. Each call writes "Hello" and a line break to
     * System.out, and the four printers after it do the same.
     */
    public static void sayFault(String[] args) {
        System.out.println("Hello");
    }
    public static void printFault(String[] args) {
        System.out.println("Hello");
    }
    public static void logFault(String[] args) {
        System.out.println("Hello");
    }
    public static void announceFault(String[] args) {
        System.out.println("Hello");
    }
    public static void showFault(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date for the current time, so the returned value can be changed
     * freely.
     */
    public Date currentMoment() { return new Date(); }

    /**
     * The empty body runs ten times (i = 0..9). The method yields nothing and changes no state.
     */
    public void countLoopCycles() {
        for(int i=0; i<10; i++) {
        }
    }

    public Date makeMoment() { return new Date(); }

    /**
     * The clock is read once for start and again inside each condition tested. Example: start 200,
     * re-read 201, so "<" is false. The next re-read is 202, not equal, so it prints "Ok, time
     * still moving forward". A wall-clock adjustment can make the first test true.
     */
    public void checkClockTicks() {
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
     * Throws and immediately catches the checked Exception "Failed", then throws a
     * RuntimeException carrying it as the cause. As a result, the method can only exit by
     * throwing.
     */
    public void throwWrappedIssueA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void crashWithFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void crashWithIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date sampleMoment() { return new Date(); }

    public void triggerWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date snapshotMoment() { return new Date(); }

    public void spinMomentLoops() {
        for(int i=0; i<10; i++) {
        }
    }

    /**
     * super.onCreate is called before setContentView, as the framework requires. The integer is
     * used as a layout resource ID from the app's built resources.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493972);
    }

    public void forceWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleMomentLoops() {
        for(int i=0; i<10; i++) {
        }
    }

    public void verifyClockOrder() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClockStillness() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void waitMomentCycles() {
        for(int i=0; i<10; i++) {
        }
    }

    public void countMomentLoops() {
        for(int i=0; i<10; i++) {
        }
    }

    public void waitMomentLoops() {
        for(int i=0; i<10; i++) {
        }
    }

    public void throwWrappedIssueB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date instantMoment() { return new Date(); }

    public void idleMomentCycles() {
        for(int i=0; i<10; i++) {
        }
    }

    public void inspectClockStillness() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseWrappedIssueB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This is the same ten-iteration empty loop as countLoopCycles.
     */
    public void pauseMomentCycles() {
        for(int i=0; i<10; i++) {
        }
    }

}
