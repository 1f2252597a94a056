/*
 * Offers independent helper methods that hold no state and do not call each other, so they may be
 * used in any order. Static methods print "Hello". Instance methods return a fresh Date, loop ten
 * times with an empty body, or throw a checked Exception wrapped in a RuntimeException.
 * Clock-check methods take a starting System.currentTimeMillis reading and print a message based
 * on two later readings.
 */
package com.example.navigation.module.samples2;

import java.util.Date;

public class MixedSamples {
    public static void sayHello1(String[] args) {
        // The args array is ignored, so a null or empty argument changes nothing; one line goes to
        // standard output.
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate1() {
        // Allocates a new Date per call holding the current time in milliseconds, so returned
        // objects are never shared between callers.
        return new Date();
    }

    public void idleLoop1() {
        // The counter runs from 0 to 9 and the body is empty, so the only effect is the time
        // spent; no value is produced.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkClock1() {
        long start = System.currentTimeMillis();
        // The second and third readings come from separate calls, so this test and the equality
        // test check two different moments. With start 7000, rereads of 7001 and 7001 print the
        // forward message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second reread differs from start, whether it is later or, after a
            // clock adjustment, earlier.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate2() {
        return new Date();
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

    public Date currentDate3() {
        return new Date();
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

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {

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

    public Date currentDate4() {
        return new Date();
    }

    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Keeping the Exception as the cause lets callers recover it with getCause(); the
            // wrapper's own message becomes "java.lang.Exception: Failed", and no call returns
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

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoop8() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop9() {
        // Ten iterations with no work inside; the method returns afterwards with no state changed.
        for (int i = 0; i < 10; i++) {

        }
    }
}
