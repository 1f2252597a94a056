/*
 * Collects independent helper methods with no fields and no calls between them, so nothing is
 * shared and no call order matters. Some compare a stored clock reading with two later reads and
 * print whether time went back, stood still or moved on. Others run an empty ten-step loop, return
 * a new Date for the current moment, or throw a RuntimeException wrapping a checked Exception. The
 * rest are static methods that print "Hello".
 */
package com.oblalio.navigation.module.filler2;

import java.util.Date;

public class PlaceholderTasks {
    /**
     * This always throws. The checked Exception never escapes directly; it becomes the cause of
     * the RuntimeException, so the signature needs no throws clause.
     */
    public void guardFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void stallLoop() {
        // The body is only the semicolon, so the loop counts i from 0 to 9 and returns nothing.
        for (int i = 0; i < 10; i++) ;
    }

    public Date produceDate() {
        // A new Date is built per call from the current time in milliseconds, so returned objects
        // are never shared between callers.
        return new Date();
    }

    public void checkTimeSkew() {
        // Each comparison makes its own clock call. Example: stored 2000, next read 2000, final
        // read 2000 prints "Time stood still!". If the final read is 2001 instead, "Ok, time still
        // moving forward" prints.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 异常包装
    public void faultWrap() {
        // Both the message "Failed" and the original stack trace stay reachable through getCause()
        // on the exception the caller catches.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeTimeFlow() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void clockPulse() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwGuarded() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void panicWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date makeDate() {
        return new Date();
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * As in checkTimeSkew, the backward message needs the system clock to be set earlier between
     * the stored read and the next one.
     */
    public void verifyClockSkew() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void trapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void unwrapThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 空循环
    public void waitCycle() {
        for (int i = 0; i < 10; i++) ;
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void judgeClockOrder() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectTimeOrder() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void dwellLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date buildDate() {
        // The Date is created at the moment of the call, so two calls made in the same millisecond
        // hold equal times but are still different objects.
        return new Date();
    }

    /**
     * It is static and does not read args, so null is accepted. It prints "Hello" followed by a
     * line separator.
     */
    public static void sayGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public Date createDate() {
        return new Date();
    }

    public void cycleLoop() {
        // Like the other loops here, the ten iterations have no body and leave no trace.
        for (int i = 0; i < 10; i++) ;
    }
}
