package com.oblalio.navigation.module.aorvwdb29;

import java.util.Date;

/**
 * No method reads or writes fields, so calls share no state.
 */
public class DummyHolder {
    /**
     * args is unused; any array, including null, gives the same output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty; only the local i changes.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Never completes normally; the checked exception is wrapped so no throws clause is needed.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The three clock reads are separate, so the printed branch may not match the first
     * comparison. Example: clockBase 200, then reads of 200 and 201 print the forward message.
     */
    public void checkTimeTravel() {
        // Store the current clock time
        long clockBase = System.currentTimeMillis();

        // Get the time and See has the clock jumped forward or backward in time
        if (System.currentTimeMillis() < clockBase) {
            // Possible only if the wall clock is set back between reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockBase) {
            // Reached when the second read is not below clockBase and the third equals it.
            System.out.println("Time stood still!");
        } else {
            // time is ticking normally
            System.out.println("Ok, time still moving forward");
        }
    }

    public void waitTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void detectTimeSkew() {
        // Store the current clock time
        long clockBase = System.currentTimeMillis();

        // Get the time and See has the clock jumped forward or backward in time
        if (System.currentTimeMillis() < clockBase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockBase) {
            System.out.println("Time stood still!");
        } else {
            // time is ticking normally
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTicks() {
        // Store the current clock time
        long clockBase = System.currentTimeMillis();

        // Get the time and See has the clock jumped forward or backward in time
        if (System.currentTimeMillis() < clockBase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockBase) {
            System.out.println("Time stood still!");
        } else {
            // time is ticking normally
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints only; it has no return value and throws nothing.
     */
    public void verifyClockOrder() {
        // Store the current clock time
        long clockBase = System.currentTimeMillis();

        // Get the time and See has the clock jumped forward or backward in time
        if (System.currentTimeMillis() < clockBase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockBase) {
            System.out.println("Time stood still!");
        } else {
            // time is ticking normally
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date per call; the caller owns the returned object.
     */
    public Date getDate() {
        return new Date();
    }

    public void runTenIterations() {
        for (int i = 0; i < 10; i++) {}
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Output goes to System.out; nothing is logged through android.util.Log.
     */
    public void logClockDrift() {
        // Store the current clock time
        long clockBase = System.currentTimeMillis();

        // Get the time and See has the clock jumped forward or backward in time
        if (System.currentTimeMillis() < clockBase) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockBase) {
            System.out.println("Time stood still!");
        } else {
            // time is ticking normally
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The message of the thrown RuntimeException is the cause's toString(), "java.lang.Exception:
     * Failed".
     */
    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
