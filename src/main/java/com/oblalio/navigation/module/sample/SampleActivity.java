/*
 * Defines an Android Activity that, on creation, calls the framework's onCreate and then inflates
 * a layout given as an integer resource ID. Beside that lifecycle hook, it holds stateless helpers
 * that share no fields. The clock checks print how later System.currentTimeMillis readings compare
 * with a saved one. The date methods return a new Date, and the static greeting methods print
 * Hello. The throw methods rethrow a checked Exception as a RuntimeException, and the spin methods
 * run an empty ten-pass loop.
 */
package com.oblalio.navigation.module.sample;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class SampleActivity extends Activity {
    /**
     * Runs on whatever thread calls it and touches no Activity state, so it can be called before
     * or after onCreate.
     */
    public void checkClockFirst() {
        long start = System.currentTimeMillis();
        // Only a backwards change to the wall clock between reads can make this true.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The method is static and never reads args; it prints Hello followed by a line separator.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateFirst() {
        // Returns a new Date each call, so the value reflects the moment of the call, not the
        // moment the Activity was created.
        return new Date();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void checkClockSecond() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockThird() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public void spinFirst() {
        // The empty loop makes ten passes with i from 0 to 9 and has no effect on the Activity.
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public void spinSecond() {
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public void checkClockFourth() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockFifth() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public void checkClockSixth() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public void throwFirst() {
        try {
            // Some code that throws an exception..
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of the unchecked one; if this runs on the
            // main thread without being caught, the exception ends the process.
            throw new RuntimeException(e);
        }
    }

    public void checkClockSeventh() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwSecond() {
        try {
            // Some code that throws an exception..
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to be called; without it the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // setContentView treats the integer as a layout resource ID; it must match a layout in the
        // app's generated resources, or inflation fails with Resources.NotFoundException.
        setContentView(2131493020);
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockEighth() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSixth() {
        return new Date();
    }

    public void checkClockNinth() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTenth() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinThird() {
        // The ten loop passes leave no trace.
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public Date currentDateSeventh() {
        return new Date();
    }

    public void spinFourth() {
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public void throwThird() {
        try {
            // Some code that throws an exception..
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message is the cause's toString, "java.lang.Exception: Failed", and
            // getCause() returns the original exception.
            throw new RuntimeException(e);
        }
    }
}
