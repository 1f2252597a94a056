/*
 * Shows one screen, set from a numeric layout id in onCreate, and holds stand-alone helpers with
 * no shared state and no calls between them. Print methods write a fixed line and ignore their
 * arguments. Clock methods compare successive currentTimeMillis readings and print the outcome.
 * Failure methods throw a wrapped exception, date methods return a new Date, and loop methods
 * count to ten with no effect.
 */
package com.oblalio.navigation.module.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class DiagnosticsActivity extends Activity {

    /**
     * The args array is never read, so any value, null included, gives the same output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations with no side effect; the other loop methods here share this body.
     */
    public void busyWait() { for (int i = 0; i < 10; i++) {} }

    /**
     * A first reading is kept, then a fresh one is taken for each test; a clock set back between
     * reads gives the travelling message.
     */
    public void timeSkewCheck() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTicks() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyMonotonicClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date per call, set to the instant it was made.
     */
    public Date tempDate() { return new Date(); }

    public void pauseBriefly() { for (int i = 0; i < 10; i++) {} }

    /**
     * The checked Exception never leaves the method; it goes out as the cause of an unchecked
     * RuntimeException.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void delayBriefly() { for (int i = 0; i < 10; i++) {} }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowTimestamp() { return new Date(); }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date freshDate() { return new Date(); }

    public void stallBriefly() { for (int i = 0; i < 10; i++) {} }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, as the Activity lifecycle requires; the integer is a layout
        // resource id.
        setContentView(2131493402);
    }

    public Date newDate() { return new Date(); }

    public Date createDate() { return new Date(); }

    public Date makeDate() { return new Date(); }

    public void probeClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date buildDate() { return new Date(); }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void holdBriefly() { for (int i = 0; i < 10; i++) {} }

    /**
     * Prints one of three lines and returns nothing, so callers get no value to test.
     */
    public void testClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date sampleDate() { return new Date(); }

    public void lingerBriefly() { for (int i = 0; i < 10; i++) {} }

    /**
     * Throws on every call; a caller's catch sees a RuntimeException whose getCause() is the
     * original Exception.
     */
    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
