/*
 * Groups stand-alone clock and exception probes with no fields and no calls between methods:
 * static sayHello variants print a greeting, while instance methods return a new Date, spin an
 * empty ten-step loop, rethrow a checked exception as unchecked, or compare currentTimeMillis
 * readings and report the result on standard output. Because nothing is stored, results depend
 * only on the clock at call time, and any call order works.
 */
package com.zenvinex.module.timing2;

import java.util.Date;

public class TimeProbeFour {
    /**
     * args is ignored, so any array, including null, prints the same single Hello line.
     */
    public static void sayHello(String[] args) {
                System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLoudly(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSoftly(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a freshly built Date each time, so two calls a millisecond apart give distinct
     * instances with different getTime values.
     */
    public java.util.Date currentDate() {
        return new java.util.Date();
    }

    public Date currentDateAgain() {
        return new Date();
    }

    public void spinIdle() {
        // Ten iterations, i from 0 through 9, with nothing in the body and no return value.
        for(int i = 0;i<10;i++) {

        }
    }

    public Date currentDateTwice() {
        return new Date();
    }

    public Date currentDateThrice() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            // Throwing inside try only to catch it directly means this method always ends with a
            // RuntimeException; the wrapped Exception stays reachable via getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateLoudly() {
        return new Date();
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSoftly() {
        return new Date();
    }

    public void checkTimeFlow() {
        // before is taken first; the branches then read the clock again, up to twice more.
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            // Printed only when wall-clock time went backwards between reads, for example after a
            // system clock adjustment.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            // Needs the third reading to equal before, which happens when those reads fall in the
            // same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Also reached when the second read equalled before but the third had advanced.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlowAgain() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinIdleAgain() {
        for(int i = 0;i<10;i++) {

        }
    }

    public Date currentDateQuietly() {
        return new Date();
    }

    public void spinIdleTwice() {
        for(int i = 0;i<10;i++) {

        }
    }

    public Date currentDateOnce() {
        return new Date();
    }

    public void spinIdleThrice() {
        for(int i = 0;i<10;i++) {

        }
    }

    public void spinIdleLoudly() {
        for(int i = 0;i<10;i++) {

        }
    }

    public void spinIdleSoftly() {
        for(int i = 0;i<10;i++) {

        }
    }

    public void checkTimeFlowTwice() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdleQuietly() {
        for(int i = 0;i<10;i++) {

        }
    }

    public void checkTimeFlowThrice() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlowLoudly() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping with RuntimeException(e) sets the message to e.toString(), here
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }
}
