/*
 * Holds the same kinds of standalone helpers: wrapped throws, empty timing loops, clock-order
 * checks, fresh Date values and greeting printers. There are no fields, and no method reaches
 * another, so nothing is shared between calls and no call order is required. Each method depends
 * only on the system clock or standard output, and each can be called alone.
 */
package com.oblalio.navigation.module.clockdemo;

import java.util.Date;

public class DummyTasks {
    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with message
     * "Failed". Code after a call to it in the same block is never reached.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance; the args array is ignored entirely.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a Date built from System.currentTimeMillis() at the moment of the call. Two calls
     * within the same millisecond give equal but distinct objects.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public void checkTimeOrder1() {
        // System.currentTimeMillis() follows the wall clock, which the system may set backward.
        // That is the only way the first branch can be taken.
        long timeA = System.currentTimeMillis();
        // The "<" test and the "==" test each read the clock again, so exactly one message prints,
        // but the one chosen depends on two separate readings.
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    /**
     * The counter runs ten empty iterations and is then discarded. The time this takes is not
     * fixed.
     */
    public void spinDelay1() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public void spinDelay2() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void spinDelay3() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void spinDelay4() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void spinDelay5() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void spinDelay6() {
        for (int index = 0; index < 10; index++) {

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

    public Date getCurrentDate6() {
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

    public void spinDelay7() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public void spinDelay8() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public void spinDelay9() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public void spinDelay10() {
        for (int index = 0; index < 10; index++) {

        }
    }

    /**
     * Same three-way check as the other clock-order methods. Its output goes to System.out and
     * nothing is returned.
     */
    public void checkTimeOrder4() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same fixed text as every other printHello method; the number in the name makes no
     * difference to the output.
     */
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }
}
