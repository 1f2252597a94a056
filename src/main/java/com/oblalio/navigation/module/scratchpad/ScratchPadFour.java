/*
 * Holds stateless helper methods with no fields, so calls may come in any order and from any
 * instance. Static greeters print a fixed line, and time probes compare successive wall-clock
 * reads and report which way time moved. Date getters return a fresh Date, failure methods always
 * throw an unchecked exception wrapping a checked one, and idle loops count to ten with no effect.
 * No method calls another.
 */
package com.oblalio.navigation.module.scratchpad;

import java.util.Date;

public class ScratchPadFour {

    public static void printGreeting1(String[] args) {
        // println appends the line separator, so each call adds exactly one line; args is never
        // read, so null works too.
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
     * The empty curly brackets is correct here.
     */
    public void idleLoop1() {
        // Ten passes, i from 0 to 9; nothing outside the loop is touched, so the call has no
        // effect beyond the time spent.
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }

    public void checkTimeDirection1() {
        // past is the first of three clock reads; each comparison below takes its own fresh read
        // instead of reusing one value.
        long past = System.currentTimeMillis();
        // True only if the wall clock was set back between reads, since currentTimeMillis follows
        // system time and is not monotonic.
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            // Example: past 1000, second read 1000 fails the first test, third read 1001 fails the
            // equality, so this prints although the second read saw no change.
            System.out.println("Ok, time still moving forward");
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

    public Date getCurrentDate1() {
        // A new Date per call, set to the current millisecond, so callers may mutate it without
        // affecting later calls.
        return new Date();
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public void throwFailure1() {
        try {
            // Caught immediately below, so the method never completes normally and callers need no
            // throws clause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The wrapper keeps the Exception as its cause and takes the cause's toString,
            // java.lang.Exception: Failed, as its own message.
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public void checkTimeDirection4() {
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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

    public Date getCurrentDate5() {
        return new Date();
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    /**
     * Repeats the three-read comparison of checkTimeDirection1, so exactly one of the three
     * messages prints per call.
     */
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
    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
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

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Callers catching RuntimeException reach the original via getCause(), whose
            // getMessage() is Failed.
            throw new RuntimeException(ex);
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

    public void checkTimeDirection7() {
        long past = System.currentTimeMillis();
        // Whatever the clock returns, the three outcomes are mutually exclusive because the
        // branches form one if-else chain.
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
    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The empty curly brackets is correct here.
     */
    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Loop variable i is local, so repeated or concurrent calls share nothing.
     */
    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {
            // intentional empty loop
        }
    }

    /**
     * The empty curly brackets is correct here.
     */
    public void idleLoop8() {
        // Ten empty passes, from 0 while below 10; changing the bound changes only the time spent.
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }
}
