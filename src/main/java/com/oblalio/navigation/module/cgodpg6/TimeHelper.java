/*
 * Bundles methods that keep no state of their own: static printers of Hello, getters returning
 * Date objects built at call time, empty ten-iteration loops, checks that classify how the clock
 * moved between successive reads, and methods that always end in an unchecked exception. With no
 * fields, instances are interchangeable and calls may come in any order.
 */
package com.oblalio.navigation.module.cgodpg6;

import java.util.Date;

public class TimeHelper {
    /**
     * Prints Hello and a line separator to System.out; the args parameter is not used, so its
     * contents, including null, make no difference.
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

    /**
     * Each result is built from System.currentTimeMillis() at construction; since Date is mutable
     * and a new one is made per call, changes a caller makes never reach other callers.
     */
    public Date getCurrentDate1() {
        return new Date();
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

    public Date getCurrentDate6() {
        return new Date();
    }
    
    public void countToTen1() {
        // Ten iterations with i from 0 to 9; the body is empty, so the method ends with no state
        // changed.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeFlow1() {
        // The baseline is read once; every comparison below takes its own fresh reading, so up to
        // three clock reads occur per call.
        final long currentTime = System.currentTimeMillis();
        // Reachable only if the wall clock is adjusted backwards between the two reads, since
        // currentTimeMillis reflects system time rather than a monotonic counter.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            // Reached when the second read was not earlier and the third read equals the baseline,
            // e.g. baseline 7000 with reads 7000 and 7000; reads 7000 then 7001 fall through to
            // the else branch instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow2() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow3() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow4() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow5() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow6() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow7() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow8() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure1() {
        // The checked Exception is caught right here, so the method needs no throws clause; its
        // only outcome is the RuntimeException below.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original as getCause(), and the wrapper's message is the cause's
            // toString, java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure5() {
        try {
            // As in the other methods of this group, the throw is immediately caught and rethrown
            // wrapped, so every call ends in a RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
