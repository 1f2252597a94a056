/*
 * Plain Java class grouping stateless methods: empty ten-iteration loops and methods that turn a
 * locally thrown checked Exception into a RuntimeException. It also has clock checks that print
 * whether time seemed to go backward, stand still or move forward, Date factories that return the
 * current instant, and static methods that print a greeting. With no fields and no calls between
 * methods, each call is independent, and callers may use any order or any number of instances.
 */
package com.oblalio.navigation.module.omdleo14;

import java.util.Date;

public class DemoTasks {
    public void idleLoop1() {
        // i lives only in the loop header; ten increments from 0 end the loop at 10.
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

    public void throwWrapped1() {
        try {
            // Caught at once by the enclosing catch, since Exception matches its own type.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows as unchecked with the original as the cause, so callers need no try or
            // throws for a checked type. They still always get an exception.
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

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeDirection1() {
        // Baseline reading in milliseconds; the wall clock can move either way between this and
        // the reads below.
        long timeC = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeC) {
            // Printed only if the clock went backward before the second read.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeC) {
            // Example: timeC = 7000, second read 7000 and third read 7000, so this message prints;
            // a third read of 7001 would skip it.
            System.out.println("Time stood still!");
        } else {
            // Covers every case where the third read differs from timeC, including a third read
            // below it.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeDirection2() {
        long timeC = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeC) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeC) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeDirection3() {
        long timeC = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeC) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeC) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeDirection4() {
        long timeC = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeC) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeC) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate1() {
        // The Date reflects the time this line runs, not the time of any earlier call, and each
        // caller gets its own instance.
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

    public Date createDate5() {
        Date date = new Date();
        return date;
    }

    public Date createDate6() {
        Date date = new Date();
        return date;
    }

    public Date createDate7() {
        Date date = new Date();
        return date;
    }

    public static void printHello1(String[] args) {
        // Static and needs no instance; the greeting always ends with a line separator.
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
}
