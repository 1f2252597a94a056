/*
 * Holds standalone methods with no fields, so no state carries between calls and none depends on
 * another running first. Several read System.currentTimeMillis three times and print whether the
 * clock went back, stood still or advanced. Others return a new Date, loop ten times with an empty
 * body, or throw a RuntimeException wrapping a checked Exception. Seven static methods print
 * "Hello".
 */
package com.oblalio.navigation.module.filler2;

import java.util.Date;

public class StubWorker {
    /**
     * It is static and never reads args; each call writes one "Hello" line to standard output.
     */
    public static void printHi1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi7(String[] args) {
        System.out.println("Hello");
    }

    public void checkEpoch() {
        // The stored value is milliseconds since the Unix epoch. The next two checks each take a
        // fresh reading, so with stored 7000, readings of 7000 then 7000 print the standstill
        // line, and 7000 then 7001 print the forward line.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 现在
    public Date readNow() {
        // Each call returns a separate Date for the current millisecond, so a caller may modify it
        // freely.
        return new Date();
    }

    // 异常包装
    public void throwRuntime() {
        // This always throws. The checked Exception is wrapped as the cause of a RuntimeException,
        // so callers can catch that and call getCause() to reach the original.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void holdCount() {
        // An empty body follows the for header, so only the local counter changes, from 0 up to
        // 10.
        for (int i = 0; i < 10; i++) ;
    }

    public void verifyEpoch() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void holdLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date readNowDate() {
        return new Date();
    }

    // 异常包装
    public void chainAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 纪元对比
    public void compareEpoch() {
        long time = System.currentTimeMillis();
        // The clock is read again here rather than reusing one value, so this test and the
        // equality test below can see different times.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date queryNow() {
        return new Date();
    }

    public void stepLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void skipLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void restLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void runLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date loadNow() {
        return new Date();
    }

    // 窥视时间
    public Date peekNow() {
        return new Date();
    }

    // 扫描纪元
    public void scanEpoch() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTick() {
        for (int i = 0; i < 10; i++) ;
    }

    // 探测纪元
    public void probeEpoch() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date sampleNow() {
        return new Date();
    }

    public void idleTicks() {
        // The lone semicolon is the loop body. The method returns after ten iterations with no
        // output.
        for (int i = 0; i < 10; i++) ;
    }
}
