/*
 * Stateless helpers: static methods print a fixed greeting, and instance methods return new Date
 * objects, compare fresh clock readings, run empty loops or throw a wrapped exception. The class
 * declares no fields, so no state passes between calls and their order does not matter. All output
 * goes to standard output, and the only outside input is the system clock.
 */
package com.oblalio.navigation.module.diagnostics2;

import java.util.Date;

public class GreetingProbe {
    /**
     * Static and argument-free in effect: args is ignored, so any array, or null, yields the same
     * Hello line.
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

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Records a baseline, then reads the clock once per comparison. With baseline 300, reads of
     * 300 and 300 print that time stood still; reads of 301 and 301 reach the else branch.
     */
    public void checkClockOne() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception with message Failed is wrapped in a RuntimeException as
     * its cause, so callers can recover the original with getCause().
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTwo() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date from the current time; callers get separate mutable objects.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten passes, i from 0 to 9, through an empty body; nothing is returned or printed.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockThree() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    /**
     * Same catch-and-wrap pattern as throwWrappedOne; it never returns normally.
     */
    public void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
