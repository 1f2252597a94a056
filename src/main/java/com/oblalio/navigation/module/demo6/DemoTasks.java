/*
 * Holds independent demo routines with no fields and no calls between them, so each can be used
 * alone. The static greetings print the same word whatever argument they get. The instance methods
 * either idle through a ten-step empty loop, hand back a new Date, turn a checked exception into
 * an unchecked one, or read the clock more than once and report whether time went backward, stood
 * still or moved forward.
 */
package com.oblalio.navigation.module.demo6;

import java.util.Date;

public class DemoTasks {
    /**
     * args is unused, so passing null does not fail; each sayHello here prints the same single
     * line to standard output.
     */
    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The throw and catch sit in the same block, so the try always fails; the RuntimeException
     * carries the original Exception as its cause, and callers need not declare or catch a checked
     * type.
     */
    public void throwError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }

    }

    /**
     * The loop variable is used only to count ten passes; the method has no effect that a caller
     * can observe.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void spinLoop2() {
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

    /**
     * The method takes three separate clock readings: startTime, then one in each condition it
     * reaches. The equality test reads the clock again, so it can see a later value than the first
     * test saw.
     */
    public void checkTimeDirection1() {
        long startTime = System.currentTimeMillis();
        // Only a backward clock change, for example the system time being set earlier between the
        // reads, makes this true.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // This prints when the readings in startTime and the equality test share one
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            // This runs when the equality check's reading is later than startTime, for example
            // startTime 500 and a reread of 502.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            // do nothing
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

    public void throwError3() {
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

    public void throwError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }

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

    /**
     * A new Date is created per call, so two calls return distinct objects even when their times
     * match to the millisecond.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public Date getCurrentDate2() {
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

    public Date getCurrentDate3() {
        return new Date();
    }

    public void checkTimeDirection7() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Like spinLoop1, this has ten empty passes and no side effect.
     */
    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * This prints one of the three messages, as checkTimeDirection1 does; which one depends only
     * on the clock readings at call time.
     */
    public void checkTimeDirection8() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
