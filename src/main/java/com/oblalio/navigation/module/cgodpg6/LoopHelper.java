/*
 * Provides self-contained routines with no fields: static greeting printers, factories for Date
 * objects holding the current time, empty counting loops, checks comparing clock readings, and
 * methods that convert a checked exception into an unchecked one. The instance methods use no
 * instance state, so any instance behaves like any other and calls can come in any order.
 */
package com.oblalio.navigation.module.cgodpg6;

import java.util.Date;

public class LoopHelper {
    /**
     * Ignores args entirely, so passing null changes nothing; one line, Hello, goes to standard
     * output.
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

    /**
     * The Date is built at the moment of the call from System.currentTimeMillis(), giving
     * milliseconds since the epoch; a later call returns a different object even when the time is
     * the same.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    public Date getCurrentDate8() {
        return new Date();
    }
    
    public void countToTen1() {
        // The loop counts i from 0 up to 9 and stops when i reaches 10; nothing is accumulated or
        // returned.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeFlow1() {
        // currentTime is the reference reading; the three messages are chosen by comparing it with
        // fresh readings, not with a single second reading.
        final long currentTime = System.currentTimeMillis();
        // The equality test reads the clock a third time: with baseline 200, readings 200 then 200
        // print Time stood still!, and 200 then 201 print the forward message.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow2() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow3() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow4() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow5() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow6() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure1() {
        // The inner throw is always caught by the matching catch, which rethrows it wrapped in a
        // RuntimeException, so callers need no checked-exception handling and the method never
        // completes normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // getCause() on the rethrown exception gives back the Exception carrying Failed.
            throw new RuntimeException(e);
        }
    }
}
