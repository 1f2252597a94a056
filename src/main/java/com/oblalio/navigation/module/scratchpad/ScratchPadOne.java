/*
 * Collects independent methods over no shared state. Static greeters write one fixed line to
 * standard output, and time checks take three wall-clock reads and print whether time went back,
 * stood still or moved on. Date getters hand out a new Date each call, failure methods always end
 * by throwing a RuntimeException wrapping a checked Exception, and idle loops spin ten times.
 * Methods neither call each other nor depend on call order.
 */
package com.oblalio.navigation.module.scratchpad;

import java.util.Date;

public class ScratchPadOne {

    public static void printGreeting1(String[] args) {
        // The args array is ignored, so any value, null included, prints the same Hello line.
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
        // Each call writes Hello plus the line separator to System.out; repeated calls give
        // repeated lines.
        System.out.println("Hello");
    }

    public Date getCurrentDate1() {
        // Returns a distinct Date on every call holding the current time in milliseconds since the
        // epoch.
        return new Date();
    }

    public void idleLoop1() {
        // Runs i through 0 to 9 with nothing in the body, so ten passes leave no trace.
        for (int i = 0; i < 10; i++) {
            // intentional empty loop
        }
    }

    public void throwFailure1() {
        try {
            // Thrown and caught in the same method, so the checked type never escapes and no
            // throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping keeps the Exception as getCause(); the RuntimeException's message is the
            // cause's toString, java.lang.Exception: Failed.
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    /**
     * The empty curly brackets is correct here.
     */
    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }

    public void checkTimeDirection1() {
        long past = System.currentTimeMillis();
        // Compares a second, fresh clock read with past; this is true only if the system clock was
        // moved back between reads.
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            // Example: past 5000, second read 5000, third read 5001; the first test fails, the
            // equality test also fails, so this branch prints.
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

    public void checkTimeDirection3() {
        // past is captured once; the tests below re-read the clock, so they may see different
        // values from each other.
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
            // intentional empty loop
        }
    }

    public void checkTimeDirection4() {
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            // Printed when the third read still equals past, as when both later reads fall in the
            // same millisecond.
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
    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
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

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Like throwFailure1, this always throws, so any code after a call to it in the same
            // block is never reached.
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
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

    /**
     * The empty curly brackets is correct here.
     */
    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }

    /**
     * The empty curly brackets is correct here.
     */
    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }

    public Date getCurrentDate5() {
        // A fresh object each time, so two calls return different references even when the times
        // match.
        return new Date();
    }

    /**
     * The empty curly brackets is correct here.
     */
    public void idleLoop8() {
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public void checkTimeDirection7() {
        long past = System.currentTimeMillis();
        // Wall-clock time, not a monotonic source, so a clock adjustment can make this first test
        // pass.
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            // The usual outcome when a millisecond boundary passes between reading past and the
            // third read.
            System.out.println("Ok, time still moving forward");
        }
    }

}
