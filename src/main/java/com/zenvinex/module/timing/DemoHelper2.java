/*
 * Groups stateless helpers of the same five kinds as the activity class: ten-step empty loops,
 * methods that always throw a wrapped exception, fresh-Date factories, three-way wall-clock checks
 * and static Hello printers. The class declares no fields or constructor, so the implicit
 * no-argument constructor builds it and instances hold nothing; calls may come in any order
 * without affecting one another.
 */
package com.zenvinex.module.timing;

import java.util.Date;

public class DemoHelper2 {
    /**
     * Runs i from 0 to 9 with an empty body and returns nothing; the six spin methods after it
     * share this body.
     */
    public void spinFrame() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinBeat() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinPulse() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinHum() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDrone() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSwing() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEdge() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ends the same way as failHard, failOnce and failTwice: a checked Exception with message
     * Failed is thrown, caught and rethrown as a RuntimeException carrying it as cause, so no call
     * returns normally.
     */
    public void failSoft() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnce() {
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

    /**
     * Each call builds a new Date from the current time; dateRecent through dateInstant do the
     * same, so none returns a cached or shared instance.
     */
    public Date dateStamp() {
        return new Date();
    }

    public Date dateRecent() {
        return new Date();
    }

    public Date dateLatest() {
        return new Date();
    }

    public Date dateMark() {
        return new Date();
    }

    public Date dateBase() {
        return new Date();
    }

    public Date dateGiven() {
        return new Date();
    }

    public Date dateInstant() {
        return new Date();
    }

    /**
     * Saves one reading as start, then re-reads the clock for each test: a second reading below
     * start prints the travelling message, an equal third reading the still message, anything else
     * the forward one.
     */
    public void checkClockMark() {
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
     * Example for this and the later checks: start=5000, a second read of 4990 after the clock is
     * stepped back prints the travelling message and takes no third read.
     */
    public void checkClockEdge() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockNudge() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockCheck() {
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

    public void checkClockSpan() {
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
     * Static, so it needs no DemoHelper2 instance; args is never read, and all four printers emit
     * the same Hello line.
     */
    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }
}
