package com.oblalio.navigation.module.scratchpad;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

/**
 * Holds no fields. Every helper here is independent of the activity lifecycle except onCreate.
 */
public class ScratchPadActivity extends Activity {

    /**
     * args is never read, so a null or empty array prints the same single line.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * It will print "Hello" to the console screen. Jolly good.
     */
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * It will print "Hello" to the console screen. Jolly good.
     */
    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * It will print "Hello" to the console screen. Jolly good.
     */
    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * It will print "Hello" to the console screen. Jolly good.
     */
    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * It will print "Hello" to the console screen. Jolly good.
     */
    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * It will print "Hello" to the console screen. Jolly good.
     */
    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * It will print "Hello" to the console screen. Jolly good.
     */
    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * It will print "Hello" to the console screen. Jolly good.
     */
    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is wrapped so no throws clause is needed, and
     * callers see a RuntimeException whose cause has the message "Failed".
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the clock three times, and each branch test takes a fresh reading. With past = 1000, a
     * second reading of 1000 skips the first branch, and a third of 1001 then lands in the last
     * branch.
     */
    public void checkTimeDirection1() {
        long past = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch is reached only if the system
        // clock is set back between readings.
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty curly brackets is correct here.
     */
    public void idleLoop1() {
        // Runs exactly ten iterations, i from 0 to 9, with no side effects.
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
            // intentional empty loop
        }
    }

    /**
     * Each call builds a new Date holding the time of the call, so changing the returned object
     * does not affect later calls.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkTimeDirection2() {
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty curly brackets is correct here.
     */
    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }

    public void checkTimeDirection3() {
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity must run its onCreate first; the platform throws when the activity
        // starts if this call is left out.
        super.onCreate(savedInstanceState);
        // layout resource id
        setContentView(2131494156);
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    /**
     * The empty curly brackets is correct here.
     */
    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }

    /**
     * The empty curly brackets is correct here.
     */
    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }

    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {
            // intentional empty loop
        }
    }
}
