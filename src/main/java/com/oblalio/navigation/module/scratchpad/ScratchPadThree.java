/*
 * Provides standalone methods sharing no fields, usable in any order. Six static greeters print a
 * fixed line, and eight time checks take three wall-clock reads and print one of three verdicts.
 * Seven date getters each return a new Date, four failure methods always throw a RuntimeException
 * around a checked Exception, and five idle loops count to ten doing nothing. None reads input or
 * calls another method here.
 */
package com.oblalio.navigation.module.scratchpad;

import java.util.Date;

public class ScratchPadThree {

    public static void printGreeting1(String[] args) {
        // args is never read, so callers may pass null or an empty array; output is Hello followed
        // by the line separator.
        System.out.println("Hello");
    }

    /**
     * It will print "Hello" to the console screen. Jolly good.
     */
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * It will print "Hello" to the console screen. Jolly good.
     */
    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * It will print "Hello" to the console screen. Jolly good.
     */
    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * It will print "Hello" to the console screen. Jolly good.
     */
    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * It will print "Hello" to the console screen. Jolly good.
     */
    public static void printGreeting6(String[] args) {
        // Same single-line output as the other greeters; as a static method it needs no instance.
        System.out.println("Hello");
    }

    public void checkTimeDirection1() {
        // Anchor read of the clock; each branch test below reads it again instead of reusing a
        // single value.
        long past = System.currentTimeMillis();
        // Holds only when the system clock was set back after past was taken, since
        // currentTimeMillis tracks wall time.
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            // Example: past 2000, second read 2000 fails the first test, third read 2001 fails the
            // equality, so this line prints.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty curly brackets is correct here.
     */
    public void idleLoop1() {
        // Ten passes, i from 0 to 9, with no body and no state outside the loop, so the call
        // returns with no effect.
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }

    public void checkTimeDirection2() {
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure1() {
        try {
            // Caught just below, so this checked Exception never leaves the method and no throws
            // clause is required.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Callers get a RuntimeException whose getCause() is the Exception and whose message
            // is the cause's toString, java.lang.Exception: Failed.
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentDate1() {
        // Each call allocates a new Date at the current millisecond, so callers may change it
        // without affecting other calls.
        return new Date();
    }

    public void checkTimeDirection3() {
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkTimeDirection4() {
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            // Reached when the second read is not below past and the third equals it, for example
            // all three reads 2000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection5() {
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty curly brackets is correct here.
     */
    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }

    /**
     * The empty curly brackets is correct here.
     */
    public void idleLoop3() {
        // The bound is exclusive, so i takes 0 through 9: ten empty passes.
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }

    public void checkTimeDirection6() {
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty curly brackets is correct here.
     */
    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public void checkTimeDirection7() {
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection8() {
        long past = System.currentTimeMillis();
        // Only one message prints per call because the three tests form a single if-else chain.
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    /**
     * The empty curly brackets is correct here.
     */
    public void idleLoop5() {
        // Nothing leaves the loop, so repeated or concurrent calls share no state.
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }

    public Date getCurrentDate7() {
        // A fresh Date per call, so two calls never return the same object even within one
        // millisecond.
        return new Date();
    }
}
