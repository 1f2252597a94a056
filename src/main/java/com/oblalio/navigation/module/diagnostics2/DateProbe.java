/*
 * Stateless helpers: static methods that print a fixed greeting, and instance methods that return
 * new Date objects, compare successive clock readings, run empty counting loops or throw a wrapped
 * exception. No fields and no constructor are declared, so the default constructor is used and
 * every instance behaves alike. Calls share no state and need no particular order.
 */
package com.oblalio.navigation.module.diagnostics2;

import java.util.Date;

public class DateProbe {
    /**
     * Ignores args and writes Hello plus a line separator to standard output; the numbered
     * sayHello siblings below do exactly the same.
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
     * Takes a baseline, then reads the clock again for each comparison. With baseline 500, a first
     * read of 500 skips the less-than branch; a second read of 500 then prints that time stood
     * still, while a second read of 501 falls to the else.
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
     * Returns a newly allocated Date stamped with the current time, so each caller owns a separate
     * mutable object.
     */
    public Date currentDateOne() {
        return new Date();
    }

    /**
     * The loop body is empty; i runs 0 through 9 and nothing else happens.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {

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

    public Date currentDateFive() {
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is caught immediately and wrapped in a
     * RuntimeException, so the method needs no throws clause and getCause() yields the Failed
     * exception.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDateSix() {
        return new Date();
    }

    public Date currentDateSeven() {
        return new Date();
    }

    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {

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

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateEight() {
        return new Date();
    }

    public Date currentDateNine() {
        return new Date();
    }

    public Date currentDateTen() {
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
     * Same three-way clock comparison as checkClockOne, with a new baseline taken on every call.
     */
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
}
