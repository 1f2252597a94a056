/*
 * Provides seven static printers of "Hello", Date getters that each capture the present instant,
 * empty ten-step loops, clock comparisons that print one of three messages, and methods that
 * always throw a RuntimeException wrapping a checked Exception. The class declares no fields, so
 * nothing is stored between calls, and the methods can be called in any order and on any instance.
 */
package com.oblalio.navigation.module.probe;

import java.util.Date;

public class HelloProbe {

    /**
     * Prints one line and returns; the array argument, even if null, is never touched.
     */
    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloMild(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloThrice(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloPlain(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloSoft(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Same output as sayHello.
     */
    public static void sayHelloQuiet(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * The try block always throws, so control always enters the catch and leaves through the
     * wrapped RuntimeException; getCause() on that exception returns the Exception with message
     * "Failed".
     */
    public void throwWrappedOther() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A fixed count of ten passes with nothing inside the loop.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    /**
     * Each Date is created at call time, so values from successive calls do not decrease unless
     * the system clock is set back.
     */
    public Date getStartDate() {
        return new Date();
    }

    public void checkClockDrift() {
        // Compared with two later readings; if the clock moved back between reads, the first
        // branch prints. Example: stored 2000 and a next reading of 1999 give the time-travelling
        // message.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Equality means the third call returned exactly the stored millisecond value.
            System.out.println("Time stood still!");
        } else {
            // Also covers a third reading below the stored one, since the tests before it exclude
            // only equality and a smaller second reading.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedOnce() {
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

    /**
     * Like throwWrappedOther, this method cannot complete normally.
     */
    public void throwWrappedThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getLocalDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public void checkClockJitter() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void busyWaitMany() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void busyWaitShort() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void busyWaitQuick() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Date getTodayDate() {
        return new Date();
    }

    /**
     * Ten empty iterations, the same as busyWait.
     */
    public void busyWaitFar() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void checkClockStall() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getStampDate() {
        return new Date();
    }

    public void throwWrappedFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last of the clock checks, with at most three clock reads per call.
     */
    public void checkClockTick() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another current-time getter; each call allocates its own Date.
     */
    public Date getClockDate() {
        return new Date();
    }
}
