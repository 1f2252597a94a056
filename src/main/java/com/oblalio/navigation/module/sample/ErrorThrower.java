/*
 * Provides stateless routines that share nothing, so they can run in any order. Several wrap a
 * checked Exception in a RuntimeException and rethrow it. Others compare later clock readings
 * against a saved one and print the outcome, return a newly built Date, print Hello, or run an
 * empty ten-step loop.
 */
package com.oblalio.navigation.module.sample;

import java.util.Date;

public class ErrorThrower {
    public void checkClockFirst() {
        // start is read once, and every later reading is compared against it.
        long start = System.currentTimeMillis();
        // Less-than, equal and the final else cover every case between two long values, so exactly
        // one line is printed per call.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so any array, or null, gives the same output.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateFirst() {
        // The Date is set to the current time in milliseconds when it is built, so two calls
        // within one millisecond give equal but distinct objects.
        return new Date();
    }

    public void throwFirst() {
        // The try block always throws, so the catch always runs; without the try, this method
        // would have to declare throws Exception.
        try {
            // Some code that throws an exception..
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers receive a RuntimeException whose getCause() is the original Exception with
            // the message "Failed".
            throw new RuntimeException(e);
        }
    }

    public void spinFirst() {
        // i goes from 0 to 9 and is scoped to the loop, so nothing outlives it.
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public void checkClockSecond() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void throwSecond() {
        try {
            // Some code that throws an exception..
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinSecond() {
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockThird() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void throwThird() {
        try {
            // Some code that throws an exception..
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinThird() {
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public void checkClockFourth() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public void throwFourth() {
        try {
            // Some code that throws an exception..
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public void throwFifth() {
        try {
            // Some code that throws an exception..
            throw new Exception("Failed");
        } catch (Exception e) {
            // Because the wrapper is unchecked, it propagates through callers that do not catch
            // it, up to the thread's handler.
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateSixth() {
        return new Date();
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateSeventh() {
        return new Date();
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateEighth() {
        return new Date();
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateNinth() {
        return new Date();
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * equals compares the millisecond value, so two results can be equals while == between them is
     * false.
     */
    public Date currentDateTenth() {
        return new Date();
    }
}
