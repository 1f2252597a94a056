package com.zenvinex.module.timing;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

/**
 * Activity that carries the same helper methods as TimeProbe. Only onCreate takes part in the
 * Android lifecycle.
 */
public class ClockActivity extends Activity {
    public void spinWait() {
        // Ten iterations with an empty body mean no side effect and no result. All spin methods
        // here match this one.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinPause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinBurn() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinStall() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinHold() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinRest() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        // The clock is read again for each comparison, so start is compared with two different
        // later readings. Only a backward change of system time makes this branch run.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentStamp() {
        // Returns a new mutable Date for the current moment on every call, and so do dateNow and
        // dateCurrent.
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public Date snapshotDate() {
        return new Date();
    }

    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTick() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockShift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockRead() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStep() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void failFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every fail method always throws a RuntimeException whose cause is the checked
            // "Failed" exception.
            throw new RuntimeException(e);
        }
    }

    public void failSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateNow() {
        return new Date();
    }

    public Date dateCurrent() {
        return new Date();
    }

    public static void printWelcome(String[] args) {
        // args is ignored, and output goes to standard output.
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void showFooter(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before further setup, or the framework throws
        // when the activity starts. The content view is therefore set only after it.
        super.onCreate(savedInstanceState);
        // Layout resource id
        setContentView(2131493284);
    }
}
