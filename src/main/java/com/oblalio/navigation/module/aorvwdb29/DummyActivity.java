package com.oblalio.navigation.module.aorvwdb29;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

/**
 * Holds no fields; every method apart from onCreate is independent of the Activity lifecycle.
 */
public class DummyActivity extends Activity {
    /**
     * args is never read, so a null or empty array is accepted; prints the same line as every
     * other print method.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new mutable Date on each call, so a caller may change it without affecting other
     * callers.
     */
    public Date getDate() {
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is wrapped so no throws clause is needed;
     * getCause() on the RuntimeException holds the "Failed" exception.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The body is empty: it runs ten increments and nothing else, and does not sleep, yield or
     * give a fixed delay.
     */
    public void delayLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Each comparison takes a fresh System.currentTimeMillis() read, so the two tests see
     * different instants. Example: clockBase 1000, a second read of 1000 and a third of 1001 print
     * the forward message, though no time had passed at the first test.
     */
    public void checkTimeTravel() {
        // Store the current clock time
        long clockBase = System.currentTimeMillis();

        // Get the time and See has the clock jumped forward or backward in time
        if (System.currentTimeMillis() < clockBase) {
            // The wall clock is not monotonic; a manual or network time change between reads can
            // land here.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockBase) {
            System.out.println("Time stood still!");
        } else {
            // time is ticking normally
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same three separate clock reads as checkTimeTravel, with the same possible mismatch
     * between branches.
     */
    public void detectTimeSkew() {
        // Store the current clock time
        long clockBase = System.currentTimeMillis();

        // Get the time and See has the clock jumped forward or backward in time
        if (System.currentTimeMillis() < clockBase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockBase) {
            System.out.println("Time stood still!");
        } else {
            // time is ticking normally
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTicks() {
        // Store the current clock time
        long clockBase = System.currentTimeMillis();

        // Get the time and See has the clock jumped forward or backward in time
        if (System.currentTimeMillis() < clockBase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockBase) {
            System.out.println("Time stood still!");
        } else {
            // time is ticking normally
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void waitTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getNowDate() {
        return new Date();
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockOrder() {
        // Store the current clock time
        long clockBase = System.currentTimeMillis();

        // Get the time and See has the clock jumped forward or backward in time
        if (System.currentTimeMillis() < clockBase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockBase) {
            System.out.println("Time stood still!");
        } else {
            // time is ticking normally
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the super call; if it is skipped, the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // layout resource id
        setContentView(2131492962);
    }

    public void runTenIterations() {
        for (int i = 0; i < 10; i++) {}
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockDrift() {
        // Store the current clock time
        long clockBase = System.currentTimeMillis();

        // Get the time and See has the clock jumped forward or backward in time
        if (System.currentTimeMillis() < clockBase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockBase) {
            System.out.println("Time stood still!");
        } else {
            // time is ticking normally
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTimestampDate() {
        return new Date();
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
