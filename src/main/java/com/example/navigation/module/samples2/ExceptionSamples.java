/*
 * Collects independent static and instance methods with no shared state, so they can be called in
 * any order. Most of them throw a checked Exception and rethrow it inside an unchecked
 * RuntimeException, which ends every such call abnormally. The rest print "Hello", return a fresh
 * Date, spin through an empty ten-step loop, or compare later clock readings with an earlier one
 * and print the case that held.
 */
package com.example.navigation.module.samples2;

import java.util.Date;

public class ExceptionSamples {
    /**
     * The args parameter is never touched, so passing null is harmless; the only effect is one
     * line printed to standard output.
     */
    public static void sayHello1(String[] args) {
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

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrapped1() {
        try {
            // The Exception is created and caught in the same method, so no checked exception
            // escapes and no throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers receive an unchecked RuntimeException whose getCause() returns the Exception
            // carrying the message "Failed"; no call returns normally.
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

    public void idleLoop1() {
        // Ten empty passes with no side effects, after which the method returns having changed
        // nothing.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop2() {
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

    public Date currentDate1() {
        // Returns a newly allocated Date on every call, so two calls never share an instance even
        // when the millisecond value matches.
        return new Date();
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public void checkClock1() {
        long start = System.currentTimeMillis();
        // The three readings are separate calls, so this test and the equality test below compare
        // start with two different later values.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed only when the first reread is not below start and the second reread equals
            // it exactly, for example start 5000, then 5000, then 5000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping with a cause gives the wrapper the message "java.lang.Exception: Failed",
            // taken from the cause's toString().
            throw new RuntimeException(e);
        }
    }
}
