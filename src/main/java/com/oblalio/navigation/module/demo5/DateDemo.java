/*
 * Holds stateless helpers only: static printers that write "Hello" to standard output, getters
 * returning a new Date, loops counting ten empty passes, methods that throw a RuntimeException
 * wrapping a checked "Failed" exception, and two clock-ordering checks. The class has no fields,
 * so no call affects another and no call order is required. The clock checks compare later
 * readings of System.currentTimeMillis against a stored one and print which case held.
 */
package com.oblalio.navigation.module.demo5;

import java.util.Date;

public class DateDemo {
    /**
     * The args argument is unused; any value, including null, gives the same single line.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void announceWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date built per call holds the current time in milliseconds since the epoch.
     */
    public Date dateSnapshot() {
        return new Date();
    }

    public Date dateCapture() {
        return new Date();
    }

    public void raiseDate() {
        // Wrapping the checked exception means callers see only a RuntimeException, with the
        // original as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void waitTenTimes() {
        // Counts 0 to 9 with nothing in the body, so the method has no observable result.
        for (int count = 0; count < 10; count++) {
        }
    }

    public void waitCount() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public void throwDate() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void checkDateOrder() {
        // The stored reading is the baseline; the two conditions below each read the clock again.
        long startMillis = System.currentTimeMillis();
        // Possible only if the system clock is set back between reads.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void abortDate() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void waitRepeat() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public void waitSpin() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public Date dateMoment() {
        return new Date();
    }

    public void waitIterate() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public Date dateInstant() {
        return new Date();
    }

    public void triggerDate() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void waitLoop() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public void waitPause() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public void waitCycle() {
        for (int count = 0; count < 10; count++) {
        }
    }

    /**
     * Same logic as checkDateOrder; exactly one message is printed per call.
     */
    public void checkDateSkew() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void waitStep() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public void failDate() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void waitTick() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public Date dateNow() {
        return new Date();
    }

    public void waitRun() {
        for (int count = 0; count < 10; count++) {
        }
    }

    /**
     * Ends in a RuntimeException on every call, like the other throwing methods in this class.
     */
    public void breakDate() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
}
