/*
 * A stateless class of independent routines with no fields and no required call order. Static
 * notice methods print a fixed greeting to standard output and never look at their String array.
 * The clock methods save a start reading from System.currentTimeMillis, take further readings in
 * their conditions, and print one of three lines saying whether time went back, stood still or
 * moved on. Other methods return a new Date, run ten-pass loops with empty bodies, or throw a
 * checked Exception that is caught and rethrown as a RuntimeException.
 */
package com.oblalio.navigation.module.filler;

import java.util.Date;

public class SampleRoutines {
    
    /**
     * The args parameter is never used, so any value, including null, prints the same Hello line.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    
    public void scanRange() {
        // The loop index runs from 0 to 9 and the body is empty, so the method returns with no
        // visible effect.
        for (int i = 0; i < 10; i++) { }
    }
    
    public void rethrowError() {
        try {
            // The catch block wraps rather than handles, so control never reaches the end of the
            // method normally. The caller receives a RuntimeException carrying the original
            // Exception with the message Failed as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Each call returns a new Date holding the milliseconds at construction.
     */
    public Date buildDate() { return new Date(); }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    public void evaluateClock() {
        long start = System.currentTimeMillis();
        // Two readings can follow start. With start at 5000, a first read of 4999 after a clock
        // set-back prints the first message. Reads of 5000 and then 5000 print the second. Reads
        // of 5000 and then 5001 fall through to the third.
        if(System.currentTimeMillis() < start ) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void logNotice(String[] args) {
        System.out.println("Hello");
    }
    
    public void crashWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void loopBurst() {
        for (int i = 0; i < 10; i++) { }
    }

    public void benchClock() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start ) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    
    public Date freshDate() { return new Date(); }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public Date acquireDate() { return new Date(); }
    
    public void observeTime() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start ) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void writeNotice(String[] args) {
        System.out.println("Hello");
    }
    
    public void probeClock() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start ) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void runCounter() {
        for (int i = 0; i < 10; i++) { }
    }

    public void explodeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitNotice(String[] args) {
        System.out.println("Hello");
    }

    public void rethrowChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void monitorClock() {
        long start = System.currentTimeMillis();
        // Because the if condition and the else-if condition read the clock at different moments,
        // which message prints depends on timing and cannot be fixed by the caller.
        if(System.currentTimeMillis() < start ) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void ringCount() {
        for (int i = 0; i < 10; i++) { }
    }
    
    public void assessClock() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start ) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    
    public void wrapError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceNotice(String[] args) {
        System.out.println("Hello");
    }
    
    public void abortChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwBoundary() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // As in the other wrapping methods, the checked Exception becomes the cause of an
            // unchecked one, so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    public void reviewClock() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start ) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    
    public void faultError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every path through this method ends in a RuntimeException; nothing after the try
            // statement would run.
            throw new RuntimeException(e);
        }
    }
    
    public void sampleClock() {
        long start = System.currentTimeMillis();
        // When both readings equal start, the middle message prints; any later tick selects the
        // last one.
        if(System.currentTimeMillis() < start ) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

}
