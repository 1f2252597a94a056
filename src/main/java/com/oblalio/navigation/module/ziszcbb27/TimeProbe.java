/*
 * Collects stateless helpers with no fields, so calls are independent and can come in any order.
 * Static printHello variants write "Hello" and ignore their argument, and the currentDate variants
 * return a new Date for the moment of the call. The spin variants loop ten times with empty
 * bodies, and each throwWrapped variant always throws a RuntimeException wrapping a checked
 * Exception. The checkClock variants take a baseline from System.currentTimeMillis, compare it
 * with later readings, and print one of three messages.
 */
package com.oblalio.navigation.module.ziszcbb27;

import java.util.Date;

public class TimeProbe {

    public static void printHello(String[] args) {
        // Output is the same for any args value, including null, because the parameter is never
        // used.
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

    public void spinOne() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void spinTwo() {
        for (int i=0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        // The Date is made at call time, so successive calls return non-decreasing times unless
        // the system clock is set back.
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public void spinFour() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // The preceding throw is always caught here; wrapping it removes the need for a throws
            // clause, and the cause keeps the message "Failed".
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinThree() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void checkClock() {
        // Each comparison below takes its own currentTimeMillis reading, so this method reads the
        // clock three times when the first test fails.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Reached only if the second reading is earlier than start, which needs a backwards
            // clock adjustment.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Same-millisecond readings make the second and third calls equal start; with start
            // 2000 and readings of 2000 and 2000, this line prints.
            System.out.println("Time stood still!" );
        } else {
            // A third reading above start, or even below it, lands here once the earlier tests
            // have failed.
            System.out.println("Ok, time still moving forward");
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

    public void spinFive() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void spinSix() {
        for (int i=0; i < 10; i++) {
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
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

    public Date currentDateFour() {
        return new Date();
    }

    public void spinEight() {
        // Ten iterations with no body, then a plain return.
        for (int i=0; i < 10; i++) {
        }
    }

    public void spinNine() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void spinTen() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void spinEleven() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void spinSeven() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Control always reaches this line, so callers see a RuntimeException and never a
            // normal return.
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFive() {
        return new Date();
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
            // With start 3000, a second reading of 3001 passes the first test and a third of 3001
            // fails the equality check, so this message prints.
            System.out.println("Ok, time still moving forward");
        }
    }
}
