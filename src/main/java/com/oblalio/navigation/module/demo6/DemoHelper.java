/*
 * Holds stand-alone demo methods that share no fields and never call one another, so they need no
 * setup and can be called in any order. The static greeting methods ignore their argument and
 * print a fixed line to standard output. The instance methods each do one of four things: run a
 * short empty loop, return a new Date, wrap and rethrow a checked exception, or compare clock
 * readings and print which way time seemed to move.
 */
package com.oblalio.navigation.module.demo6;

import java.util.Date;

public class DemoHelper {

    /**
     * The args parameter is never read, so null, an empty array or any contents give the same
     * output; every sayHello method in this class works this way.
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

    /**
     * Counts i from 0 through 9 with an empty body, so the call changes no state, prints nothing
     * and returns after ten passes; spinLoop2 through spinLoop6 do the same.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so no throws clause is needed; callers find the "Failed" message on
     * getCause().
     */
    public void throwError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }

    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void throwError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }

    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Each call builds a new Date holding the clock time at that moment, so a caller can change
     * the returned object without affecting later calls.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public void throwError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }

    }

    public void throwError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }

    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void throwError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }

    }

    /**
     * startTime is the first clock reading, and each condition below takes its own fresh reading.
     * For example, with startTime 1000, a first recheck of 1000 skips the backward branch; if the
     * second recheck returns 1001, equality fails and the forward message prints.
     */
    public void checkTimeDirection1() {
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch runs only if the system time is
        // set back between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }

    }

    public void checkTimeDirection3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public void checkTimeDirection4() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public void checkTimeDirection5() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection6() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }

    }

    /**
     * Like throwError1, this always ends with an unchecked RuntimeException wrapping a "Failed"
     * Exception.
     */
    public void throwError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }

    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}
