/*
 * Contains clock and exception probes without any fields, so each method works only from the
 * system clock or its own locals. Static sayHello variants print Hello; instance methods return a
 * new Date, run a ten-pass empty loop, turn a thrown checked Exception into a RuntimeException, or
 * compare later currentTimeMillis readings against a saved one and print a message for backwards,
 * equal or forward time. The checkTimeFlow variants have identical bodies, so a change to that
 * logic has to be made in each of them.
 */
package com.zenvinex.module.timing2;

import java.util.Date;

public class TimeProbeThree {
    /**
     * Prints Hello without reading args, so a null argument gives the same output.
     */
    public static void sayHello(String[] args) {
                System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public void spinIdle() {
        // Loop counter is local and the body empty; ten passes leave no observable state.
        for(int i = 0;i<10;i++) {

        }
    }

    public void checkTimeFlow() {
        // Saved reading; the tests below compare fresh calls against it instead of one shared
        // second value.
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            // Only reachable if the wall clock moved backward between the first two calls.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            // Printed when the third reading still equals before, for example before 2000, second
            // read 2000, third read 2000.
            System.out.println("Time stood still!");
        } else {
            // Covers the rest: the second read was not lower and the third differs from before.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinIdleAgain() {
        for(int i = 0;i<10;i++) {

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

    public void throwWrapped() {
        try {
            // Thrown only to be caught on the next lines; the catch always rethrows, so no path
            // returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdleTwice() {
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

    public void spinIdleThrice() {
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

    public void checkTimeFlowSoftly() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinIdleLoudly() {
        for(int i = 0;i<10;i++) {

        }
    }

    public void throwWrappedThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date currentDate() {
        // A new Date per call, set to the current millisecond; it is not cached, so repeated calls
        // give separate objects.
        return new java.util.Date();
    }

    public void checkTimeFlowQuietly() {
        // Same three-way clock check as checkTimeFlow, each condition making its own
        // currentTimeMillis call.
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateAgain() {
        return new Date();
    }

    public void throwWrappedLoudly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTwice() {
        return new Date();
    }

    public void throwWrappedSoftly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThrice() {
        return new Date();
    }

    public void checkTimeFlowOnce() {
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
        // Ten empty iterations as in spinIdle; the counter i is not visible outside the loop.
        for(int i = 0;i<10;i++) {

        }
    }

    public void checkTimeFlowLastly() {
        // Up to three clock reads happen here; if the clock moves between the second and third,
        // the equality branch is skipped.
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlowFinally() {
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
            // The cause keeps the original message Failed, while the wrapper's message is
            // java.lang.Exception: Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows on every call, so a caller that expects a normal return must catch
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
