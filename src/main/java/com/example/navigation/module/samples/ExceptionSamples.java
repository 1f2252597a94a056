/*
 * Provides static Hello printers and instance methods that wrap a checked exception in a
 * RuntimeException, return new Date objects, loop without effect, or classify the clock's movement
 * and print the result. With no fields, the methods share nothing and can be called in any order.
 * The throwing methods end every call with an unchecked exception, so callers that continue
 * afterwards must catch it.
 */
package com.example.navigation.module.samples;

public class ExceptionSamples {
    
    /**
     * These static printers do not read args, so any array, including null, gives the same single
     * Hello line.
     */
    public static void sayHelloTwentieth(String[] args) { System.out.println("Hello"); }
    public static void sayHelloTwentyFirst(String[] args) { System.out.println("Hello"); }
    public static void sayHelloTwentySecond(String[] args) { System.out.println("Hello"); }
    public static void sayHelloTwentyThird(String[] args) { System.out.println("Hello"); }
    public static void sayHelloTwentyFourth(String[] args) { System.out.println("Hello"); }
    public static void sayHelloTwentyFifth(String[] args) { System.out.println("Hello"); }
    public static void sayHelloTwentySixth(String[] args) { System.out.println("Hello"); }
    /**
     * Always throws: the catch wraps the local Exception with message Failed as the cause of a
     * RuntimeException, so callers need not declare or catch a checked type.
     */
    public void rethrowWrappedTwentyTwo() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Creates the Date at call time; the returned object is new and mutable.
     */
    public java.util.Date currentDateTwentySeven() { return new java.util.Date(); }
    public void rethrowWrappedTwentyThree() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void idleLoopTwentyEight() { for (int i = 0; i < 10; i++) { } }
    
    public java.util.Date currentDateTwentyEight() {
        return new java.util.Date();
    }
    
    public void idleLoopTwentyNine() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void idleLoopThirty() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void rethrowWrappedTwentyFour() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void idleLoopThirtyOne() { for (int i = 0; i < 10; i++) { } }

    public void checkClockTwentyFive() {
        // This is the reference reading for the checks below; each check reads the clock anew
        // rather than comparing one shared later sample.
        long ts = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowWrappedTwentyFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrappedTwentySix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date currentDateTwentyNine() {
        return new java.util.Date();
    }

    public void idleLoopThirtyTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopThirtyThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockTwentySix() {
        long timestamp = System.currentTimeMillis();
        
        // Check if time has moved backwards or stayed the same
        if (System.currentTimeMillis() < timestamp) {
            // Reached when the first fresh read is below timestamp, for example timestamp 2000 and
            // a read of 1999 after the wall clock was set back.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            // This line needs the first fresh read not to be below timestamp and the second to
            // equal it exactly, for example 2000, 2000, 2000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date currentDateThirty() {
        return new java.util.Date();
    }

    public void idleLoopThirtyFour() {
        // The loop changes only its local counter, so the method returns with the object
        // unchanged.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void rethrowWrappedTwentySeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopThirtyFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void rethrowWrappedTwentyEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTwentySeven() {
        long ts = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever neither test matched, including when the second fresh read falls
            // below ts after a clock change between reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopThirtySix() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
