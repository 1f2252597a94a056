/*
 * An Android Activity that, when created, runs the framework's setup and then sets its content
 * view from a fixed integer. It also carries standalone helper methods that touch no activity
 * state. Those helpers print a greeting, return fresh Dates, throw wrapped exceptions, spin empty
 * loops or report clock order. The framework calls onCreate, while the helpers run only when
 * something calls them directly, and no call order is needed between them.
 */
package com.oblalio.navigation.module.clockdemo;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

/**
 * Declares no fields, so the helpers below keep nothing between calls, either on this instance or
 * across instances.
 */
public class FirstDummyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity.onCreate must be called first, or the framework raises a
        // SuperNotCalledException after this method returns.
        super.onCreate(savedInstanceState);
        // The integer is passed straight to setContentView, which inflates that layout resource
        // into this activity's window.
        setContentView(2131493756);
    }

    /**
     * Static, so it can run without an activity instance. The args array is never used.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date holding the moment of the call; it does not read or store any
     * activity state.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Ten iterations with an empty body. The method returns once index reaches 10, changing
     * nothing.
     */
    public void spinDelay1() {
        for (int index = 0; index < 10; index++) {

        }
    }

    /**
     * Catches the Exception it just threw and rethrows it as a RuntimeException. Anything that
     * calls this, including UI code on the activity's thread, gets an unchecked exception every
     * time.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinDelay2() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void spinDelay3() {
        for (int index = 0; index < 10; index++) {

        }
    }

    /**
     * The baseline is read once, then compared against two further readings. A clock step backward
     * prints the first message, a reading within the same millisecond prints the second, and
     * anything later prints the third.
     */
    public void checkTimeOrder1() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinDelay4() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void checkTimeOrder2() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder3() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same empty ten-step loop as the other spinDelay methods; it is not tied to the activity
     * lifecycle.
     */
    public void spinDelay5() {
        for (int index = 0; index < 10; index++) {

        }
    }
}
