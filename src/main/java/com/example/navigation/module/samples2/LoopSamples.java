/*
 * Gathers self-contained methods that read no fields and call nothing else in the class. The
 * instance methods each do one job. Some return the current Date and some run a ten-pass loop with
 * an empty body. Some throw and wrap a checked Exception, and others compare
 * System.currentTimeMillis readings against a starting value and print the outcome. The static
 * methods print "Hello". There is no state, so there is no required order of calls.
 */
package com.example.navigation.module.samples2;

import java.util.Date;

public class LoopSamples {
    public static void sayHello1(String[] args) {
        // Does not inspect args, so any value including null gives the same result: one "Hello"
        // line on standard output.
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate1() {
        // Each call yields a distinct mutable Date set to the current millisecond, so changes a
        // caller makes stay private to that caller.
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public void idleLoop1() {
        // The counter goes 0, 1, and so on up to 9; the test fails at 10 and the method returns
        // with no observable effect.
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

    public void throwWrapped1() {
        try {
            // Throwing and catching locally turns a checked Exception into an unchecked one, so
            // the method signature stays free of throws.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause is kept, so getCause() on the thrown RuntimeException gives back the
            // "Failed" Exception; this line ends every call.
            throw new RuntimeException(e);
        }
    }

    public void checkClock1() {
        // Wall-clock milliseconds can move backwards if the system clock is adjusted, which is
        // what lets the first branch run.
        long start = System.currentTimeMillis();
        // Each branch test makes a new clock call rather than reusing one later value. With start
        // 2000, reads of 2000 and then 2000 print "Time stood still!", while reads of 2000 and
        // then 2001 fall through to the forward message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Taken when the first reread is at or after start and the second reread differs from
            // start in either direction.
            System.out.println("Ok, time still moving forward");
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

    public void checkClock2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    public void checkClock4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public void checkClock5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop6() {
        // An empty body with a fixed bound of ten, so the method always finishes after ten checks
        // of the condition and leaves nothing behind.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkClock6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock7() {
        // Nothing is returned, so the chosen case can be observed only in the printed output.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message comes from cause.toString(), so it reads "java.lang.Exception:
            // Failed" rather than just "Failed".
            throw new RuntimeException(e);
        }
    }

    public void checkClock8() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Printed for any outcome not caught by the two earlier tests, including a clock set
            // back between the second and third reads.
            System.out.println("Ok, time still moving forward");
        }
    }
}
