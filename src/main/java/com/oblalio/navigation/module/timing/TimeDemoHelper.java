/*
 * Groups methods with no fields, so each call works only on local variables, the system clock and
 * standard output, and nothing carries over between calls. The methods fall into five families:
 * static greeting printers, clock comparisons that print which way time moved, empty counted
 * loops, methods that always throw an unchecked exception, and getters for a fresh Date. None
 * calls another, so they need no set-up and no call order.
 */
package com.oblalio.navigation.module.timing;

import java.util.Date;

public class TimeDemoHelper {
    /**
     * Prints one fixed line to standard output; args is ignored, so even null is accepted.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date for the instant of the call; getDateTwo through getDateEight
     * do the same.
     */
    public Date getDateOne() {
        return new Date();
    }

    /**
     * Loops exactly ten times with an empty body; it has no result and touches no state.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeOne() {
        // Milliseconds since the epoch from the wall clock, which can jump backwards when the
        // system time is changed.
        long time = System.currentTimeMillis();

        // A fresh clock read is taken for this test and another for the equality test, so if the
        // clock ticks between them, say readings 500, 500, then 501, neither of the first two
        // messages prints.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeTwo() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeThree() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeFour() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: a checked Exception is created and caught immediately, then rethrown inside a
     * RuntimeException so no throws clause is needed.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The original Exception is kept as the cause for anyone inspecting the failure.
            throw new RuntimeException(ex);
        }
    }

    public Date getDateTwo() {
        return new Date();
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkTimeFive() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateThree() {
        return new Date();
    }

    public void checkTimeSix() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getDateFour() {
        return new Date();
    }

    public Date getDateFive() {
        return new Date();
    }

    public Date getDateSix() {
        return new Date();
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Identical to checkTimeOne; output can differ between calls because it depends on how the
     * clock moves during the call.
     */
    public void checkTimeSeven() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Every call ends in a RuntimeException wrapping an Exception with message Failed.
     */
    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getDateSeven() {
        return new Date();
    }

    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call returns a different object; Date.equals compares the millisecond values, so two
     * results can still be equal when taken in the same millisecond.
     */
    public Date getDateEight() {
        return new Date();
    }
}
