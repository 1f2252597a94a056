/*
 * Bundles static methods that print Hello with instance methods that spin empty loops, throw a
 * RuntimeException wrapping a checked Exception, or return a new Date. Other methods read the
 * clock two or three times and print whether time went back, stood still or moved on. No fields
 * exist, so calls are independent and their order does not matter.
 */
package com.example.navigation.module.samples;

public class GreetingSamples {

    /**
     * args is never read, so each call simply emits one Hello line on standard output whatever
     * array is passed.
     */
    public static void sayHelloSeventh(String[] args) { System.out.println("Hello"); }
    public static void sayHelloEighth(String[] args) { System.out.println("Hello"); }
    public static void sayHelloNinth(String[] args) { System.out.println("Hello"); }
    public static void sayHelloTenth(String[] args) { System.out.println("Hello"); }
    public static void sayHelloEleventh(String[] args) { System.out.println("Hello"); }
    public static void sayHelloTwelfth(String[] args) { System.out.println("Hello"); }
    public void idleLoopSixteen() { for (int i = 0; i < 10; i++) { } }
    public void idleLoopSeventeen() { for (int i = 0; i < 10; i++) { } }
    /**
     * Every call throws; the RuntimeException carries the caught Exception as its cause, keeping
     * its Failed message for stack traces.
     */
    public void rethrowWrappedFifteen() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void rethrowWrappedSixteen() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Returns a fresh Date per call, set to the current millisecond, so results from separate
     * calls are separate objects.
     */
    public java.util.Date currentDateThirteen() { return new java.util.Date(); }
    public void rethrowWrappedSeventeen() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    
    public void checkClockTen() {
        // Holds the first of up to three clock readings; the if and the else-if each take their
        // own, so a call reads the clock two or three times.
        long t = System.currentTimeMillis();
        
        // Example: t is 7000 and the next read gives 6990 after a backwards clock adjustment, so
        // this line prints and the else-if read never happens.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Counts i from 0 to 9 with no body, then returns without producing output.
     */
    public void idleLoopEighteen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoopNineteen() { for (int i = 0; i < 10; i++) { } }
    public java.util.Date currentDateFourteen() { return new java.util.Date(); }
    public void rethrowWrappedEighteen() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    
    public java.util.Date currentDateFifteen() {
        return new java.util.Date();
    }
    
    public void checkClockEleven() {
        long startTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkClockTwelve() {
        long timestamp = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public java.util.Date currentDateSixteen() { return new java.util.Date(); }
    
    public void checkClockThirteen() {
        long ts = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public java.util.Date currentDateSeventeen() {
        return new java.util.Date();
    }
    
    public void idleLoopTwenty() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public java.util.Date currentDateEighteen() { return new java.util.Date(); }
    
    public void idleLoopTwentyOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockFourteen() {
        long ix1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < ix1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ix1) {
            // Printed only when the second re-read equals ix1 exactly; a one-millisecond advance
            // sends control to the else branch instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void idleLoopTwentyTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public java.util.Date currentDateNineteen() {
        return new java.util.Date();
    }
    
    public void idleLoopTwentyThree() {
        // Ends after ten empty iterations, leaving no trace beyond the call itself.
        for (int i = 0; i < 10; i++) {
        }
    }
}
