/*
 * Holds standalone helpers: static greeting printers, and instance methods that compare wall-clock
 * readings, run an empty loop, throw a wrapped failure, or create Date objects. The class has no
 * fields and none of its methods calls another, so nothing depends on call order or on the
 * instance used. The currentDate family returns fresh Date objects, and every throwFailure method
 * ends in an exception.
 */
package com.oblalio.navigation.module.filler;

import java.util.Date;

public class DateProvider {
    /**
     * The parameter is ignored, so it accepts null; the only output is Hello and a line separator
     * on standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }


    public void reportTimeOrder1() {
        // The first reading becomes the baseline, and each comparison below reads the clock again
        // instead of reusing one value.
        long t0 = System.currentTimeMillis();
        // This branch prints only when a later read is below t0, which happens when the system
        // clock is set back between the two reads.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeOrder2() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeOrder3() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeOrder4() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeOrder5() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeOrder6() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop runs exactly ten iterations over a local counter with an empty body and returns
     * nothing.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Always throws; the checked Exception is caught at once and rethrown wrapped, so the method's
     * signature declares no exceptions.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Catching and wrapping keeps the checked Exception as the cause, which stack traces
            // then show under a Caused by line.
            throw new RuntimeException(e);
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date on each call, stamped with the current wall-clock time to the
     * millisecond.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
    }

    public Date currentDate8() {
        return new Date();
    }

    public Date currentDate9() {
        return new Date();
    }

    /**
     * Like currentDate1 through currentDate9, each call returns its own new mutable Date, so a
     * caller may change it with setTime without affecting later results.
     */
    public Date currentDate10() {
        return new Date();
    }
}
