/*
 * Activity whose only lifecycle work is to call the base onCreate and then set its content view
 * from a fixed layout resource id. The class has no fields, so the other methods share no state
 * and need no call order. Its static methods print a greeting and ignore their argument. Of the
 * instance methods, several return a new Date for the moment of the call and several count a local
 * from 0 to 10 and return. Several always end in a RuntimeException wrapping a checked Exception,
 * and several compare successive wall-clock readings and print which case occurred.
 */
package com.oblalio.navigation.module.cgodpg6;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class ClockCheckActivity extends Activity {

    /**
     * Prints "Hello" to standard output; the array argument is never read, so a null or empty
     * array behaves the same as any other.
     */
    public static void printHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHello; the argument is ignored here too.
     */
    public static void sayHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    /**
     * Counts a local from 0 up to 10 and returns; no state is touched, so the only effect is the
     * time the ten iterations take.
     */
    public void spinCycle() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    /**
     * Always throws: the checked Exception raised in the try is caught at once and rethrown
     * wrapped, so callers need no throws clause and find the "Failed" exception as the cause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date holding the wall-clock time of this call; each call creates a separate
     * object.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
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

    public void checkTimeTravel() {
        // The snapshot is read once; each test below takes a fresh reading and compares it with
        // this value, not with the reading from the previous test.
        long clockSnapshot = System.currentTimeMillis();
        // The wall clock can be set backwards, so a later reading below the snapshot is possible
        // and selects this branch. Example: snapshot 1000, this read 1000, next read 1001; the
        // equality test also fails, so the else branch prints.
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same ten-step count as spinCycle, with a differently named counter.
     */
    public void idleLoop() {
        int iterations = 0;
        while (iterations < 10) {
            // spin
            iterations++;
        }
    }

    public void busyWait() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    public void pauseBriefly() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    /**
     * Same three-way clock comparison as checkTimeTravel; it prints in every branch and returns
     * normally.
     */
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

    /**
     * Equivalent to currentDate: a new Date for the moment of the call.
     */
    public Date todayDate() {
        return new Date();
    }

    public void delayShort() {
        int counter = 0;
        while (counter < 10) {
            // spin
            counter++;
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date systemDate() {
        return new Date();
    }

    public void waitTicks() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    public Date snapshotDate() {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity.onCreate must run first; Android throws if a subclass's onCreate does
        // not call it.
        super.onCreate(savedInstanceState);
        // The literal is a layout resource id; it must match an entry in this app's compiled
        // resources, or setContentView throws.
        setContentView(2131493244);
    }

    public void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date presentDate() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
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

    public Date liveDate() {
        return new Date();
    }

    public void burnCycles() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    /**
     * Prints the outcome instead of asserting, so no clock behaviour makes this method fail.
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

    public void tickLoop() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    public void stallLoop() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    /**
     * Like throwWrapped, every call ends in a RuntimeException whose cause is the "Failed"
     * exception.
     */
    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
