/*
 * A plain class with no fields, so its methods keep no state between calls and can run in any
 * order. Each static banner method ignores its arguments and prints one fixed line to System.out.
 * Each clock method saves one currentTimeMillis value and compares it with later readings to pick
 * one of three messages. The loop methods run ten empty passes, the Date methods hand back a new
 * current timestamp, and the failure methods turn a checked Exception into a RuntimeException that
 * propagates to the caller.
 */
package com.oblalio.navigation.module.filler;

import java.util.Date;

public class SampleChecks {
    
    /**
     * The argument is ignored, so a null array is accepted; the output is the same line on every
     * call.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public void compareClockSkew() {
        long start = System.currentTimeMillis();
        // The if and the else-if each read the clock again instead of reusing one value. If the
        // millisecond ticks between those two reads, the equality branch is skipped even when the
        // first read matched start.
        if(System.currentTimeMillis() < start ) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }
    
    public void checkTimeSkew() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start ) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    
    public void loopSteps() {
        // Ten iterations with an empty body; nothing is computed or returned.
        for (int i = 0; i < 10; i++) { }
    }

    public static void logBanner(String[] args) {
        System.out.println("Hello");
    }
    
    public void failOnce() {
        try {
            // Wrapping keeps the checked Exception reachable through getCause(). Callers must
            // expect a RuntimeException from every call, because the try block always throws.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void countLaps() {
        for (int i = 0; i < 10; i++) { }
    }
    
    /**
     * A new Date is made per call, so two calls in the same millisecond give equal but distinct
     * objects.
     */
    public Date captureDate() { return new Date(); }
    
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }
    
    public void auditClock() {
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards. Only then can a
        // later reading fall below start and select the first message.
        if(System.currentTimeMillis() < start ) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    
    public Date stampDate() { return new Date(); }
    
    public Date recordDate() { return new Date(); }
    
    public void spinBurst() {
        for (int i = 0; i < 10; i++) { }
    }

    public static void writeBanner(String[] args) {
        System.out.println("Hello");
    }
    
    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void gaugeClock() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start ) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void runTally() {
        for (int i = 0; i < 10; i++) { }
    }

    public Date makeStamp() { return new Date(); }
    
    public void pulseLoop() {
        for (int i = 0; i < 10; i++) { }
    }
    
    public void validateClock() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start ) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void throwChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date tickDate() { return new Date(); }
    
    public void verifyTimeOrder() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start ) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectClockOrder() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start ) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void stepLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Returns the time of this call, not a stored value.
     */
    public Date issueDate() { return new Date(); }

}
