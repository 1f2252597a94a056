/*
 * Holds stateless instance and static methods with no fields, so each call stands alone and the
 * methods can be invoked in any order. One group throws and wraps a checked exception, one returns
 * the current time as a new Date, and one loops ten times doing nothing. Another group reads the
 * system clock two or three times and prints a line naming how the readings compared, and static
 * printers write a fixed greeting. No method here calls another.
 */
package com.oblalio.navigation.module.diagnostics2;

import java.util.Date;

public class DeadCodeWorker {
    /**
     * The checked Exception thrown in the try is caught right away and rethrown as an unchecked
     * RuntimeException carrying it as cause. A caller catching RuntimeException sees message text
     * built from the cause, and getCause().getMessage() gives "Failed".
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Returns a separate Date object on every call, set from the current time in milliseconds; two
     * calls in the same millisecond give equal but distinct objects.
     */
    public Date getCurrentDate2() {
        return new Date();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Counts from 0 up to 9 and exits when i reaches 10; the loop variable is local and the body
     * is empty, so nothing changes.
     */
    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockTime1() {
        long start = System.currentTimeMillis();

        // Only a clock set backwards between the two reads makes this true, because
        // currentTimeMillis follows system wall time and is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second read was not below start and the third read differed from
            // start. For example, start 500, second read 500, third read 501.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTime2() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTime3() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockTime4() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTime5() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTime6() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores its args parameter entirely, so any array or null is accepted; writes Hello to
     * System.out.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the empty ten-pass loops: i goes 0 to 9 and the method returns with no state
     * touched.
     */
    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
