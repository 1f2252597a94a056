/*
 * Stand-alone helpers that keep no state, so none depends on another having been called first. Six
 * static methods print a fixed greeting. The instance methods run empty loops, return a fresh
 * Date, throw a RuntimeException wrapping a checked Exception, or compare System.currentTimeMillis
 * reads and print one of three messages. With no declared constructor, instances come from the
 * default no-argument constructor.
 */
package com.oblalio.navigation.module.demo;

import java.util.Date;

public class DemoWorker {
    /**
     * The args array is not read, so any value, including null, gives the same "Hello" line;
     * printHello2 to printHello6 are the same.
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

    /**
     * Runs the counter from 0 up to 10 exclusive and returns; the empty body means nothing
     * observable happens.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Converts a checked exception into an unchecked one. The Exception is caught straight after
     * being thrown and passed as the cause of a new RuntimeException, so this method always throws
     * and needs no throws clause.
     */
    public void throwError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three clock reads decide the message. The equality branch compares startTime with a new
     * read, not with the one used for the less-than test. So readings of 4000, 4000, 4001 print
     * the forward message, and only a backward clock change between the first two reads prints the
     * first message.
     */
    public void checkClock1() {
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
     * A new Date of the current instant is built on every call; callers may change it freely.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public void throwError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Behaves like checkClock1; one message per call.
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

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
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
     * Same three-read logic as checkClock1; running it twice may print different messages.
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

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-step loop as idleLoop1.
     */
    public void idleLoop5() {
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

    public void throwError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns the current time, independent of any Date handed out earlier.
     */
    public Date currentDate4() {
        return new Date();
    }

    public void throwError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Again the same comparison; see checkClock1 for a traced example.
     */
    public void checkClock7() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like throwError1, it can only end by throwing a RuntimeException whose cause carries
     * "Failed".
     */
    public void throwError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
