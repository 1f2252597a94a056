/*
 * Bundles independent static and instance helpers: seven static methods that print "Hello" and
 * ignore their array, getters that each return a fresh Date for the current moment, empty ten-step
 * loops, clock checks that compare one stored reading with later ones, and throwers that turn a
 * checked Exception into a RuntimeException. No fields exist, so no result depends on earlier
 * calls.
 */
package com.oblalio.navigation.module.probe;

import java.util.Date;

public class DateProbe {

    /**
     * ss is never read, so null is accepted; the output is "Hello" followed by the platform line
     * separator.
     */
    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloThrice(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloLoud(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloSoft(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloQuiet(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Last of the seven printing variants, with the same single line of output.
     */
    public static void sayHelloMuted(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the Exception thrown in the try block is caught by its own catch
     * block and wrapped, and it is kept as the cause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date is made on each call, so a caller may change the result without affecting any
     * other caller.
     */
    public Date getStartDate() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 and exits, with no side effects.
     */
    public void busyWait() {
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

    public void busyWaitShort() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void busyWaitBrief() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void busyWaitQuick() {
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

    public Date getNowDate() {
        return new Date();
    }

    public Date getStampDate() {
        return new Date();
    }

    public void checkClockDrift() {
        // Stored once; the two comparisons below each take a fresh reading rather than reusing
        // one.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third reading differs from the stored one, e.g. 5001 against
            // 5000.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void busyWaitRepeat() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void throwWrappedThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyWaitSpin() {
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

    public void busyWaitLoop() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    public void busyWaitCount() {
        for (int i = 0; i < 10; i++) {
            // busy work
        }
    }

    /**
     * Same pattern as checkClockDrift; each call reads the clock up to three times.
     */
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

    /**
     * Another copy of the same check, whose outcome depends only on the clock.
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
     * Returns the current time, like the other Date getters.
     */
    public Date getAnchorDate() {
        return new Date();
    }
}
