/*
 * Groups independent instance methods that read the system clock, spin empty loops, build Date
 * objects or throw a wrapped exception, along with a static method that prints a greeting. The
 * class declares no fields, so no state passes between methods, and they may be called in any
 * order on any instance. The clock checks write to standard output, choosing their line by
 * comparing a saved millisecond reading against fresh readings.
 */
package com.example.navigation.module.samples;

public class ClockChecks {

    /**
     * Ignores args entirely, so a null or empty array changes nothing; it only writes the line
     * Hello to standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockOne() {
        // Saves a wall-clock reading in milliseconds; each test below calls currentTimeMillis
        // again instead of reusing one later reading, so the two comparisons may see different
        // values.
        long start = System.currentTimeMillis();
        
        // currentTimeMillis follows the adjustable wall clock and is not monotonic, so this
        // less-than test can hold only if the clock was set back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Example: start is 1000 and the first re-read returns 1000, so the less-than test
            // fails; the second re-read returns 1001 because a millisecond passed, so the equality
            // fails too and control lands here.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The body is empty, so the loop just counts i from 0 to 9 and returns with no output or state
     * change.
     */
    public void idleLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public java.util.Date currentDateSix() {
        // Each call builds a fresh mutable Date holding the current time in milliseconds, so one
        // caller changing its result does not affect another's.
        return new java.util.Date();
    }

    public void rethrowWrappedNine() {
        try {
            // The checked Exception is thrown and caught in the same method, so it never escapes
            // unwrapped and callers need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Keeps the original as the cause, so a stack trace shows the message Failed under the
            // RuntimeException; every call ends here by throwing.
            throw new RuntimeException(e);
        }
    }

    public void idleLoopEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void rethrowWrappedTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTwo() {
        long ts = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date currentDateSeven() {
        return new java.util.Date();
    }

    public void checkClockThree() {
        long time = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFour() {
        long timestamp = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFive() {
        long tt = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < tt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date currentDateEight() {
        return new java.util.Date();
    }

    public void rethrowWrappedEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSix() {
        long ts = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSeven() {
        long ts = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public java.util.Date currentDateNine() { return new java.util.Date(); }
    public java.util.Date currentDateTen() { return new java.util.Date(); }
    public void idleLoopTwelve() { for (int i = 0; i < 10; i++) { } }
    /**
     * Same wrap-and-throw pattern on one line; because it throws on every call, code after a call
     * to it is reached only through a catch.
     */
    public void rethrowWrappedTwelve() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public java.util.Date currentDateEleven() { return new java.util.Date(); }
    
    public void idleLoopThirteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void rethrowWrappedThirteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockEight() {
        long startTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopFourteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void rethrowWrappedFourteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockNine() {
        long ts = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date currentDateTwelve() {
        return new java.util.Date();
    }

    /**
     * Like the other idle loops, it exits after ten iterations and leaves the instance unchanged.
     */
    public void idleLoopFifteen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
