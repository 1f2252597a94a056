/*
 * Gathers independent helpers with no instance state. Greeting printers write to standard out,
 * Date getters return the current moment, and clock checks print which way time moved between
 * readings. Empty loops just take time, and wrapper methods convert a checked exception into an
 * unchecked one. No method here calls another, so nothing depends on ordering. Static and instance
 * methods can be mixed freely.
 */
package com.oblalio.navigation.module.clockdemo;

import java.util.Date;

public class DummyUtils {
    /**
     * A static method with a main-like signature. It uses none of its arguments and always prints
     * Hello on its own line.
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

    /**
     * Creates a new Date for every call rather than caching one, so the value always reflects the
     * time of that call.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Takes one baseline reading and then classifies later readings against it. Only one of the
     * three messages is printed per call.
     */
    public void checkTimeOrder1() {
        long timeA = System.currentTimeMillis();
        // This branch runs only if the system clock was set back between the baseline and this
        // reading.
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Loops from 0 while index < 10 with nothing in the body. It has no result and leaves no trace
     * apart from elapsed time.
     */
    public void spinDelay1() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void checkTimeOrder2() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public void checkTimeOrder3() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The try block always throws, so control always passes to the catch. The method can never
     * complete normally.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows with the caught exception as the cause, so stack traces show both the
            // wrapper and the original "Failed" exception.
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public void spinDelay2() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    public void spinDelay5() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public Date getCurrentDate8() {
        return new Date();
    }

    public void checkTimeOrder4() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinDelay3() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate9() {
        return new Date();
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinDelay4() {
        for (int index = 0; index < 10; index++) {

        }
    }

    /**
     * Three separate readings are involved. If the third reading has moved past timeA, the final
     * else runs even when the second reading matched.
     */
    public void checkTimeOrder5() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow behaviour as the other throwWrapped methods; only the name differs.
     */
    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
