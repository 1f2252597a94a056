/*
 * A second Android Activity. Its onCreate runs the framework's setup and then sets the content
 * view from a fixed integer that differs from FirstDummyActivity's. The rest are helper methods
 * that touch neither fields nor the view. They spin empty loops, print which way the clock moved,
 * throw wrapped exceptions, return fresh Dates or print Hello. Apart from onCreate, which the
 * framework calls, nothing here runs on its own, and the helpers may be called in any order.
 */
package com.oblalio.navigation.module.clockdemo;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class SecondDummyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs Activity's own creation steps before the view is set; skipping this call makes the
        // framework fail the activity.
        super.onCreate(savedInstanceState);
        // setContentView inflates the layout resource with this integer id and makes it the
        // activity's whole content, replacing any earlier view.
        setContentView(2131493757);
    }

    /**
     * The loop counts from 0 up to 10 with an empty body. It neither returns a value nor changes
     * any state.
     */
    public void spinDelay1() {
        for (int index = 0; index < 10; index++) {

        }
    }

    /**
     * Prints one of three messages based on fresh clock readings compared with a single baseline
     * taken at entry.
     */
    public void checkTimeOrder1() {
        long timeA = System.currentTimeMillis();
        // Reached only when the wall clock has been set back since timeA was read.
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinDelay2() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public void spinDelay3() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void spinDelay4() {
        for (int index = 0; index < 10; index++) {

        }
    }

    /**
     * Always throws; the Exception "Failed" is wrapped in a RuntimeException so no throws
     * declaration is needed.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinDelay5() {
        for (int index = 0; index < 10; index++) {

        }
    }

    /**
     * Each call gives a separate Date of the current time; callers own the returned object and may
     * change it.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinDelay6() {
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

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinDelay7() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public Date getCurrentDate3() {
        return new Date();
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

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * If the clock stays in one millisecond across all three readings, "Time stood still!" prints.
     * If it ticks between the second and third reading, the forward message prints.
     */
    public void checkTimeOrder4() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public void spinDelay8() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void spinDelay9() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public Date getCurrentDate5() {
        return new Date();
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

    /**
     * Static, with args unused; writes Hello and a newline to System.out, the same as the other
     * printHello methods.
     */
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
}
