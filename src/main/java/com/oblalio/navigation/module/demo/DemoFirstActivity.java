/*
 * A plain Android Activity that shows one layout when it is created. Its other methods are
 * standalone helpers that share no state and can be called in any order. Each helper does one of
 * five things: prints a fixed greeting, runs an empty counting loop, compares wall-clock readings
 * and prints one of three messages, always throws an unchecked exception, or returns the current
 * time as a Date.
 */
package com.oblalio.navigation.module.demo;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class DemoFirstActivity extends Activity {
    /**
     * Ignores args, which may be null or empty, and prints "Hello" followed by the platform line
     * separator to standard output; printHello2 to printHello9 do the same.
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

    /**
     * Counts i from 0 to 9 with an empty body, so it returns without output or any change of
     * state.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClock1() {
        // The clock is read three times: here, in the less-than test and again in the equality
        // test. With a start of 1000, a second read of 1000 fails the first test, and a third read
        // of 1001 fails the second, so the forward message prints. The first branch can be reached
        // only if the system clock is set back between reads.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwError1() {
        // The checked Exception is caught at once and rethrown inside a RuntimeException, so the
        // method needs no throws clause and always ends by throwing; callers reach the "Failed"
        // exception through getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the instant of that call, so separate calls return
     * separate mutable objects.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwError1; no path returns normally.
     */
    public void throwError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkClock1; the message chosen depends only on the clock at
     * the moment of each read.
     */
    public void checkClock2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public void throwError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock4() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClock5() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The superclass call must come first; Android raises SuperNotCalledException when an
        // Activity's onCreate skips it.
        super.onCreate(bundle);
        // The integer literal is used as a layout resource ID; a value with no matching layout
        // makes this call throw Resources.NotFoundException.
        setContentView(2131493155);
    }

    public Date currentDate6() {
        return new Date();
    }

    public void checkClock6() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate7() {
        return new Date();
    }

    /**
     * Like the other checkClock methods, this prints exactly one of the three messages on every
     * call.
     */
    public void checkClock7() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with no observable effect, as in idleLoop1.
     */
    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
