/*
 * Independent helper methods with no fields and no calls between them, so their order of use does
 * not matter. The three static methods print "Hello". The instance methods either wrap a checked
 * exception in an unchecked one and throw it, return the current time as a new Date, run an empty
 * loop, or print a message chosen by comparing successive wall-clock reads.
 */
package com.oblalio.navigation.module.demo;

import java.util.Date;

public class DemoTasks {
    /**
     * Prints "Hello" and a line break regardless of args, which is never read; printHello2 and
     * printHello3 are the same.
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

    public void throwError1() {
        // The checked Exception never leaves the method as itself. It is caught and rethrown
        // inside a RuntimeException, so callers need no try block to compile but still always
        // receive an exception whose cause has the message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the moment of the call; repeated calls give distinct objects.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void throwError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock1() {
        // The result depends on three clock reads. Starting at 3000 with later reads 3000 and
        // 3001, neither the less-than nor the equality test holds, so the forward message prints.
        // Seeing the first message requires a backward clock change.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public void throwError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Ten iterations with an empty body; the method has no result and no side effect.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public void throwError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate6() {
        return new Date();
    }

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

    public void throwError7() {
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

    /**
     * Same decision as checkClock1; exactly one line is printed.
     */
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

    public Date currentDate7() {
        return new Date();
    }

    public Date currentDate8() {
        return new Date();
    }

    /**
     * As with the other throwError methods, callers always get a RuntimeException and never a
     * normal return.
     */
    public void throwError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate9() {
        return new Date();
    }

    public Date currentDate10() {
        return new Date();
    }

    /**
     * Last of ten identical throwing methods in this class.
     */
    public void throwError10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats checkClock1; with a steady forward clock it prints either the equality or the
     * forward message.
     */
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
}
