/*
 * An Android Activity whose only lifecycle override sets its content from a layout resource when
 * the activity is created. It declares no fields, so its other methods neither read nor change
 * activity state and can be called in any order. Static methods print a fixed line to standard
 * output. Instance methods return a new Date, read the wall clock three times and report its
 * direction, loop ten times with no body, or always throw an unchecked exception wrapping a
 * checked one.
 */
package com.oblalio.navigation.module.misc;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class SimpleActivity extends Activity {

    /**
     * Ignores args, so a null or empty array makes no difference. The line goes to System.out, not
     * to the Android log.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is created and caught in the same method, then rethrown as a
     * RuntimeException. Calling this on the main thread without a catch would end the process with
     * an uncaught exception.
     */
    public void throwActivityIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current instant. Since each call allocates, two calls give
     * distinct objects even when their times match.
     */
    public Date getActivityDate() {
        return new Date();
    }

    public void throwActivityFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so nothing observable happens.
     */
    public void spinActivityLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void raiseActivityIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowActivityFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleActivityLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Compares second against first to detect the wall clock moving backwards, for example first =
     * 2000 and second = 1998 after a time sync.
     */
    public void checkActivityClock() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();

        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyActivityClock() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();

        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapActivityFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void examineActivityClock() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();

        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Lifecycle entry point the framework calls when the activity is created. savedInstanceState
     * is null on a fresh launch and holds prior state when the activity is recreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must happen. Android throws SuperNotCalledException if an Activity's
        // onCreate skips it.
        super.onCreate(savedInstanceState);
        // Passes a literal layout resource id. Views in that layout cannot be found with
        // findViewById until this call has run.
        setContentView(2131493119);
    }

    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinActivityOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countActivityLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runActivityLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like getActivityDate, it hands back an independent Date taken at call time.
     */
    public Date getActivityTimestamp() {
        return new Date();
    }

    public void throwActivityError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitActivityLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same decision as checkActivityClock under the names start and end. Only a backward clock
     * step makes end smaller than start.
     */
    public void compareActivityClock() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();

        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical logic to compareActivityClock. Whether the final read equals start depends on
     * millisecond resolution, so repeated calls can print different lines.
     */
    public void detectActivityDrift() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();

        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
