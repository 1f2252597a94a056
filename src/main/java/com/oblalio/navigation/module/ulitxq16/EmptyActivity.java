/*
 * Android Activity that sets one fixed layout in onCreate and carries independent helpers with no
 * fields: greeting printers, several methods that throw a wrapped exception on every call, clock
 * comparisons, ten-step loops and Date getters. Nothing here shares state or calls across methods,
 * so no call order is needed beyond the framework invoking onCreate.
 */
package com.oblalio.navigation.module.ulitxq16;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class EmptyActivity extends Activity {
    /**
     * args is never read, so any array or null prints the same single Hello line; the six printers
     * after it do likewise.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Cannot return normally: the Exception thrown inside try is caught by the matching catch and
     * wrapped, so the caller always receives a RuntimeException whose cause carries the message
     * Failed.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten passes through the loop, since 0x000A equals 10; i is local, so nothing survives the
     * call.
     */
    public void spinFirst() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    /**
     * rethrowError, rethrowProblem, rethrowIssue, rethrowFault and rethrowMishap each follow the
     * same throw-catch-wrap path as rethrowFailure, so a caller catching RuntimeException handles
     * any of them.
     */
    public void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Compares two back-to-back readings; when both fall in the same millisecond the result still
     * depends on a third reading, so before=now=500 prints Time stood still only if that third
     * read is also 500.
     */
    public void verifyClockFirst() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set backwards between the
        // two reads, so this branch is reachable.
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinSecond() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    public void verifyClockSecond() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each Date getter in this class returns a newly allocated Date set to the moment of the call;
     * changing one returned object does not affect later results.
     */
    public Date getSystemDate() {
        return new Date();
    }

    public Date getTodayDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public void rethrowFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowMishap() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinFourth() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    public void verifyClockFifth() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockSixth() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateStamp() {
        return new Date();
    }

    public void spinThird() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    /**
     * The framework calls this on creation; the superclass call comes first as Activity demands,
     * then the layout is attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fixed integer is resolved as a layout resource ID; a value with no matching layout
        // makes this call throw during creation.
        setContentView(2131494084);
    }

    /**
     * Returns new Date(), so its millisecond value is the present instant rather than zero.
     */
    public Date getEpochDate() {
        return new Date();
    }

    public void verifyClockFourth() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockThird() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other verifyClock methods here, it returns nothing and reports only through
     * standard output.
     */
    public void verifyClockSeventh() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
