/*
 * Static greeters that print "Hello" while ignoring their argument, plus instance helpers that
 * touch no field: Date getters, empty ten-pass loops, methods that always throw a RuntimeException
 * wrapping a checked "Failed" exception, and many copies of one clock-ordering check. With no
 * shared state, callers can invoke them in any order or combination. Each check stores one
 * System.currentTimeMillis reading, then compares a second reading for being earlier and a third
 * for being equal, printing one of three messages; the comparisons never use the same value twice.
 */
package com.oblalio.navigation.module.demo5;

import java.util.Date;

public class FlowDemo {
    /**
     * Prints "Hello" no matter what args holds; the same body appears in all nine static display
     * methods.
     */
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void displaySalute(String[] args) {
        System.out.println("Hello");
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void displayAloha(String[] args) {
        System.out.println("Hello");
    }

    public static void displayBonjour(String[] args) {
        System.out.println("Hello");
    }

    public static void displayNamaste(String[] args) {
        System.out.println("Hello");
    }

    public void checkFlowOrder() {
        // Kept as the single baseline; the later tests do not reuse a common second reading.
        long startMillis = System.currentTimeMillis();
        // A backward step of the wall clock between reads, as after a time sync, is the only way
        // to get here.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void cycleRound() {
        // The loop counts 0 to 9 with an empty body and produces no value or state change.
        for (int count = 0; count < 10; count++) {
        }
    }

    public void checkFlowSkew() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFlowNow() {
        // Catching right after throwing converts the checked Exception into an unchecked one, so
        // the signature needs no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void raiseAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Returns a new Date per call set to the current time; separate calls never hand back the same
     * object.
     */
    public Date flowDate() {
        return new Date();
    }

    public void cycleRepeat() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public void checkFlowStep() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date flowStamp() {
        return new Date();
    }

    public void triggerFlow() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void failFlow() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void cycleCount() {
        for (int count = 0; count < 10; count++) {
        }
    }

    /**
     * Same check as checkFlowOrder; on fast hardware the later reads often share the start's
     * millisecond.
     */
    public void checkFlowAdvance() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFlow() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void checkFlowSpan() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Always ends with the wrapped exception; the "Failed" message is reachable through
     * getCause().
     */
    public void forceFlow() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void checkFlowDrift() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void cycleIterate() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public void checkFlowRun() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another ten-pass empty loop, matching cycleRound and the other cycle methods.
     */
    public void cycleSpin() {
        for (int count = 0; count < 10; count++) {
        }
    }
}
