/*
 * Bundles helpers with no shared state: static methods print a fixed greeting, and instance
 * methods compare repeated wall-clock readings, raise a wrapped exception, run an empty counted
 * loop, or return a fresh Date. No method calls another and the class declares no fields, so calls
 * can come in any order and on any instance. The static printers need no object; the rest need a
 * ClockObserver built with the implicit no-argument constructor.
 */
package com.oblalio.navigation.module.filler;

import java.util.Date;

public class ClockObserver {
    /**
     * args is never read, so null, an empty array or any contents give the same result: one line,
     * Hello plus the platform line separator, on System.out, just as in printHello2 through
     * printHello7.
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

    public void reportTimeOrder1() {
        // t0 comes from the wall clock, which can step backward when the system time is adjusted,
        // so the first branch below can actually be reached.
        long t0 = System.currentTimeMillis();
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
     * Never returns normally; each call ends by throwing an unchecked exception, so callers need
     * neither a throws clause nor a catch block.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message becomes the cause's toString, java.lang.Exception: Failed, and
            // getCause() hands back the Exception created in the try block.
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

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * i counts from 0 to 9 and the body is empty, so the only effect is the time the loop takes;
     * no field or argument is touched.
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

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds, so callers own
     * separate mutable objects that cannot affect one another.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Two calls within the same millisecond return objects that are distinct but equal, because
     * Date.equals compares getTime values.
     */
    public Date currentDate3() {
        return new Date();
    }
}
