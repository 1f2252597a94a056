/*
 * Defines a second Android Activity built like the first: onCreate runs the superclass setup and
 * then installs a layout chosen by its resource id. The rest of the class is made up of stateless
 * routines of the same five kinds used across this package: loops that count to ten with an empty
 * body, clock comparisons that print one of three messages, methods that always throw a wrapped
 * exception, factories for a new current Date and static greeting printers.
 */
package com.oblalio.navigation.module.demo4;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

/**
 * Overrides only onCreate among the lifecycle methods, so every other lifecycle step uses the
 * Activity defaults.
 */
public class DemoTwoActivity extends Activity {
    /**
     * The semicolon after the for header is the loop's whole body, so each pass only increments i,
     * which ends at 10.
     */
    public void runEmptyLoop1() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public void runEmptyLoop2() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public void runEmptyLoop3() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    /**
     * start captures the clock once. Each of the following tests takes a fresh reading, so exactly
     * one message prints, chosen by whichever test first succeeds.
     */
    public void checkClock1() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoop4() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    /**
     * Creates and returns a new Date for the current millisecond. Separate calls never share one
     * instance.
     */
    public Date getCurrentDate1() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The catch block converts the checked Exception into an unchecked one, keeping it as the
     * cause, so this method always ends in a RuntimeException.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoop5() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public void runEmptyLoop6() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoop7() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Called by the framework on creation, with a null bundle on a first launch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the framework's own creation work first, as Activity requires. Leaving the call out
        // causes SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Sets the content from a layout resource id given as an integer literal. If no layout has
        // this id, Resources.NotFoundException is thrown.
        setContentView(2131494270);
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate2() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public void checkClock2() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoop8() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public Date getCurrentDate3() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public void runEmptyLoop9() {
        int i;

        for (i = 0; i < 10; i++) ;
    }

    public Date getCurrentDate4() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public Date getCurrentDate5() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public void checkClock3() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate6() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public Date getCurrentDate7() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public Date getCurrentDate8() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    public Date getCurrentDate9() {
        java.util.Date date = new java.util.Date();

        return date;
    }

    /**
     * Same as the other getCurrentDate methods in this class: every call returns its own newly
     * built Date for the present moment.
     */
    public Date getCurrentDate10() {
        java.util.Date date = new java.util.Date();

        return date;
    }
}
