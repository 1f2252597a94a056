/*
 * Collects instance and static helpers with no fields and no shared state. The printHello variants
 * print a constant greeting, the throwFailure variants turn a checked exception into an unchecked
 * one, the checkTime variants report how successive System.currentTimeMillis reads compare, the
 * getDate variants return fresh Date objects, and the loopTenTimes variants iterate without
 * effect. Each method stands alone, so the call order does not matter.
 */
package com.oblalio.navigation.module.diagnostics2;

import java.util.Date;

public class DummyUtils {

    /**
     * The argument is ignored entirely, so passing null does not fail; the output is always one
     * "Hello" line.
     */
    public static void printHelloFirst(String[] ss) { System.out.println("Hello"); }
    public static void printHelloSecond(String[] ss) { System.out.println("Hello"); }
    public static void printHelloThird(String[] ss) { System.out.println("Hello"); }
    public static void printHelloFourth(String[] ss) { System.out.println("Hello"); }
    /**
     * Up to three separate clock reads happen here: the baseline, one for the "<" test, and one
     * more for the "==" test only if the first test fails. The outcome therefore depends on timing
     * between these reads, not on a single sample.
     */
    public void checkTimeFirst() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // This line prints only if the clock has not advanced past the baseline by the time of
            // the third read; any tick of one millisecond or more sends control to the final
            // branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The wrapped exception keeps its message and stack trace as the cause. Code that catches the
     * RuntimeException can reach the "Failed" message through getCause().getMessage().
     */
    public void throwFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The body is empty and i stays local, so the loop ends after ten passes and returns nothing.
     */
    public void loopTenTimesFirst() { for (int i = 0; i < 10; i++) { } }
    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void loopTenTimesSecond() { for (int i = 0; i < 10; i++) { } }
    /**
     * A new Date is allocated on every call, so callers may change the returned object without
     * affecting later results.
     */
    public Date getDateFirst() { return new Date(); }
    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getDateSecond() { return new Date(); }
    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeSecond() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeThird() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getDateThird() { return new Date(); }
    public void throwFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void loopTenTimesThird() { for (int i = 0; i < 10; i++) { } }
    public void throwFailureSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void loopTenTimesFourth() { for (int i = 0; i < 10; i++) { } }
    public Date getDateFourth() { return new Date(); }
    public void checkTimeFourth() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void loopTenTimesFifth() { for (int i = 0; i < 10; i++) { } }
    public void throwFailureEighth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getDateFifth() { return new Date(); }
    public Date getDateSixth() { return new Date(); }
    public Date getDateSeventh() { return new Date(); }
    public void checkTimeFifth() {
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
     * This method behaves the same as the other throwFailure variants: it never returns normally.
     */
    public void throwFailureNinth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
