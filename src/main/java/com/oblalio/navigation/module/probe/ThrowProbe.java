/*
 * Ten methods each throw a RuntimeException around a checked Exception with the message "Failed".
 * Alongside them are three static "Hello" printers, empty ten-step loops, clock checks and getters
 * that return a new current Date. No fields exist and no method calls another, so each method
 * behaves the same regardless of what ran before.
 */
package com.oblalio.navigation.module.probe;

import java.util.Date;

public class ThrowProbe {

    /**
     * Prints "Hello" once and ignores ss, so any array or null gives the same result.
     */
    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Control always goes from the throw straight into the catch; wrapping keeps the original
     * Exception as the cause, so its message "Failed" can be read through getCause().
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing unchecked lets this method declare no throws clause while still failing
            // on every call.
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop counts from 0 through 9 with an empty body and returns nothing.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void busyWaitShort() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void throwWrappedLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyWaitExtra() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void busyWaitQuick() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void busyWaitRepeat() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void busyWaitSpin() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void throwWrappedTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift() {
        // Baseline reading; the tests below take new readings, so one call makes two or three
        // clock reads in total.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Runs only if the second reading is below the baseline, e.g. 4000 then 3999 after the
            // system clock is set back.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Runs if the second reading is not below the baseline and the third equals it, e.g.
            // 4000, 4000, 4000.
            System.out.println("Time stood still!");
        } else {
            // Every other case ends here, such as readings of 4000, 4000 and 4001.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    /**
     * Returns a new Date with the current time, so two calls never share an object.
     */
    public Date getStartDate() {
        return new Date();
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

    public void busyWaitLoop() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void throwWrappedFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Throws exactly like throwWrapped.
     */
    public void throwWrappedSafe() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedDeep() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedLate() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    /**
     * Empty ten-step loop, like busyWait.
     */
    public void busyWaitCount() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void throwWrappedOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Current-time getter, like getStartDate.
     */
    public Date getSystemDate() {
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

    /**
     * Final copy of the clock check, printing one of the same three messages.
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
}
