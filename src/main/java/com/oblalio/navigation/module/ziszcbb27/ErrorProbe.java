/*
 * Provides stateless helpers: static methods print "Hello", the currentDate variants return a
 * fresh Date, and the spin variants loop ten times doing nothing. The throwWrapped variants never
 * return normally; each throws a RuntimeException that wraps a checked Exception. checkClock
 * prints one of three messages, depending on how later clock readings compare with a baseline. No
 * fields are declared, so calls are independent of one another.
 */
package com.oblalio.navigation.module.ziszcbb27;

import java.util.Date;

public class ErrorProbe {

    public static void printHello(String[] args) {
        // The argument array is ignored; output is always the single line "Hello".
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

    public void spinOne() {
        for (int i=0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public void spinTwo() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // The caught Exception becomes the cause of the RuntimeException, so a handler can
            // reach the "Failed" message through getCause().
            throw new RuntimeException(e);
        }
    }

    public void spinThree() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void spinFour() {
        for (int i=0; i < 10; i++) {
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public void checkClock() {
        long start = System.currentTimeMillis();
        // The second reading falls below start only if the system clock is adjusted backwards
        // between the two calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // This equality test uses a third reading, so it can hold even when the second reading
            // had already moved past start.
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

    public void spinFive() {
        for (int i=0; i < 10; i++) {
        }
    }

    public Date currentDateFive() {
        return new Date();
    }

    public void spinSix() {
        for (int i=0; i < 10; i++) {
        }
    }

    public Date currentDateSix() {
        return new Date();
    }

    public Date currentDateSeven() {
        return new Date();
    }

    public void spinSeven() {
        for (int i=0; i < 10; i++) {
        }
    }

    public Date currentDateEight() {
        return new Date();
    }

    public Date currentDateNine() {
        return new Date();
    }

    public Date currentDateTen() {
        return new Date();
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinEight() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Like every throwWrapped variant here, this always throws; a caller must catch
            // RuntimeException to continue.
            throw new RuntimeException(e);
        }
    }
}
