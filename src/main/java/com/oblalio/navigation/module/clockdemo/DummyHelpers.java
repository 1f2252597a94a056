/*
 * Holds small helpers with no fields, and no method calls another, so they share no state and may
 * be called in any order. Some always throw a wrapped exception, some burn a short empty loop, and
 * some compare successive clock readings and print the outcome. Others return a fresh Date or
 * print a fixed greeting. Methods with the same body behave the same, whatever their name or
 * number.
 */
package com.oblalio.navigation.module.clockdemo;

import java.util.Date;

public class DummyHelpers {
    /**
     * Never returns normally. The checked Exception thrown inside the try is caught at once and
     * rethrown unchecked, so callers need no throws clause and can get the original back through
     * getCause().
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException(Throwable) constructor takes the cause's toString() as its own
            // message, so the text "Failed" shows up in both.
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the method's only effect is the time spent stepping index from 0
     * to 9. It returns nothing and changes nothing.
     */
    public void spinDelay1() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void spinDelay2() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void checkTimeOrder1() {
        long timeA = System.currentTimeMillis();
        // Each test takes a fresh clock reading, so the two tests compare different moments. With
        // timeA = 1000, a second read of 1000 fails the "<" test, and a third read of 1001 then
        // fails "==", so the forward message prints.
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder2() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new mutable Date set to the current time to the millisecond, so changing
     * one returned value never affects another.
     */
    public Date getCurrentDate8() {
        return new Date();
    }

    public void checkTimeOrder3() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so null or empty is fine. The method writes Hello and a line separator
     * to standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public Date getCurrentDate1() {
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    public Date getCurrentDate9() {
        return new Date();
    }

    public void spinDelay3() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void spinDelay4() {
        for (int index = 0; index < 10; index++) {

        }
    }
}
