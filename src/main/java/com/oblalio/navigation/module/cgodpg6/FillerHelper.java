/*
 * Plain class with no fields and no Android types, holding public methods that never call each
 * other. Static methods ignore their array and print a greeting. Instance methods run empty
 * ten-step loops, print one of three messages by comparing clock readings, return new Date objects
 * for the current instant, or always throw a RuntimeException around a checked Exception. Nothing
 * is shared, so calls can come in any order.
 */
package com.oblalio.navigation.module.cgodpg6;

import java.util.Date;

public class FillerHelper {

    /**
     * Writes Hello and a line separator to standard output whatever args holds, including null.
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

    public static void printHelloFourth(String[] args) {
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
     * Runs an empty body ten times, with i from 0 to 9, then returns.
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
        // The next line compares this reading with a second one; if the second is not smaller, the
        // else-if compares it with a third.
        long time = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be adjusted, so the backward
        // branch can be reached. When both later reads land in the same millisecond as time, the
        // stood-still line prints.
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

    /**
     * A new Date holding the millisecond of this call; callers get their own object each time.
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
     * Throws every time: the Exception raised inside the try goes straight to the catch and leaves
     * as an unchecked RuntimeException with that Exception as its cause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers that need the text Failed must read getCause().getMessage(), because the
            // wrapper's own message is the cause's toString().
            throw new RuntimeException(e);
        }
    }
}
