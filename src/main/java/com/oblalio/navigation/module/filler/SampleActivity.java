/*
 * An Android activity whose onCreate hands the saved state to the superclass and then sets a
 * content view from a fixed integer resource ID. No method reads or writes a field, so the other
 * methods can be called in any order and do not affect one another. The static methods print a
 * fixed line to standard output, and the clock checks compare separate System.currentTimeMillis
 * readings and print which way time moved. The Date methods return a new timestamp, the loops run
 * ten passes that do nothing, and the failure methods end by throwing a RuntimeException.
 */
package com.oblalio.navigation.module.filler;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class SampleActivity extends Activity {
    
    /**
     * The args array is never read, so null, empty or long input all behave the same: the method
     * writes Hello and a line separator to System.out.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    
    public void checkTimeDirection() {
        long start = System.currentTimeMillis();
        // Each comparison takes its own clock reading. With start at 1000, a first read of 1000
        // skips the first branch, and a second read of 1001 fails the equality test, so the last
        // message prints.
        if(System.currentTimeMillis() < start ) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start ) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void reportTimeFlow() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start ) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    
    /**
     * Each call builds a separate mutable Date set to the current time in milliseconds, so a
     * caller that changes one does not affect another.
     */
    public Date currentDate() { return new Date(); }

    public Date createDate() { return new Date(); }

    public Date newDate() { return new Date(); }

    public Date nowDate() { return new Date(); }
    
    public void idleLoop() {
        // The counter is local and the body is empty, so the ten passes from 0 to 9 leave no state
        // behind.
        for (int i = 0; i < 10; i++) { }
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinTen() {
        for (int i = 0; i < 10; i++) { }
    }

    public void skipLoop() {
        for (int i = 0; i < 10; i++) { }
    }
    
    public void failWithException() {
        try {
            // The checked Exception is caught at once and wrapped, so no throws clause is needed.
            // Every call ends in a RuntimeException whose getCause() returns this Exception with
            // the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass onCreate to run before the view is set up. Skipping it
        // makes the framework fail the launch.
        super.onCreate(savedInstanceState);
        setContentView(2131493055);
    }
}
