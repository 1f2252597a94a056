/*
 * Collects stateless helpers: fixed greetings printed to standard output, freshly built Date
 * objects carrying the current wall-clock time, an empty ten-step loop, a comparison of successive
 * clock readings, and a checked exception rethrown as an unchecked one. No fields exist, so the
 * methods share nothing and can be called in any order. None of them calls another.
 */
package com.oblalio.navigation.module.cgodpg6;

import java.util.Date;

public class DateHelper {
    /**
     * The args array is never read, so null, empty and non-empty arrays all give the same result:
     * Hello followed by the line separator on System.out.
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

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call constructs a new Date set from System.currentTimeMillis(), so results are
     * distinct objects and calling setTime on one leaves the others unchanged; two calls inside
     * the same millisecond still compare equal.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public void countToTen1() {
        // i takes the values 0 through 9, so the condition holds ten times and fails on the
        // eleventh test, when i is 10; the empty body leaves no trace once the method returns.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeFlow1() {
        // Only this first reading is kept; each branch test below reads the clock anew, and
        // because currentTimeMillis follows the adjustable wall clock, a later reading can be
        // smaller.
        final long currentTime = System.currentTimeMillis();
        // With a baseline of 1000, a second reading of 1000 skips this branch, and if the third
        // reading made by the equality test is 1001 the final message prints.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow2() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow3() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow4() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow5() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow6() {
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure1() {
        // The Exception is thrown and caught in the same try, so no throws clause is needed and
        // the method never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caller receives a RuntimeException whose getCause() is the Exception with
            // message Failed; this constructor sets the outer message to the cause's toString,
            // java.lang.Exception: Failed.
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
}
