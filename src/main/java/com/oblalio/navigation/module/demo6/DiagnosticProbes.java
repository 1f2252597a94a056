/*
 * Groups small standalone probes that exercise basic runtime behaviour: console output, empty
 * counted loops, wrapping a checked exception in an unchecked one, comparing successive wall-clock
 * readings and creating the current Date. No method reads or writes shared state or calls another,
 * so they can run in any order and any number of times, and methods within each group have the
 * same body. The print methods are static and take a String array they never read; the rest need
 * an instance.
 */
package com.oblalio.navigation.module.demo6;

import java.util.Date;

public class DiagnosticProbes {
    /**
     * Writes Hello and a line separator to standard output; args is ignored, so null or empty
     * input makes no difference.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body, so a call leaves no result, output or state behind.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
            // spin without work
        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
            // spin without work
        }
    }

    /**
     * A call can never complete normally: the checked Exception with message Failed is caught at
     * once and rethrown inside a RuntimeException, which lets the method omit a throws clause;
     * callers get a RuntimeException whose getCause() returns that Exception.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock up to three times: the first read is the baseline, the second is tested
     * for going backwards, and only if it did not, a third read is tested for equality. Because
     * the branches test different reads, the forward message can print even when the second read
     * equalled start, e.g. start 1000, second 1000, third 1001. currentTimeMillis can go back when
     * the system clock is adjusted, which is the case the first branch reports.
     */
    public void checkClockMonotonic1() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic2() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date holding the time of the call to millisecond precision, so two calls
     * give separate objects.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void checkClockMonotonic3() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other wrapped-failure probes, any caller must expect a RuntimeException from every
     * call.
     */
    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
            // spin without work
        }
    }

    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
            // spin without work
        }
    }

    public void checkClockMonotonic4() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
            // spin without work
        }
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
            // spin without work
        }
    }

    public void checkClockMonotonic5() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic6() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic7() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date, so a caller may change it without affecting later results.
     */
    public Date currentDate2() {
        return new Date();
    }

    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {
            // spin without work
        }
    }

    public void checkClockMonotonic8() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as the other clock checks; each branch only prints, so the caller
     * gets nothing back to test.
     */
    public void checkClockMonotonic9() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
