/*
 * An Android Activity that, once the framework creates it, inflates one layout by numeric resource
 * id. Every other method stands alone, sharing no fields and calling no other method. Instance
 * methods return a Date, run an empty ten-step loop, compare clock readings to print one of three
 * messages, or throw an unchecked exception wrapping a checked one. Static methods ignore their
 * array argument and print a greeting. Apart from onCreate, which the framework drives, no call
 * order is required.
 */
package com.oblalio.navigation.module.cgodpg6;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class FillerActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        // Must run first, since Activity throws SuperNotCalledException when an override never
        // reaches super.onCreate. The bundle is null on a fresh launch and holds saved state after
        // recreation.
        super.onCreate(bundle);

        // Sets the window content from the layout with this generated id. The constant must match
        // a layout in the same build's resources, or inflation throws Resources.NotFoundException.
        setContentView(2131493248);
    }

    /**
     * Each call builds a new Date from the current millisecond, so two calls may differ if a
     * millisecond boundary passes between them; todayDate does the same.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * Ignores args, so null or an empty array both work, and writes Hello plus the line separator
     * to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The body is empty: i goes from 0 through 9, the test fails at 10, and the method returns
     * with no state changed.
     */
    public void countToTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countToTenAgain() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countToTenOnce() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void reportTimeDrift() {
        // First reading, in milliseconds since the epoch; each comparison below takes its own
        // later reading.
        long time = System.currentTimeMillis();
        // The else-if reads the clock a third time. With time = 1000, a second read of 1000 fails
        // the < test; a third read of 1000 then prints the stood-still line, while 1001 falls to
        // the moving-forward line. The first line prints only if the wall clock is set back
        // between reads.
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void reportTimeCheck() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void reportTimeStatus() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void reportTimeOrder() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void reportTimeFlow() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void reportTimeSample() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void reportTimeSnapshot() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void reportTimeMonitor() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void reportTimeProbe() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void reportTimeWatch() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void reportTimeGlance() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once and
     * rethrown as a RuntimeException, so no throws clause is needed.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original stays reachable through getCause(), and the new exception's message is
            // the cause's toString(), here java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // A caller that catches Exception around any of these methods also catches this
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
