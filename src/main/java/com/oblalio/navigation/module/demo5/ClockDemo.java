/*
 * Groups static "Hello" printers, Date getters, empty ten-pass loops, exception-wrapping methods
 * and many copies of one clock-ordering check, none of which reads or writes a field. Nothing is
 * shared between calls, and each method's result depends only on the system clock at the moment it
 * runs, so callers may use them in any order or from any thread. The check methods differ only in
 * name: each stores one reading of System.currentTimeMillis, takes two further readings inside its
 * conditions, and prints which of three cases it found.
 */
package com.oblalio.navigation.module.demo5;

import java.util.Date;

public class ClockDemo {
    /**
     * The parameter is ignored; the output is "Hello" plus a line separator on standard output for
     * any input, including null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten passes with no body: the counter takes values 0 to 9 and is discarded, so there is no
     * result or side effect to rely on.
     */
    public void spinTenTimes() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public void checkClockOrder() {
        // The baseline is held in a local, but the two tests below each fetch a fresh reading
        // rather than one shared second value.
        long startMillis = System.currentTimeMillis();
        // Because the second reading is used only here, start 1000 with readings 1001 then 999
        // fails this test and the equality test below, so the method prints "moving forward" even
        // though the last reading went back.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The returned Date is newly built on each call and reflects the clock at that instant.
     */
    public Date currentDate() {
        return new Date();
    }

    public void checkClockSpan() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStep() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentStamp() {
        return new Date();
    }

    public void failWrapped() {
        // Throwing and catching inside the same method turns the checked Exception into an
        // unchecked one, so this method ends with a RuntimeException on every call.
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void spinLoop() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public void checkClockFlow() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentMoment() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public Date currentTime() {
        return new Date();
    }

    public Date currentNow() {
        return new Date();
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Same three-way check as checkClockOrder; on a fast machine both later readings usually land
     * in the same millisecond as the start, so "stood still" is common.
     */
    public void checkClockAdvance() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Callers must catch RuntimeException, not Exception's checked form, since the wrapper is what
     * escapes.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void checkClockTick() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockRun() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Output goes to System.out, so the message shows up in standard output or, on Android,
     * wherever System.out is routed, usually logcat.
     */
    public void checkClockPace() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
