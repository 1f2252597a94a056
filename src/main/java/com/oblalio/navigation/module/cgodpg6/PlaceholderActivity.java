/*
 * Acts as an Android Activity whose only lifecycle work is showing a layout in onCreate, with
 * standalone helpers placed beside it. The helpers print a greeting, compare successive clock
 * reads, count through an empty loop, return fresh Date objects or throw a wrapped exception.
 * onCreate calls none of them, and the class keeps no fields, so no state passes between them.
 */
package com.oblalio.navigation.module.cgodpg6;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class PlaceholderActivity extends Activity {

    /**
     * Static and independent of any Activity instance; the args array is ignored, so null is
     * accepted.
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

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The less-than branch fires only if the wall clock moves backwards between the first and
     * second reads. The equality test takes a third read, so the two tests are judged against
     * different samples.
     */
    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Every make method here returns a new Date for the current time and none caches, so two calls
     * a millisecond apart give unequal values.
     */
    public Date makeDate() {
        return new Date();
    }

    public Date makeStamp() {
        return new Date();
    }

    public Date makeMoment() {
        return new Date();
    }

    public void checkClockJitter() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date makeInstant() {
        return new Date();
    }

    public Date makeEpoch() {
        return new Date();
    }

    public Date makeTicket() {
        return new Date();
    }

    /**
     * Never returns normally: the inner Exception is wrapped, so the unchecked RuntimeException
     * carries it as its cause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeNow() {
        return new Date();
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date makeClock() {
        return new Date();
    }

    public void checkClockShift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockPhase() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date makeWhen() {
        return new Date();
    }

    public void checkClockLag() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Runs when the system creates the Activity; savedInstanceState is null on a first launch and
     * is only forwarded to the superclass here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because the Activity lifecycle throws if a subclass skips
        // it.
        super.onCreate(savedInstanceState);
        // Sets the screen from the integer resource id; an id missing from the app's resources
        // would throw at this call.
        setContentView(2131493250);

    }
}
