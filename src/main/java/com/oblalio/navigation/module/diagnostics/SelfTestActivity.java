/*
 * Shows one screen, set from a numeric layout id in onCreate, and carries stand-alone helpers that
 * share no fields and do not call each other. Static print methods output a fixed line and ignore
 * their argument. Clock methods take successive currentTimeMillis readings and print whether time
 * went back, stood still or moved on. Failure methods throw a RuntimeException wrapping a checked
 * Exception, date methods return a new Date, and loop methods count to ten with no effect.
 */
package com.oblalio.navigation.module.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class SelfTestActivity extends Activity {

    /**
     * args is unused; the call writes the fixed line to standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printNihao(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The stored reading is compared with a new one in each condition, so up to three readings are
     * taken per call.
     */
    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        // Possible because currentTimeMillis tracks the wall clock, which can be adjusted
        // backwards.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Exception is created and caught in the same method, then rethrown wrapped, so the method
     * can only end by throwing.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a separate Date for the moment of the call.
     */
    public Date currentDate() { return new Date(); }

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

    public Date nowTimestamp() { return new Date(); }

    /**
     * Ten empty iterations with no effect on any state.
     */
    public void pauseBriefly() { for (int i = 0; i < 10; i++) {} }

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

    /**
     * Same behaviour as throwWrappedFailure; the cause message is "Failed".
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void delayBriefly() { for (int i = 0; i < 10; i++) {} }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first; setContentView then inflates the layout named by the
        // numeric id.
        super.onCreate(savedInstanceState);
        setContentView(2131493404);
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date freshDate() { return new Date(); }

    /**
     * One comparison per call; nothing is collected or returned.
     */
    public void measureClockJitter() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDate() { return new Date(); }

    public void inspectClock() {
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
     * Each call allocates a new Date, so results from two calls are separate objects.
     */
    public Date createDate() { return new Date(); }

    public void lingerBriefly() { for (int i = 0; i < 10; i++) {} }

    public Date snapshotDate() { return new Date(); }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three fixed lines and returns nothing.
     */
    public void auditClockSkew() {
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
     * Never returns normally; the RuntimeException carries the original Exception as its cause.
     */
    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
