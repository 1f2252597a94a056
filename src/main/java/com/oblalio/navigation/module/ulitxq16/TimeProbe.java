/*
 * Collection of independent helpers with no fields: five static greeting printers, clock checks
 * that compare successive System.currentTimeMillis readings and print one of three messages,
 * ten-step counting loops, Date getters, and methods that always throw a wrapped exception.
 * Methods neither share data nor call one another, so they may be used in any order.
 */
package com.oblalio.navigation.module.ulitxq16;

import java.util.Date;

public class TimeProbe {
    /**
     * Prints Hello on its own line; args may be null since it is never accessed.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock into before and now, then branches: now below before prints the time-travel
     * message; otherwise a third read equal to before prints Time stood still, and anything later
     * prints the forward message.
     */
    public void verifyClockFirst() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached only when the third read lands in the same millisecond as the first, which
            // fast successive calls make common.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockSecond() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date per call, so a caller may modify the result without changing what later calls
     * return.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Ten iterations, as 0x000A is 10; spinSecond through spinEighth repeat it.
     */
    public void spinFirst() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    public void spinSecond() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    public Date getDateValue() {
        return new Date();
    }

    public void verifyClockThird() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockFourth() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinThird() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    public void spinFourth() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    public void spinFifth() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void spinSixth() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    public void verifyClockFifth() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws and immediately catches a checked Exception, then wraps it, so the only outcome is a
     * RuntimeException whose getCause returns the Exception with message Failed.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void verifyClockSixth() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Identical check to verifyClockFirst with fresh readings; no result is returned.
     */
    public void verifyClockSeventh() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinSeventh() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }

    /**
     * rethrowError, rethrowProblem and rethrowIssue repeat this wrapping, so none can complete
     * normally.
     */
    public void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns the present instant as a new Date, the same as the other Date getters in the class.
     */
    public Date getDateStamp() {
        return new Date();
    }

    /**
     * Last counting loop; i ends at 10 and is discarded on return.
     */
    public void spinEighth() {
        int i = 0;
        while (i < 0x000A) {
            i++;
        }
    }
}
