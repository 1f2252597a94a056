/*
 * Holds stand-alone helpers that print a greeting, print how successive clock readings compare,
 * return fresh Date objects, throw a wrapped exception, or run an empty loop. The class declares
 * no fields, so no state is shared and the methods can be called in any order, from any number of
 * instances. Each helper works only with its own locals, the system clock and standard output.
 */
package com.oblalio.navigation.module.diagnostics;

import java.util.Date;

public class MiscHelper {

    /**
     * The args parameter is never read, so null, empty or any array gives the same result: "Hello"
     * and a line separator on standard output. Every sayHello method in this class behaves
     * identically.
     */
    public static void sayHelloNu(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloXi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloOmicron(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloPi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloRho(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSigma(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTau(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloUpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloPhi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The counter i runs from 0 to 9 over an empty body and is discarded, so a call touches no
     * field and prints nothing; idleLoopH through idleLoopK do the same.
     */
    public void idleLoopG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Takes one wall-clock reading and compares later readings against it, printing exactly one of
     * three lines. Example: timestamp1 is 1000; if the next read is also 1000 the first test
     * fails, but the second test reads the clock again and may see 1001, so "moving forward" is
     * printed even though an equal value was seen a moment earlier.
     */
    public void checkTimeOrder20() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            // Only reachable when the wall clock is set back between reads, since
            // System.currentTimeMillis follows system time rather than a monotonic source.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            // Reached when the third reading still equals the first, which happens often because
            // reads within the same millisecond return the same value.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception with message "Failed" is caught at once and
     * rethrown inside a RuntimeException, so no throws clause is needed and callers reach "Failed"
     * through getCause().
     */
    public void throwFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the time of the call to the millisecond; because each call builds
     * its own object, a caller that mutates it with setTime affects no other snapshot.
     */
    public Date getDateSnapshot10() {
        return new Date();
    }

    public Date getDateSnapshot11() {
        return new Date();
    }

    public void checkTimeOrder21() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder22() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder23() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateSnapshot12() {
        return new Date();
    }

    public void idleLoopH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailure15() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateSnapshot13() {
        return new Date();
    }

    public Date getDateSnapshot14() {
        return new Date();
    }

    public Date getDateSnapshot15() {
        return new Date();
    }

    public void idleLoopI() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopJ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopK() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeOrder24() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateSnapshot16() {
        return new Date();
    }

    /**
     * Printed output depends on clock timing, so repeated calls of this or any other
     * checkTimeOrder method can print different lines.
     */
    public void checkTimeOrder25() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
