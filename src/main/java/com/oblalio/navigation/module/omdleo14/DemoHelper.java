/*
 * Plain Java class with no Android dependency, whose instance and static methods each stand alone.
 * It holds loops of ten empty iterations, methods that always fail with an unchecked exception
 * wrapping a checked one, clock comparisons that print one of three messages, factories for new
 * Date objects, and static greeting printers. There are no fields, so instances hold no state and
 * call order does not matter. The time messages depend only on the clock readings taken during the
 * call.
 */
package com.oblalio.navigation.module.omdleo14;

import java.util.Date;

public class DemoHelper {
    public void idleLoop1() {
        // The counter is local and discarded; after ten passes, from 0 to 9, the method returns
        // with no output.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrapped1() {
        try {
            // Thrown and caught locally, so the try block never completes normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception becomes the cause of an unchecked one. The method then needs
            // no throws clause and still passes "Failed" on through getCause().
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

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeDirection1() {
        // Milliseconds since the epoch from the wall clock; the later reads below are compared to
        // this one.
        long timeA = System.currentTimeMillis();
        // A later read is smaller only if system time moved backward, for example through a clock
        // adjustment between the two calls.
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second read was not less than timeA and the third read differs from
            // timeA, in either direction.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeDirection2() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeDirection3() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeDirection4() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeDirection5() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeDirection6() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeDirection7() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate1() {
        // Holds the instant of construction; returning the local gives the caller the only
        // reference to a new object.
        Date date = new Date();
        return date;
    }

    public Date createDate2() {
        Date date = new Date();
        return date;
    }

    public Date createDate3() {
        Date date = new Date();
        return date;
    }

    public Date createDate4() {
        Date date = new Date();
        return date;
    }

    public static void printHello1(String[] args) {
        // Static, so it is called on the class; output goes to standard output with a trailing
        // line separator.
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
}
