/*
 * Activity that, on creation, calls the base onCreate and then sets its content view from a fixed
 * layout resource id. The class has no fields, so none of the other methods depend on each other
 * or on call order. Its four static methods print "Hello" and ignore their argument. Many instance
 * methods just return a new Date for the call time. The rest count a local from 0 to 10, always
 * throw a RuntimeException wrapping a checked Exception, or compare wall-clock readings and print
 * the result.
 */
package com.oblalio.navigation.module.cgodpg6;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class DateDemoActivity extends Activity {

    /**
     * Prints "Hello"; the array argument is never read, so a null or empty array makes no
     * difference.
     */
    public static void printHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    public static void logHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    public static void showHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    /**
     * Takes a clock snapshot, then compares fresh readings with it; because each test reads the
     * clock again, the second and third readings can differ.
     */
    public void checkTimeTravel() {
        long clockSnapshot = System.currentTimeMillis();
        // Taken only if the wall clock was set back between reads; example: snapshot 1000, this
        // read 998.
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            // Example: snapshot 1000, first read 1000, second read 1000 means no millisecond
            // passed, so this message prints.
            System.out.println("Time stood still!");
        } else {
            // Example: snapshot 1000, first read 1000, second read 1001; both tests fail, so this
            // message prints.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts from 0 to 10 and returns with no side effect.
     */
    public void spinCycle() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    /**
     * Returns a new Date for the moment of the call; every Date-returning method in this class
     * does the same.
     */
    public Date currentDate() {
        return new Date();
    }

    public void watchClockSkew() {
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockOrder() {
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateNow() {
        return new Date();
    }

    public Date timestampNow() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught and rethrown inside a RuntimeException, so
     * callers need no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The caught exception becomes the cause, so getCause returns the "Failed" exception.
            throw new RuntimeException(ex);
        }
    }

    public Date todayDate() {
        return new Date();
    }

    public void inspectSystemClock() {
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity.onCreate must be called first; Android throws if a subclass's onCreate skips
        // it.
        super.onCreate(savedInstanceState);
        // The literal is a layout resource id and must exist in this app's compiled resources,
        // otherwise setContentView throws.
        setContentView(2131493242);
    }

    public Date systemDate() {
        return new Date();
    }

    public void busyWait() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    /**
     * Same wrap-and-throw behaviour as throwWrapped.
     */
    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void pauseBriefly() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    public Date snapshotDate() {
        return new Date();
    }

    /**
     * Same ten-step count as spinCycle, with a counter named counter.
     */
    public void delayShort() {
        int counter = 0;
        while (counter < 10) {
            // spin
            counter++;
        }
    }

    public void probeClockDrift() {
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void waitTicks() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    public void burnCycles() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    public Date presentDate() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    /**
     * Prints the outcome rather than asserting, so it returns normally whatever the clock does.
     */
    public void testClockMonotonic() {
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Equivalent to currentDate.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * Same ten-step count as spinCycle.
     */
    public void tickLoop() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }
}
