package com.oblalio.navigation.module.scratchpad;

import java.util.Date;

/**
 * Has no fields; every method here works the same on any instance.
 */
public class ScratchPadTwo {

    /**
     * args is not read, so passing null is as good as an empty array.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * It will print "Hello" to the console screen. Jolly good.
     */
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * It will print "Hello" to the console screen. Jolly good.
     */
    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * It will print "Hello" to the console screen. Jolly good.
     */
    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call allocates a new mutable Date, so callers may change it without affecting others.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Never completes normally; the thrown RuntimeException carries the checked "Failed" Exception
     * as its cause.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each branch test reads the clock again instead of comparing against one saved value. With
     * past = 2000, second and third readings of 2000 print the standstill message; a third of 2001
     * prints the forward one.
     */
    public void checkTimeDirection1() {
        long past = System.currentTimeMillis();
        // Needs the system clock to be set back between readings, since currentTimeMillis is not
        // monotonic.
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty curly brackets is correct here.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    /**
     * The empty curly brackets is correct here.
     */
    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    /**
     * The empty curly brackets is correct here.
     */
    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }

    /**
     * The empty curly brackets is correct here.
     */
    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    /**
     * The empty curly brackets is correct here.
     */
    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }

    public void checkTimeDirection2() {
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    /**
     * The empty curly brackets is correct here.
     */
    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
            // nothing here. so it's empty.
        }
    }

    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {
            // intentional empty loop
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void idleLoop8() {
        for (int i = 0; i < 10; i++) {
            // intentional empty loop
        }
    }

    public void idleLoop9() {
        for (int i = 0; i < 10; i++) {
            // intentional empty loop
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    public Date getCurrentDate8() {
        return new Date();
    }

    public void idleLoop10() {
        for (int i = 0; i < 10; i++) {
            // intentional empty loop
        }
    }

    public void idleLoop11() {
        for (int i = 0; i < 10; i++) {
            // intentional empty loop
        }
    }
}
