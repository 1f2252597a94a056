/*
 * Stateless helpers, none of which calls another, so any of them can be used on its own and in any
 * order. Static greeting printers write "Hello" to standard output. The instance methods either
 * loop without effect, compare successive wall-clock reads and print a message, throw an unchecked
 * exception, or return a fresh Date. The class declares no fields or constructor, so every
 * instance behaves the same.
 */
package com.oblalio.navigation.module.demo;

import java.util.Date;

public class DemoHelper {
    /**
     * The args parameter is never read, so passing null is harmless; printHello2 to printHello7
     * are the same.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty; the method finishes after ten increments of a local counter and
     * leaves nothing behind.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClock1() {
        // startTime is compared against two later reads, not one. If the second read equals
        // startTime but the clock ticks before the third read, for example 500, 500, 501, the
        // equality test fails and "Ok, time still moving forward" prints. Only a backward clock
        // adjustment makes the first branch print.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current instant as a newly allocated Date; the caller owns it and may change it
     * without affecting later calls.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void throwError1() {
        // Throwing and catching inside the same method turns the checked Exception into an
        // unchecked RuntimeException. Callers therefore see a RuntimeException whose cause carries
        // the message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Identical logic to checkClock1; each call prints one line.
     */
    public void checkClock2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Every throwError method here behaves like throwError1 and never returns normally.
     */
    public void throwError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public void checkClock4() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No effect beyond spending ten loop iterations.
     */
    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClock5() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reads the clock up to three times; see checkClock1 for how the branch is picked.
     */
    public void checkClock6() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another fresh Date of the call time, independent of the one from currentDate1.
     */
    public Date currentDate5() {
        return new Date();
    }
}
