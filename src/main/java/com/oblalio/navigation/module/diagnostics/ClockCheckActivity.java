/*
 * Shows a single screen from a numeric layout resource and carries a set of stand-alone helpers
 * that share no fields and never call one another. The static print methods ignore their argument
 * and write one fixed line to standard output. The clock methods read System.currentTimeMillis
 * several times and print which way the readings moved. The failure methods throw a
 * RuntimeException wrapping a checked Exception, and the date methods hand back a new Date for the
 * moment of the call. The loop methods count to ten and do nothing else.
 */
package com.oblalio.navigation.module.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class ClockCheckActivity extends Activity {

    /**
     * Ignores args, which may be null, and prints the fixed line; the other print methods below
     * have the same body, so they are interchangeable.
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

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    public static void printHallo(String[] args) {
        System.out.println("Hello");
    }

    public static void printNamaste(String[] args) {
        System.out.println("Hello");
    }

    public static void printCiao(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException, so callers need no throws clause and find the "Failed" message through
     * getCause().
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Keeps only the first reading, and each condition reads the clock again, so the equality test
     * sees a third reading; with before=1000, a second read of 1000 and a third of 1001, the
     * forward message prints.
     */
    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch can be
        // taken.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as checkClockDrift; it stores and returns nothing, only one
     * line is printed.
     */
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

    /**
     * Behaves like throwWrappedFailure: the wrapped cause carries the message "Failed".
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    /**
     * Exactly one of the three messages prints per call, chosen by the first comparison that
     * holds.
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

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes no repeated samples despite the name; one call makes one comparison and prints one
     * line.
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
     * Each call builds a separate Date for the current instant, so a caller can change its copy
     * without touching anyone else's.
     */
    public Date currentDate() { return new Date(); }

    public Date nowTimestamp() { return new Date(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The lifecycle requires super.onCreate to run first; setContentView then inflates the
        // layout that the numeric id refers to.
        super.onCreate(savedInstanceState);
        setContentView(2131493403);
    }

    /**
     * Runs ten empty iterations; it reads and writes no state and returns nothing.
     */
    public void waitBriefly() { for (int i = 0; i < 10; i++) {} }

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

    public void pauseBriefly() { for (int i = 0; i < 10; i++) {} }

    public Date freshDate() { return new Date(); }

    /**
     * Throws on every call, so no code placed after it in a caller runs unless the
     * RuntimeException is caught.
     */
    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as currentDate: a new Date holding the time of the call.
     */
    public Date newDate() { return new Date(); }
}
