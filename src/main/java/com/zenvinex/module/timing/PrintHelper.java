/*
 * Holds stateless methods of five repeated shapes: empty ten-iteration loops, methods that always
 * throw an unchecked exception wrapping a checked one, current-time Date factories, wall-clock
 * direction checks that print a message, and static Hello printers. Nothing is stored between
 * calls, so each method's outcome depends only on the system clock at the moment it runs, or on
 * nothing at all.
 */
package com.zenvinex.module.timing;

import java.util.Date;

public class PrintHelper {
    /**
     * The loop body is empty, so the only work is ten compare-and-increment steps on a local; the
     * other six spin methods here match it.
     */
    public void spinBeat() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinHum() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinRelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSwing() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinPulse() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDrone() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinFrame() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Every fail method in this class throws a RuntimeException whose cause is the checked Failed
     * exception; a caller that needs the checked one must unwrap getCause().
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failLate() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failEarly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failLast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failUnder() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * New Date per call at millisecond resolution; dateStart, dateBase and dateFresh behave the
     * same.
     */
    public Date dateCurrent() {
        return new Date();
    }

    public Date dateStart() {
        return new Date();
    }

    public Date dateBase() {
        return new Date();
    }

    public Date dateFresh() {
        return new Date();
    }

    /**
     * Makes two or three clock reads: start, one for the less-than test and, only if that test
     * fails, another for the equality test.
     */
    public void checkClockPoint() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockBeat() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockEcho() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFix() {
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
     * Prints one of three fixed strings and returns nothing, so a caller sees the outcome only on
     * standard output.
     */
    public void checkClockHalf() {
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
     * Ignores args; each static printer in this class emits the same Hello line.
     */
    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printBlock(String[] args) {
        System.out.println("Hello");
    }

    public static void printSign(String[] args) {
        System.out.println("Hello");
    }

    public static void printPanel(String[] args) {
        System.out.println("Hello");
    }

    public static void printRow(String[] args) {
        System.out.println("Hello");
    }

    public static void printColumn(String[] args) {
        System.out.println("Hello");
    }

    public static void printCell(String[] args) {
        System.out.println("Hello");
    }
}
