/*
 * An Android Activity that inflates its own layout on creation; its other methods share no fields
 * and never call each other. Static methods print a greeting and ignore their argument. Instance
 * methods spin empty ten-step loops, print one of three messages from clock comparisons, or return
 * fresh Date objects. Only onCreate is an overridden lifecycle method, so the rest run only when
 * other code calls them.
 */
package com.oblalio.navigation.module.cgodpg6;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class FillerSecondActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        // Required before anything else, since skipping it makes Activity throw
        // SuperNotCalledException. The bundle is null on first launch.
        super.onCreate(bundle);

        // This id is not the one FillerActivity uses, so each activity shows its own content. It
        // must exist in this build's resources, or Resources.NotFoundException is thrown.
        setContentView(2131493249);
    }

    /**
     * Prints Hello on its own line; args is never read.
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

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop makes ten passes with an empty body and produces no result.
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

    public void countToTenMore() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countToTenFinal() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countToTenLast() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countToTenExtra() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void reportTimeDrift() {
        // Start reading for the comparison; each branch test below fetches a new reading rather
        // than reusing one.
        long time = System.currentTimeMillis();
        // Trace with time = 5000: a second read of 4999 prints the time-travelling line, and 5000
        // moves on to the equality test. That test reads again, printing stood-still on 5000 and
        // moving-forward on 5001 or later.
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

    /**
     * Returns a new Date for this instant; its value is fixed at creation and does not advance.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Date todayDateSecond() {
        return new Date();
    }

    public Date currentDateThird() {
        return new Date();
    }

    public Date todayDateThird() {
        return new Date();
    }

    /**
     * Every Date getter here allocates a separate object per call, so a caller may change its Date
     * without affecting others.
     */
    public Date currentDateFourth() {
        return new Date();
    }
}
