/*
 * Holds small standalone methods that share no fields and never call one another. One group
 * returns a new Date for the current moment. Another reads System.currentTimeMillis three times
 * and prints which comparison held. A third throws a checked Exception and rethrows it wrapped in
 * a RuntimeException, and a fourth runs an empty ten-step loop. The static methods print a
 * greeting. Nothing is stored between calls, so the methods can be called in any order.
 */
package com.example.navigation.module.samples2;

import java.util.Date;

public class DateSamples {
    /**
     * Never reads args, so null, an empty array and a full array all behave the same; it prints
     * "Hello" and a line separator to standard output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate1() {
        // Each call allocates a new mutable Date holding the current time to the millisecond, so
        // one caller changing its copy does not affect any other caller.
        return new Date();
    }

    public void checkClock1() {
        // This is wall-clock time, which can be set backwards, and that is the only way the first
        // branch below can be taken.
        long start = System.currentTimeMillis();
        // Each test takes its own fresh reading, so the two branches look at different moments.
        // With start 1000, a first reread of 1000 fails this test, and a second reread of 1001
        // then fails the equality test, so the forward message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second reread differs from start, which includes a clock set
            // back between the two rereads.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped1() {
        try {
            // The checked Exception is thrown and caught inside this method, so the signature
            // needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original is kept as the cause, and every call ends here without returning
            // normally.
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop1() {
        // Runs i from 0 to 9 and stops when i reaches 10; the empty body changes no state and
        // produces no result.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock4() {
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
     * The result is only printed to System.out, never returned, so callers can observe the outcome
     * only through console output.
     */
    public void checkClock5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkClock7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped8() {
        // A RuntimeException built from a cause takes its message from cause.toString(), so the
        // message seen here is "java.lang.Exception: Failed", and the bare "Failed" text is
        // reachable only through getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
