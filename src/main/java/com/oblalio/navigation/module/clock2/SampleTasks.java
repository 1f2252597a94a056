/*
 * Task routines with no fields, so instances are interchangeable and calls need no set order. Nine
 * static methods print Hello. The instance methods return the current time as a new Date, compare
 * successive clock reads, count through empty ten-step loops, or throw. Nine instance methods are
 * of the throwing kind, so callers of those must expect an exception on every call.
 */
package com.oblalio.navigation.module.clock2;

import java.util.Date;

public class SampleTasks {

    /**
     * The args parameter is never read, and the method prints one Hello line whatever is passed,
     * including null.
     */
    public static void sayTask(String[] args) {
        System.out.println("Hello");
    }

    public static void printTask(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTask(String[] args) {
        System.out.println("Hello");
    }

    public static void showTask(String[] args) {
        System.out.println("Hello");
    }

    public static void displayTask(String[] args) {
        System.out.println("Hello");
    }

    public static void logTask(String[] args) {
        System.out.println("Hello");
    }

    public static void announceTask(String[] args) {
        System.out.println("Hello");
    }

    public static void outputTask(String[] args) {
        System.out.println("Hello");
    }

    public static void sayTaskHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is caught by its own try and wrapped, so the method needs no throws
     * clause. It always exits with a RuntimeException whose cause has the message Failed.
     */
    public void throwTaskFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops ten times over an empty body; i is local, so nothing persists after the call.
     */
    public void spinTaskLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date getTaskDate() {
        return new Date();
    }

    public void raiseTaskFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerTaskError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countTaskTicks() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * A first reading is compared against two later reads, one per condition. Example: start 3000,
     * second read 3001 and third read 3002 prints the forward-moving message. A wall clock set
     * back between reads prints the first message instead.
     */
    public void checkTaskTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runTaskCount() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date getTaskNow() {
        return new Date();
    }

    public void forceTaskFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void tickTaskLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void wrapTaskFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void nestTaskFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void chainTaskFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void escalateTaskFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectTaskClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void iterateTaskLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * A new Date at the current millisecond; repeated calls never share an instance.
     */
    public Date getTaskTimestamp() {
        return new Date();
    }

    public void rethrowTaskFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date obtainTaskDate() {
        return new Date();
    }

    /**
     * Like the other task loops, it counts from 0 to 9 with an empty body and returns nothing.
     */
    public void cycleTaskLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
