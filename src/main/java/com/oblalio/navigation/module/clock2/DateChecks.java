/*
 * Holds check routines that share no fields, so any method may be called in any order. Seven
 * static methods print a fixed greeting. The instance methods fall into four repeated kinds:
 * comparing successive wall-clock readings and printing the outcome, returning a new Date for the
 * current instant, turning a checked exception into an unchecked one, and running an empty
 * ten-step loop. No method takes input that affects its result, so each kind behaves the same
 * wherever it is called.
 */
package com.oblalio.navigation.module.clock2;

import java.util.Date;

public class DateChecks {

    /**
     * The args array is ignored, so null or empty input is accepted, and the only effect is a line
     * reading Hello on System.out.
     */
    public static void sayCheck(String[] args) {
        System.out.println("Hello");
    }

    public static void printCheck(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCheck(String[] args) {
        System.out.println("Hello");
    }

    public static void showCheck(String[] args) {
        System.out.println("Hello");
    }

    public static void displayCheck(String[] args) {
        System.out.println("Hello");
    }

    public static void logCheck(String[] args) {
        System.out.println("Hello");
    }

    public static void announceCheck(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set when the constructor runs; two calls in the same millisecond give
     * equal but distinct objects.
     */
    public Date getCheckDate() {
        return new Date();
    }

    /**
     * Throwing inside the try and catching at once turns the checked Exception into an unchecked
     * RuntimeException, with the original as its cause. This lets the method leave out a throws
     * clause, and it cannot complete normally.
     */
    public void throwCheckFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Exactly one branch prints per call. The less-than branch fires when the wall clock is set
     * back between reads. The equal branch fires when a later read still matches start, which is
     * common because the value only changes once per millisecond. Example: start 500, second read
     * 500 and third read 500 prints Time stood still.
     */
    public void checkCheckTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The counter is local and the body is empty, so the loop leaves nothing behind once it ends.
     */
    public void spinCheckLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void compareCheckTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyCheckFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseCheckFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date fetchCheckDate() {
        return new Date();
    }

    public void raiseCheckError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void forceCheckFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Up to three separate clock reads happen before a branch is chosen, so the message reflects
     * whichever read decided it, not a single snapshot. Example: start 500 and a second read of
     * 499 prints Time travelling before any third read occurs.
     */
    public void testCheckOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCheckStamp() {
        return new Date();
    }

    public Date obtainCheckDate() {
        return new Date();
    }

    public void inspectCheckClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date queryCheckDate() {
        return new Date();
    }

    public void wrapCheckFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countCheckTicks() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void validateCheckTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentCheckDate() {
        return new Date();
    }

    public void monitorCheckTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void trackCheckTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowCheckFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations with an empty body and no return value, as in the other loops of this class.
     */
    public void runCheckCount() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
