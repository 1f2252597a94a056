/*
 * Defines a third Android Activity that overrides only onCreate, where it sets a fixed content
 * layout. Alongside it sit unrelated public methods with no shared fields: static greeting
 * printers, clock comparisons printing one of three messages, empty loops, methods that always
 * throw an unchecked exception, and Date getters. None calls another, so they work in any order
 * and keep nothing between calls.
 */
package com.oblalio.navigation.module.timing;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class TimeDemoThirdActivity extends Activity {
    /**
     * Emits one fixed line to standard output and ignores args; sayHelloTwo through sayHelloSeven
     * match it.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public void checkTimeOne() {
        // Wall-clock start time in milliseconds; this clock can move backwards after a time
        // change.
        long time = System.currentTimeMillis();

        // Both this test and the equality test read the clock afresh; readings 900, 899 print the
        // first message, 900, 900, 900 the second, 900, 900, 901 the third.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date on every call, set to the moment of construction.
     */
    public Date getDateOne() {
        return new Date();
    }

    public Date getDateTwo() {
        return new Date();
    }

    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The throw is caught at once by the catch below, so the method always exits through the
     * wrapped RuntimeException.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Unchecked wrapping lets the method omit a throws clause; the caught Exception is
            // kept as cause.
            throw new RuntimeException(ex);
        }
    }

    public void checkTimeTwo() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before setContentView so Activity can restore framework state; savedInstanceState
        // is null on a fresh start and Android throws if this call is skipped.
        super.onCreate(savedInstanceState);
        // layout resource id
        setContentView(2131493380);
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkTimeThree() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFour() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws, like throwFailureOne, so nothing after a call to it in the same block runs.
     */
    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same as checkTimeOne; since the outcome depends on clock movement between reads, calls may
     * print different lines.
     */
    public void checkTimeFive() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns its own instance, though equals still matches two results whose
     * millisecond values agree.
     */
    public Date getDateThree() {
        return new Date();
    }

    public Date getDateFour() {
        return new Date();
    }

    public Date getDateFive() {
        return new Date();
    }

    /**
     * Ten empty iterations, 0 through 9; no result, no side effect.
     */
    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
