/*
 * Shows one screen, set from a numeric layout id in onCreate, alongside helpers that share no
 * fields and never call each other. Static print methods write a fixed line. Clock methods compare
 * successive currentTimeMillis readings and print the outcome. Failure methods throw a wrapped
 * exception, date methods return a new Date, and many loop methods count to ten with no effect.
 */
package com.oblalio.navigation.module.timing;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class TimingActivity extends Activity {

    /**
     * Ignores args and prints the fixed line; the next two print methods do the same.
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

    /**
     * Ten empty iterations; it neither waits for a set time nor changes state.
     */
    public void busyWait() { for (int i = 0; i < 10; i++) {} }

    /**
     * Keeps one reading and reads again for each test, so the equality branch compares against a
     * third reading.
     */
    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseBriefly() { for (int i = 0; i < 10; i++) {} }

    /**
     * Returns a new Date per call, holding the instant of the call.
     */
    public Date newDate() { return new Date(); }

    public void delayBriefly() { for (int i = 0; i < 10; i++) {} }

    public Date nowTimestamp() { return new Date(); }

    public Date freshDate() { return new Date(); }

    public Date createDate() { return new Date(); }

    public Date snapshotDate() { return new Date(); }

    public void stallBriefly() { for (int i = 0; i < 10; i++) {} }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, since the lifecycle requires super.onCreate to be
        // called.
        super.onCreate(savedInstanceState);
        setContentView(2131493401);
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

    public Date currentDate() { return new Date(); }

    public void holdBriefly() { for (int i = 0; i < 10; i++) {} }

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked "Failed" Exception.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void lingerBriefly() { for (int i = 0; i < 10; i++) {} }

    public void restBriefly() { for (int i = 0; i < 10; i++) {} }

    public void sleepBriefly() { for (int i = 0; i < 10; i++) {} }

    public void waitAwhile() { for (int i = 0; i < 10; i++) {} }

    public void idleAwhile() { for (int i = 0; i < 10; i++) {} }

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
     * Ten empty iterations, like the other loop methods here.
     */
    public void countToTen() { for (int i = 0; i < 10; i++) {} }

    public Date generateDate() { return new Date(); }

    public Date sampleDate() { return new Date(); }

    /**
     * Throws on every call; the unchecked wrapper means callers need no throws clause.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date buildDate() { return new Date(); }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as newDate: a new Date for the current instant.
     */
    public Date obtainDate() { return new Date(); }
}
