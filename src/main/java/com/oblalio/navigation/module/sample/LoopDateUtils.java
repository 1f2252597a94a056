/*
 * Contains routines that share no fields and need no particular call order. They include empty
 * counting loops and static Hello printers. Some methods return a new Date for the current moment,
 * some print how two clock readings compare, and some always throw a RuntimeException wrapping a
 * checked Exception. Only the date methods return a value; the rest act through standard output or
 * by throwing.
 */
package com.oblalio.navigation.module.sample;

import java.util.Date;

public class LoopDateUtils {
    public void spinFirst() {
        // The loop body is empty, so calling this only spends ten increments and comparisons.
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public static void sayHelloFirst(String[] args) {
        // Output goes to System.out, and args is not read.
        System.out.println("Hello");
    }

    public void spinSecond() {
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public void spinThird() {
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public Date currentDateFirst() {
        // The Date constructor reads the current time in milliseconds, so the value depends on
        // when the call is made, not on any field.
        return new Date();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Date currentDateThird() {
        return new Date();
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public void checkClockFirst() {
        // start is the only saved reading; the two if tests each take their own new reading.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // This branch runs only if the system clock was moved backwards between the two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // With start 2000 and the second reading also 2000 (after the first test saw 2000
            // too), this line prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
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

    public void spinFourth() {
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public void spinFifth() {
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public void throwFirst() {
        try {
            // Some code that throws an exception..
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes the cause, and the message of the thrown
            // RuntimeException is "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    public void throwSecond() {
        try {
            // Some code that throws an exception..
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public Date currentDateSixth() {
        return new Date();
    }

    public Date currentDateSeventh() {
        return new Date();
    }

    public Date currentDateEighth() {
        return new Date();
    }

    public Date currentDateNinth() {
        return new Date();
    }

    public Date currentDateTenth() {
        // Each call returns a distinct mutable object; changing it with setTime does not affect
        // the clock or later results.
        return new Date();
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public void spinSixth() {
        // The loop runs ten times, with i from 0 to 9, and leaves no state behind.
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public void spinSeventh() {
        for (int i = 0; i < 10; i++) {
            // no calls
        }
    }

    public void checkClockFifth() {
        long start = System.currentTimeMillis();
        // Three separate clock reads take place, so the printed line describes the last two reads
        // relative to start, not a single moment.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
