/*
 * Android Activity that shows one fixed layout from onCreate and otherwise holds stand-alone
 * helpers: static greeting printers, clock comparisons that print to standard output, ten-step
 * counting loops, getters returning a new Date, and a method that always throws. The class has no
 * fields, and no helper calls another or touches the view, so the helpers need no call order; only
 * onCreate depends on the framework lifecycle.
 */
package com.oblalio.navigation.module.ulitxq16;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class BlankActivity extends Activity {
    /**
     * Ignores args, so null or an empty array both just print Hello on its own line to standard
     * output; printHelloTwo through printHelloSeven below behave the same way.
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
     * Builds a new Date on each call holding the current wall-clock time in milliseconds, so two
     * callers never share one mutable instance.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Takes two clock readings and compares them; the middle branch reads the clock a third time
     * instead of reusing now, so with before=1000, now=1000 and a third reading of 1001 it prints
     * the forward-moving message.
     */
    public void verifyClockFirst() {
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
     * Counts a local i from 0 up to 0x000A, which is 10, so the loop body runs ten times and the
     * method returns with nothing stored or printed.
     */
    public void spinFirst() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    public void spinSecond() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    public Date getSystemDate() {
        return new Date();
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

    public void spinThird() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void spinFourth() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    public void spinFifth() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    public Date getNowDate() {
        return new Date();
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

    /**
     * Called by the Android framework when the activity is created; super.onCreate must run first,
     * as Activity requires, before the content view is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The integer is looked up as a layout resource ID; if no layout with that ID exists in
        // the built app, the call throws and the activity fails to start.
        setContentView(2131494083);
    }

    public void spinSixth() {
        int i = 0;
        while (i < 0x000A) {
            i++;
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

    public Date getDateValue() {
        return new Date();
    }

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

    public void spinSeventh() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    /**
     * Each verifyClock method in this class repeats the same three-way check, returns nothing and
     * reports only through standard output.
     */
    public void verifyClockEighth() {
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
     * Always ends by throwing: the checked Exception with message Failed is caught at once and
     * rethrown inside a RuntimeException, so callers need no throws clause and can reach the
     * original through getCause.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same ten-iteration count as spinFirst; i reaches 10 and the loop test fails on the eleventh
     * check.
     */
    public void spinEighth() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    /**
     * Returns a fresh Date like getCurrentDate; two calls a millisecond apart give objects that
     * compare unequal.
     */
    public Date getDateStamp() {
        return new Date();
    }
}
