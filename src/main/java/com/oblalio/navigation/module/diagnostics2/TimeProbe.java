/*
 * Stateless helpers: static greeting printers plus instance methods that return new Date objects,
 * print one of three messages from clock readings, run empty counting loops or throw an unchecked
 * wrapper around a checked exception. No fields are declared, so calls share nothing and can run
 * in any order. Output is limited to fixed lines on standard output, and the system clock is the
 * only input the methods read.
 */
package com.oblalio.navigation.module.diagnostics2;

import java.util.Date;

public class TimeProbe {
    /**
     * args is never read; each call prints one Hello line to standard output.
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

    /**
     * Loops ten times, i from 0 to 9, with an empty body, so the method has no effect beyond
     * returning.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Never returns normally. The thrown Exception is caught in the same method and rethrown
     * inside a RuntimeException, letting callers skip checked-exception handling; getCause()
     * returns the Failed exception.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the current time; no instance is shared between calls.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * Compares a baseline with separate later clock reads. Baseline 700 with reads 700 and 700
     * prints that time stood still; reads 700 then 702 print that time is moving forward.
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

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFour() {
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

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThree() {
        return new Date();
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

    public Date currentDateFour() {
        return new Date();
    }

    public void throwWrappedEight() {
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

    public void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFive() {
        return new Date();
    }

    public void throwWrappedTen() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedEleven() {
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

    /**
     * Same behaviour as the other throwWrapped methods: each call throws a new RuntimeException
     * wrapping a new Exception.
     */
    public void throwWrappedTwelve() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
