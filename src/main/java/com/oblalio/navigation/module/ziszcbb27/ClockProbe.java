/*
 * Groups stateless helpers: they print a fixed greeting, return the current time as a new Date,
 * turn a checked Exception into a RuntimeException, run empty ten-step loops, and compare readings
 * of the system clock. The class declares no fields, so calls share no state and can be made in
 * any order. Each clock check takes one baseline reading from System.currentTimeMillis and a fresh
 * reading for each comparison, then prints one of three fixed messages.
 */
package com.oblalio.navigation.module.ziszcbb27;

import java.util.Date;

public class ClockProbe {

    public static void printHello(String[] args) {
        // The method is static and never reads args, so any array, including null, prints the same
        // single line "Hello" to standard output.
        System.out.println("Hello" );
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello" );
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello" );
    }

    public Date currentDate() {
        // Each call builds a separate Date holding the current time to the millisecond, so two
        // callers never share one mutable instance.
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // The Exception is thrown and caught inside the same try, so control always ends here;
            // wrapping it lets a checked exception leave without a throws clause, and getCause()
            // returns the original with message "Failed".
            throw new RuntimeException(e);
        }
    }

    public void spinOne() {
        // i runs from 0 to 9 over an empty body, and the method returns no value and changes
        // nothing.
        for (int i=0; i < 10; i++) {
        }
    }

    public void spinTwo() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void spinThree() {
        for (int i=0; i < 10; i++) {
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Date currentDateFive() {
        return new Date();
    }

    public void checkClock() {
        long start = System.currentTimeMillis();
        // start is the baseline, and the test compares it with a second, separate reading; that
        // reading falls below start only if the wall clock is set back between the two calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // The else-if takes a third reading, which can differ from the second; it equals start
            // when both calls land in the same millisecond.
            System.out.println("Time stood still!" );
        } else {
            // This branch runs when the second reading was not below start and the third differs
            // from it; with start 1000, readings of 1000 and then 1001 land here.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSix() {
        return new Date();
    }

    public Date currentDateSeven() {
        return new Date();
    }

    public void checkClockTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinFour() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void spinFive() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void checkClockFive() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateEight() {
        return new Date();
    }

    public void spinSix() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void checkClockSix() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateNine() {
        return new Date();
    }

    public void checkClockSeven() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockEight() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockNine() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinSeven() {
        for (int i=0; i < 10; i++) {
        }
    }

    public Date currentDateTen() {
        // Like the other currentDate variants, this returns the time at the moment of the call,
        // not a value cached when the object was built.
        return new Date();
    }
}
