/*
 * Holds methods with no shared state: static greeting printers, clock comparisons, empty loops,
 * methods that always throw, and Date getters. Each works only on locals, the system clock or
 * standard output, and none calls another, so any call order works and nothing needs to be set up
 * first.
 */
package com.oblalio.navigation.module.timing;

import java.util.Date;

public class TimeDemoHelperTwo {
    /**
     * Writes the greeting and returns; args is never read, so any array or null is accepted. The
     * five sayHello methods after it are identical.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * No path returns normally: the local throw is caught by the catch below and replaced by an
     * unchecked RuntimeException carrying it as cause.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkTimeOne() {
        // Saved reading of System.currentTimeMillis, wall-clock milliseconds that are not
        // guaranteed to increase.
        long time = System.currentTimeMillis();

        // The condition and the equality test each read the clock again; with readings 2000, 1999
        // the first message prints, with 2000, 2000, 2000 the second, and with 2000, 2000, 2001
        // the third.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations, i going 0 through 9; nothing is computed or returned.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Creates a new Date each call, holding the time at which it was constructed.
     */
    public Date getDateOne() {
        return new Date();
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeTwo() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getDateTwo() {
        return new Date();
    }

    public void checkTimeThree() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getDateThree() {
        return new Date();
    }

    public void spinLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getDateFour() {
        return new Date();
    }

    public void checkTimeFour() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same empty ten-step loop as spinLoopOne; callers get no result from it.
     */
    public void spinLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always ends with a RuntimeException, so code after a call to it in the same block is never
     * reached.
     */
    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same clock comparison as checkTimeOne; because it reads the clock up to three times,
     * consecutive calls may print different messages.
     */
    public void checkTimeFive() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
