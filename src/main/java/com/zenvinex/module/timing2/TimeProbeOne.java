/*
 * Collects unrelated probes that share no fields: static greeting methods write Hello to standard
 * output, and instance methods either build a new Date, loop ten times over an empty body, wrap a
 * freshly thrown checked Exception in a RuntimeException, or compare repeated currentTimeMillis
 * calls and print whether time went back, stood still or moved on. None of the methods calls
 * another, so they can be invoked independently and in any order.
 */
package com.zenvinex.module.timing2;

import java.util.Date;

public class TimeProbeOne {
    /**
     * The String array is not consulted, so the argument has no effect on the output.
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

    public void checkTimeFlow() {
        // The first comparison reads the clock a second time; before is the only stored value.
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            // System.currentTimeMillis tracks the adjustable system clock, so a backward step
            // between reads leads here.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            // Taken whenever neither the second reading was lower nor the third equal to before;
            // for example before 500, then reads 501 and 501, prints this.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinIdle() {
        for(int i = 0;i<10;i++) {

        }
    }

    public void throwWrapped() {
        try {
            // The Exception never leaves the method unwrapped: the catch converts it, so callers
            // handle only RuntimeException, with Failed on the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdleTwice() {
        for(int i = 0;i<10;i++) {

        }
    }

    public void spinIdleThrice() {
        for(int i = 0;i<10;i++) {

        }
    }

    public void spinIdleLoudly() {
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

    public void spinIdleSoftly() {
        for(int i = 0;i<10;i++) {

        }
    }

    public void spinIdleQuietly() {
        for(int i = 0;i<10;i++) {

        }
    }

    /**
     * Each call returns a new Date rather than a shared one, so the caller can mutate the result
     * without affecting other calls.
     */
    public java.util.Date currentDate() {
        return new java.util.Date();
    }

    public void throwWrappedSoftly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void spinIdleOnce() {
        // Runs exactly ten empty passes; it changes nothing and returns nothing.
        for(int i = 0;i<10;i++) {

        }
    }

    public Date currentDateAgain() {
        return new Date();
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

    public void throwWrappedQuietly() {
        try {
            // Same unconditional throw as throwWrapped; the method cannot return normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTwice() {
        return new Date();
    }

    /**
     * Returns a new Date set to the current wall-clock millisecond.
     */
    public Date currentDateThrice() {
        return new Date();
    }

    public void spinIdleLastly() {
        // Like spinIdle, ten empty iterations with the counter local to the loop.
        for(int i = 0;i<10;i++) {

        }
    }
}
