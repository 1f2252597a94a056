/*
 * Holds static greeting printers and instance methods that compare clock readings, run empty
 * loops, create Date values or raise a wrapped exception. No fields are declared, so each method
 * works only on locals and the system clock, and none depends on another having run first.
 */
package com.example.navigation.module.samples;

public class ClockSamples {
    /**
     * Each of these static methods ignores its args array and writes Hello plus a line separator
     * to System.out.
     */
    public static void sayHelloFirst(String[] args) { System.out.println("Hello"); }
    public static void sayHelloSecond(String[] args) { System.out.println("Hello"); }
    public static void sayHelloThird(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFourth(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFifth(String[] args) { System.out.println("Hello"); }
    
    public void checkClockDirection() {
        // The saved reading anchors both comparisons, but each comparison takes its own new
        // reading, so within one call the checks are not made against a single later instant.
        long startTime = System.currentTimeMillis();
        
        // This can hold only if the wall clock is adjusted backwards between the two reads, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Example: startTime is 5000, the first re-read gives 5000 and skips the branch above,
            // and a second re-read of 5000 makes the else-if true, so this line prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Runs ten empty iterations, with i going from 0 to 9, and returns without output.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void rethrowWrapped() {
        try {
            // Throwing and catching inside the method turns the checked Exception into an
            // unchecked one for callers.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void idleLoopTwo() { for (int i = 0; i < 10; i++) { } }
    public void idleLoopThree() { for (int i = 0; i < 10; i++) { } }
    public void idleLoopFour() { for (int i = 0; i < 10; i++) { } }
    public void rethrowWrappedTwo() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void idleLoopFive() { for (int i = 0; i < 10; i++) { } }
    
    /**
     * Returns a new Date per call, so two calls in the same millisecond still give distinct
     * objects that compare equal through Date.equals.
     */
    public java.util.Date currentDate() {
        return new java.util.Date();
    }
    public void rethrowWrappedThree() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void rethrowWrappedFour() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void rethrowWrappedFive() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    
    public void checkClockDirectionTwo() {
        long ts = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public java.util.Date currentDateTwo() {
        return new java.util.Date();
    }
    public void idleLoopSix() { for (int i = 0; i < 10; i++) { } }
    public java.util.Date currentDateThree() { return new java.util.Date(); }
    public void rethrowWrappedSix() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void idleLoopSeven() { for (int i = 0; i < 10; i++) { } }
    public void rethrowWrappedSeven() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void idleLoopEight() { for (int i = 0; i < 10; i++) { } }
    public void rethrowWrappedEight() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    
    public java.util.Date currentDateFour() {
        return new java.util.Date();
    }
    
    public void checkClockDirectionThree() {
        long t = System.currentTimeMillis();
        
        // This is the same three-way check as above, using t; the else branch covers every case
        // where neither fresh reading matched its test.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkClockDirectionFour() {
        long tt = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < tt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public java.util.Date currentDateFive() {
        return new java.util.Date();
    }
}
