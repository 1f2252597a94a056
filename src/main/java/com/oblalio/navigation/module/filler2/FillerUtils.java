/*
 * Provides independent helpers of five kinds. Clock checks report whether the system time went
 * back, stayed put or advanced, each as one of three fixed messages. The others are empty ten-step
 * loops, methods returning a new Date for the current instant, methods that always end in an
 * unchecked exception wrapping a checked one, and static methods printing "Hello". No fields
 * exist, so the methods share no state and may be called in any order.
 */
package com.oblalio.navigation.module.filler2;

import java.util.Date;

public class FillerUtils {
    /**
     * A local counter is incremented ten times with an empty body. Nothing outside the method is
     * read or written.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) ;
    }

    public void wrapError() {
        // The caught Exception never leaves as it is. The caller receives a RuntimeException that
        // carries the original "Failed" exception as its cause, so a printed stack trace shows
        // both.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 异常包装
    public void chainFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {
        // The first comparison succeeds only if the wall clock is set back between the two reads,
        // for example by a system time change. Ordinary calls reach one of the other two branches.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // This branch runs when the third read equals the stored value, which needs all three
            // reads to fall within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 时钟检查
    public void scanTimeFlow() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        // A new Date is returned rather than a shared one, so changing it with setTime affects
        // only that caller.
        return new Date();
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 异常包装
    public void raiseCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 时钟对比
    public void compareStamps() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date readDate() {
        return new Date();
    }

    // 时钟检查
    public void verifyTicks() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void delayTick() {
        // As in spinWait, the loop body is the lone semicolon, so only the counter changes.
        for (int i = 0; i < 10; i++) ;
    }

    public Date loadNowDate() {
        return new Date();
    }

    public void failOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 日期对象
    public Date pickDate() {
        return new Date();
    }

    public void pauseCycle() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date queryDate() {
        return new Date();
    }

    public void countDown() {
        for (int i = 0; i < 10; i++) ;
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * It is static and args is never read, so any argument, null included, produces one "Hello"
     * line on standard output.
     */
    public static void sayHi1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi7(String[] args) {
        System.out.println("Hello");
    }

    // 探测时钟
    public void probeClock() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void testClockOrder() {
        // This uses the same three-read pattern as checkClockSkew. The stored value is compared
        // with two later, separate reads, so the message depends on how the clock moves between
        // them.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
