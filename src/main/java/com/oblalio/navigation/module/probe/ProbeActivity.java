/*
 * An Android Activity whose one overridden method, onCreate, shows a layout; the other methods are
 * standalone helpers that print "Hello", return a new Date for the present moment, loop ten times
 * with no work, compare clock readings, or throw a wrapped exception. None of the helpers reads or
 * changes the Activity's views, and the class declares no fields, so the helpers do not depend on
 * each other or on call order.
 */
package com.oblalio.navigation.module.probe;

import android.app.Activity;
import android.os.Bundle;

import com.oblalio.navigation.R;

import java.util.Date;

public class ProbeActivity extends Activity {

    /**
     * Static and independent of any Activity instance; ss is not read.
     */
    public static void sayHelloBrief(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloThrice(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Runs on whatever thread calls it; the ten empty passes do no work and touch no UI.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void checkClockDrift() {
        // Kept as the baseline, and both tests below read the clock again; e.g. a baseline of 3000
        // with later readings of 3000 and 3002 prints the forward message.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call throws a RuntimeException that carries the "Failed" Exception as its cause, and
     * it propagates to any caller that does not catch it.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Date is built at call time and has no link to when onCreate ran.
     */
    public Date getCreateDate() {
        return new Date();
    }

    public void throwWrappedOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyWaitMany() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public Date getLocalDate() {
        return new Date();
    }

    public void checkClockSkew() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJitter() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void busyWaitBrief() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void throwWrappedTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Like getCreateDate, it returns the time of this call.
     */
    public Date getResumeDate() {
        return new Date();
    }

    /**
     * Called by the Android framework when the Activity is created; savedInstanceState is null on
     * a first launch and holds saved state when the Activity is recreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; the framework throws SuperNotCalledException if an
        // override of onCreate skips it.
        super.onCreate(savedInstanceState);
        // Inflates R.layout.config_row and makes it the Activity's content view; placing it after
        // super.onCreate keeps the framework's setup ahead of view creation.
        this.setContentView(R.layout.config_row);
    }

    public void throwWrappedThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyWaitQuick() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void busyWaitRepeat() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyWaitSpin() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    /**
     * Same three-reading comparison as checkClockDrift; the output goes to standard output, not to
     * any view.
     */
    public void checkClockTick() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSafe() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedDeep() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * One of several identical throwers, each ending in a RuntimeException.
     */
    public void throwWrappedLate() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyWaitLoop() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    /**
     * Last of the empty ten-step loops.
     */
    public void busyWaitCount() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }
}
