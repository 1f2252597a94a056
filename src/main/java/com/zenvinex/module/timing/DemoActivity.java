/*
 * An Android Activity that shows a layout when created and otherwise holds standalone demo methods
 * with no fields and no shared state. There are static methods that print a greeting and clock
 * checks that compare repeated wall-clock readings and print which way time moved. Others return a
 * fresh Date, always throw a wrapped exception, or run an empty counting loop. None of the
 * declared methods calls another, so they can run in any order; only onCreate is tied to the
 * Activity lifecycle.
 */
package com.zenvinex.module.timing;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class DemoActivity extends Activity {

    /**
     * args is never read, so an empty array, a full one or null all give the same single "Hello"
     * line on standard output.
     */
    public static void printHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves exactly like printHelloAlpha; the order of these static printers in the class has no
     * effect on what they print.
     */
    public static void printHelloGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloZeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three lines and returns nothing; the clock is read two or three times,
     * depending on which branch is reached.
     */
    public void checkClockA() {
        // This first reading is kept. Each later comparison reads the clock again, so the branches
        // compare against different instants, not one shared second value.
        long timestamp = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch is taken only if the system clock
        // was set back between the first and second reads.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            // Taken when the third reading still equals the first; reads made microseconds apart
            // can fall within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Example: first read 1000, second read 1000 (not less, so the first branch is
            // skipped), third read 1001 (not equal), so this line prints.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockB() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time, so a caller can mutate its result
     * without affecting any other caller.
     */
    public Date currentDate() {
        return new Date();
    }

    public void checkClockC() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockD() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockE() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as the cause, so callers need no throws clause; getMessage on the
     * wrapper gives "java.lang.Exception: Failed".
     */
    public void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * i runs from 0 to 9 with an empty body, ten iterations, and is scoped to the loop, so nothing
     * remains after return.
     */
    public void spinIdleA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdleB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdleC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdleE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdleF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdleG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The framework calls this on creation. savedInstanceState is passed through as given and is
     * null on a fresh start rather than a re-creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first: the platform throws if an Activity subclass skips the super call, and
        // the base setup has to exist before a layout is attached.
        super.onCreate(savedInstanceState);
        // Layout resource id.
        setContentView(2131493301);
    }

    public Date snapshotDate() {
        return new Date();
    }

    public Date timestampDate() {
        return new Date();
    }

    /**
     * Same three-way check as checkClockA, including the separate clock read made for each
     * comparison.
     */
    public void checkClockI() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinIdleD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as throwWrappedA: every call ends in a RuntimeException whose cause carries the
     * "Failed" message.
     */
    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockF() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockG() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockH() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJ() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockK() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like every checkClock method here, it leaves no state behind; only the printed line shows
     * which branch ran.
     */
    public void checkClockL() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
