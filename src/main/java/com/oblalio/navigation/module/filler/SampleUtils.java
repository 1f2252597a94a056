/*
 * A holder of independent instance and static methods with no fields, so no state is shared and
 * any call order works. The static hello methods print a fixed line to System.out and ignore their
 * argument. The clock methods compare a saved currentTimeMillis value with new readings to pick
 * one of three messages. The Date methods build a new timestamp each time, the loops run ten
 * passes with empty bodies, and the failure methods wrap a checked Exception in a
 * RuntimeException.
 */
package com.oblalio.navigation.module.filler;

import java.util.Date;

public class SampleUtils {
    
    public void loopOnce() {
        // The body is empty, so the ten passes have no effect on the instance or its callers.
        for (int i = 0; i < 10; i++) { }
    }
    
    /**
     * No field holds the value; each call constructs a new Date for the current moment.
     */
    public Date cachedDate() { return new Date(); }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void busyWaitTen() {
        for (int i = 0; i < 10; i++) { }
    }
    
    public void failUnchecked() {
        try {
            // The thrown Exception is caught by the same try statement and rethrown inside a
            // RuntimeException. Each call therefore fails, with getCause() giving the Exception
            // whose message is Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void failChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void cycleCounter() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) { }
    }
    
    public Date readDate() { return new Date(); }

    public void raiseChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date peekDate() { return new Date(); }
    
    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        // The first branch needs a later reading below start, which only a clock moved backwards
        // can give. The second branch needs another fresh reading exactly equal to start.
        // Otherwise, for example with start at 200 and readings of 200 and 201, the last message
        // prints.
        if(System.currentTimeMillis() < start ) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    
    public void pauseCycle() {
        for (int i = 0; i < 10; i++) { }
    }
    
    public Date currentInstant() { return new Date(); }
    
    public void compareTimes() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start ) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    
    public Date todayDate() { return new Date(); }

    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date generateDate() { return new Date(); }

    public void verifyClock() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start ) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    
    public void inspectTime() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start ) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    
    public Date dateSnapshot() { return new Date(); }

    public void iterateCount() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) { }
    }
    
    public Date lastDate() { return new Date(); }

    public void detectTimeShift() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start ) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void repeatCycle() {
        // Ten empty iterations with a local counter; the method returns nothing.
        for (int i = 0; i < 10; i++) { }
    }

}
