/*
 * Holds independent helpers with no fields, so instances carry no state and calls need no
 * particular order. The static printHello variants each write "Hello" to standard output and
 * ignore their argument. The currentDate variants return the current time as a new Date, and the
 * spin variants run ten empty iterations. The throwWrapped variants always end by throwing a
 * RuntimeException. The checkClock variants compare a baseline millisecond reading with later
 * readings and print which of three cases they saw.
 */
package com.oblalio.navigation.module.ziszcbb27;

import java.util.Date;

public class DateProbe {

    public static void printHello(String[] args) {
        // args is never read, so the call does the same thing for a null, empty or filled array.
        System.out.println("Hello" );
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello" );
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello" );
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello" );
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello" );
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello" );
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello" );
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello" );
    }

    public void spinOne() {
        // The loop counts from 0 up to 9 with nothing in its body, so the method ends with no
        // result and no visible effect.
        for (int i=0; i < 10; i++) {
        }
    }

    public void spinTwo() {
        for (int i=0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        // new Date() captures the time at construction, and each call returns a distinct object
        // the caller may change without affecting other callers.
        return new Date();
    }

    public void spinThree() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void checkClock() {
        // The two checks below each call currentTimeMillis again rather than reusing one reading,
        // so they test different moments.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Printed only if the clock moved backwards between taking start and the second
            // reading, for example after a manual clock change.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Two readings inside one millisecond both equal start, so on a fast run this message
            // is likely.
            System.out.println("Time stood still!" );
        } else {
            // This is also the path when the third reading is below start, since only the second
            // reading was tested for that case.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinFour() {
        for (int i=0; i < 10; i++) {
        }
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

    public Date currentDateTwo() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Control always reaches this line, because the try throws at once. The caller
            // receives an unchecked exception whose cause carries the message "Failed".
            throw new RuntimeException(e);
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

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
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

    public void spinSix() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void spinSeven() {
        for (int i=0; i < 10; i++) {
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

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinEight() {
        // Ten empty passes (i from 0 to 9), then a normal return with no value.
        for (int i=0; i < 10; i++) {
        }
    }
}
