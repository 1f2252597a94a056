/*
 * Collects standalone helpers that write Hello lines, compare two later clock readings against a
 * saved one, throw an Exception wrapped in a RuntimeException, create Date objects, and run
 * ten-step loops with empty bodies. No fields are declared, so no call changes what another call
 * sees, and any order of calls gives the same behaviour. The static greeting methods can be called
 * on the class itself, and the rest need an instance.
 */
package com.zenvinex.module.layouts;

import java.util.Date;

public class GreetingProbe {
    /**
     * Writes one Hello line to standard output. ss plays no part in the result, so passing null
     * does not raise an exception.
     */
    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingTwo(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingThree(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingFour(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingFive(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingSix(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingSeven(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreetingEight(String[] ss) {
        System.out.println("Hello");
    }
    /**
     * Prints the same line as the other greeting methods, so output from several of them cannot be
     * told apart.
     */
    public static void printGreetingNine(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Saves the current millisecond time and then compares it with later reads. Only one of the
     * three messages prints per call.
     */
    public void checkClockDirection() {
        long before = System.currentTimeMillis();
        // If the system clock is moved back between the two reads, for example from 5000 to 4990,
        // this test is true and the first message prints.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always throws. The inner Exception never escapes unwrapped, because the catch block turns it
     * into an unchecked RuntimeException with the original as its cause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e keeps the original stack trace and message reachable through getCause() on
            // the thrown wrapper.
            throw new RuntimeException(e);
        }
    }
    public void checkClockDirectionTwo() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockDirectionThree() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockDirectionFour() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a newly built Date holding the time of the call, so two calls made within the same
     * millisecond can return equal but distinct objects.
     */
    public Date currentDate() {
        return new Date();}
    public Date currentDateTwo() {
        return new Date();}
    public void checkClockDirectionFive() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockDirectionSix() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Runs the loop body, which is empty, for i equal to 0 through 9, and leaves no result or side
     * effect for callers.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void checkClockDirectionSeven() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Builds a separate Date on each call, like currentDate.
     */
    public Date currentDateThree() {
        return new Date();}
    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Compares clock reads in the same way as checkClockDirection. A clock set backwards gives the
     * first message, an unchanged third read gives the second, and anything else gives the third.
     */
    public void checkClockDirectionEight() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
