/*
 * Activity that, on creation, calls the base onCreate and then sets its content view from a fixed
 * layout resource id. The class has no fields and no clock-comparison methods, so the other
 * methods are independent of one another and of call order. Its ten static methods each print
 * "Hello" and ignore their argument. The instance methods either count a local from 0 to 10,
 * always throw a RuntimeException wrapping a checked "Failed" Exception, or return a new Date.
 */
package com.oblalio.navigation.module.cgodpg6;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class GreetingActivity extends Activity {

    /**
     * Prints "Hello"; the array argument is never read, so null is accepted.
     */
    public static void printHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] reasonableName) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    public static void showHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    public static void logHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    /**
     * Same output as every other static method here; nothing distinguishes them but the name.
     */
    public static void emitHello(String[] reasonableName) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as a RuntimeException
     * with it as cause, so callers need no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Passing ex keeps the "Failed" exception and its stack trace reachable through
            // getCause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts from 0 to 10 and returns; the loop touches no state.
     */
    public void spinCycle() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    public void idleLoop() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity.onCreate must run first; Android throws if a subclass's onCreate does
        // not call it.
        super.onCreate(savedInstanceState);
        // The literal is a layout resource id and must exist in this app's compiled resources, or
        // setContentView throws.
        setContentView(2131493243);
    }

    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same ten-step count as spinCycle, with the counter named counter.
     */
    public void delayShort() {
        int counter = 0;
        while (counter < 10) {
            // spin
            counter++;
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

    public void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void tickLoop() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    /**
     * Returns a new Date holding the wall-clock time of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same wrap-and-throw behaviour as throwWrapped.
     */
    public void failChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void stallLoop() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }

    public void rethrowChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Equivalent to currentDate; each call gives a separate Date.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * Same ten-step count as spinCycle.
     */
    public void countQuietly() {
        int i = 0;
        while (i < 10) {
            // spin
            i++;
        }
    }
}
