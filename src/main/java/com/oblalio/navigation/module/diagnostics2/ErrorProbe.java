/*
 * Stateless helpers: static methods print a fixed greeting, while instance methods return new Date
 * objects, print one of three messages from successive clock readings, spin through empty loops or
 * throw an unchecked exception. No fields exist, so instances carry no state and methods can be
 * called in any order or concurrently without coordination. Each throwWrapped method ends every
 * call by throwing, so callers must be ready to catch RuntimeException.
 */
package com.oblalio.navigation.module.diagnostics2;

import java.util.Date;

public class ErrorProbe {
    /**
     * args is never read, so null is accepted. Each call writes one Hello line through System.out.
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

    /**
     * Ten iterations, i from 0 to 9, with an empty body; the method has no observable effect.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Allocates a fresh Date from the current clock on each call; results are independent objects.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The baseline is compared against later, separate reads. If the wall clock is set back
     * between reads, the first test succeeds; for example, baseline 2000 and next read 1500 prints
     * the time-travelling line. Otherwise a second read decides between equal and greater.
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

    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * Throws a checked Exception with message Failed and catches it at once, rethrowing it wrapped
     * in a RuntimeException. The method never completes normally and needs no throws clause; the
     * original is available via getCause().
     */
    public void throwWrappedOne() {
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

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Behaves exactly like throwWrappedOne. The inner Exception is created here on each call, so
     * its stack trace points into this method.
     */
    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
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

    public void checkClockFour() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {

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

    public void checkClockFive() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkClockSix() {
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

    public void checkClockSeven() {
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

    /**
     * Like the other currentDate methods, returns a new Date for the moment of the call.
     */
    public Date currentDateFive() {
        return new Date();
    }

    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
