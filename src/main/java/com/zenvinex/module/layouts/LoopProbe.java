/*
 * Provides self-contained helpers: static methods that print Hello, instance methods that return
 * the current time as a new Date, throw a RuntimeException wrapping a checked Exception, compare
 * later clock reads with a saved one, or step through an empty ten-iteration loop. With no fields,
 * the methods share nothing and do not depend on call order.
 */
package com.zenvinex.module.layouts;

import java.util.Date;

public class LoopProbe {
    /**
     * Sends Hello plus a line separator to System.out, with the same output for every ss value,
     * including null.
     */
    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingTwo(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingThree(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingFour(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingFive(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingSix(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingSeven(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Increments i from 0 up to 10 and exits the loop when i reaches 10. The loop body is empty,
     * so nothing else happens.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Ends every call with a RuntimeException whose cause is an Exception with the message Failed,
     * so callers must catch RuntimeException to continue.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Creates and returns a new Date for the moment of the call. Because each call gets its own
     * object, changing it does not affect later results.
     */
    public Date currentDate() {
        return new Date();}
    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDateTwo() {
        return new Date();}
    public Date currentDateThree() {
        return new Date();}
    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDateFour() {
        return new Date();}
    /**
     * Stores one clock read in before and then picks one of three messages from up to two further
     * reads.
     */
    public void checkClockDirection() {
        long before = System.currentTimeMillis();
        // The system clock can step backwards, for example from 2000 to 1995, and in that case
        // this test is true.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDateFive() {
        return new Date();}
    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Has the same empty ten-step loop as spinLoop, with no effect visible to callers.
     */
    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date currentDateSix() {
        return new Date();}
    public Date currentDateSeven() {
        return new Date();}
    public void checkClockDirectionTwo() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDateEight() {
        return new Date();}
    public Date currentDateNine() {
        return new Date();}
    /**
     * Returns another fresh Date, in the same way as the other currentDate methods.
     */
    public Date currentDateTen() {
        return new Date();}
    public void checkClockDirectionThree() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Performs ten empty iterations and returns nothing.
     */
    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
