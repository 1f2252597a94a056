/*
 * Provides time helpers with no shared state, so any method may be called alone and in any order.
 * Many instance methods simply return a new Date for the current instant. Others read
 * System.currentTimeMillis three times and print whether the wall clock went back, stayed put or
 * advanced. The remaining methods print a fixed greeting, loop ten times with no work, or convert
 * a checked Exception into a RuntimeException that is always thrown.
 */
package com.oblalio.navigation.module.misc;

import java.util.Date;

public class TimeUtils {

    /**
     * The argument is not used. One line is written to standard output each call.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Loops i from 0 to 9 doing nothing, so it does not wait for any real time.
     */
    public void waitTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call allocates a Date initialised to the current wall-clock time. Changing the returned
     * object has no effect on later calls.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * time1 and time2 are taken back to back. Because the wall clock can be set backwards, time2
     * may be smaller.
     */
    public void checkClockDirection() {
        long time1 = System.currentTimeMillis();
        long time2 = System.currentTimeMillis();

        // For example, time1 = 3000 and time2 = 2995 prints the time-travelling line.
        if (time2 < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentTime() {
        return new Date();
    }

    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Control always leaves through the catch block: the caller gets a RuntimeException carrying
     * the Exception with message Failed as its cause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockSkew() {
        long time1 = System.currentTimeMillis();
        long time2 = System.currentTimeMillis();

        if (time2 < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getTimeNow() {
        return new Date();
    }

    public Date currentDateValue() {
        return new Date();
    }

    public Date getLocalDate() {
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }

    public Date makeDate() {
        return new Date();
    }

    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same three-read comparison as checkClockDirection, using before and after.
     */
    public void compareClockTicks() {
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();

        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failAndRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void examineClockSkew() {
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();

        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void detectClockRewind() {
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();

        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date stamped at the call, the same as getCurrentDate.
     */
    public Date getDateStamp() {
        return new Date();
    }
}
