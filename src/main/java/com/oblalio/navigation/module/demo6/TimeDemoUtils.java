/*
 * Holds demo methods with no shared fields, each working alone without calling the others. The
 * static greeting methods print a fixed word and ignore their input. The instance methods run one
 * of four patterns: an empty ten-step loop, returning a new Date, converting a thrown checked
 * exception into an unchecked one, or taking several clock readings and printing whether time went
 * back, held or advanced.
 */
package com.oblalio.navigation.module.demo6;

import java.util.Date;

public class TimeDemoUtils {
    /**
     * args is ignored, so any array or null gives the same single printed line.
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

    /**
     * The clock is sampled once for startTime and again inside each condition that is tested. A
     * backward jump, a same-millisecond reread, or a later reread picks the first, second or third
     * message.
     */
    public void checkTimeDirection1() {
        long startTime = System.currentTimeMillis();
        // The wall clock can be adjusted by the system, so a later read may be smaller than
        // startTime; only then does this branch run.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date stamped with the time of the call; getCurrentDate2 through
     * getCurrentDate6 behave the same.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public void checkTimeDirection2() {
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
     * The checked Exception cannot escape as is, because the catch rethrows it wrapped in a
     * RuntimeException; this method never returns normally.
     */
    public void throwError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }

    }

    public Date getCurrentDate2() {
        return new Date();
    }

    /**
     * Loops ten times with no body, so it takes no input, keeps no state and returns nothing.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void checkTimeDirection3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void throwError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }

    }

    public void throwError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }

    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void checkTimeDirection4() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }

    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public void checkTimeDirection5() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public void checkTimeDirection6() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    /**
     * As with throwError1, the caller receives a RuntimeException whose getCause() is an Exception
     * with the message "Failed".
     */
    public void throwError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }

    }

    public void checkTimeDirection7() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }

    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Same logic as checkTimeDirection1, with up to three clock reads and one printed message.
     */
    public void checkTimeDirection8() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
