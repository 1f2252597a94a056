/*
 * A set of stateless sample methods with no fields: static greeters that print "Hello" and ignore
 * their argument, Date getters, ten-pass empty loops, methods that wrap a checked exception in a
 * RuntimeException and rethrow it, and repeated clock-ordering checks. No method calls another, so
 * they can be run alone or in any order. Every clock check follows one pattern: keep a first
 * reading of System.currentTimeMillis, test a second reading for being earlier, then a third for
 * being equal, and print the matching message.
 */
package com.oblalio.navigation.module.demo5;

import java.util.Date;

public class ClockSamples {
    /**
     * Name aside, prints "Hello" exactly like the other eight static greeters; args may be null
     * since it is never touched.
     */
    public static void echoHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void echoGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void echoSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void echoWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHi(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHey(String[] args) {
        System.out.println("Hello");
    }

    public static void echoAloha(String[] args) {
        System.out.println("Hello");
    }

    public static void echoBonjour(String[] args) {
        System.out.println("Hello");
    }

    public static void echoNamaste(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockBase() {
        // Three separate reads of the millisecond clock are involved: this stored one and one
        // inside each condition.
        long startMillis = System.currentTimeMillis();
        // True only if the wall clock moved backward between the first and second reads, such as
        // after a manual or network time change.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current time; mutating it has no effect on later calls.
     */
    public Date sampleDate() {
        return new Date();
    }

    public void checkClockJump() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date sampleStamp() {
        return new Date();
    }

    public void throwSample() {
        // The Exception never leaves the try; the catch wraps it so the method can fail without
        // declaring a checked throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void checkClockSkew() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockGap() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseSample() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void checkClockTrend() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void forceSample() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Despite its name the loop body is empty and the counter still goes through ten values, 0 to
     * 9.
     */
    public void spinOnce() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public void spinRepeat() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public void checkClockLead() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockHold() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date sampleMoment() {
        return new Date();
    }

    public void spinIterate() {
        for (int count = 0; count < 10; count++) {
        }
    }

    /**
     * Identical to checkClockBase; each call prints exactly one of the three messages.
     */
    public void checkClockPhase() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinAgain() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public void spinBurst() {
        for (int count = 0; count < 10; count++) {
        }
    }

    /**
     * Every call ends here with a RuntimeException; no path returns normally.
     */
    public void failSample() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Equivalent to sampleDate and sampleStamp, each call yields its own Date object.
     */
    public Date sampleInstant() {
        return new Date();
    }
}
