/*
 * A plain class with no fields that holds standalone helpers: static greeting printers,
 * clock-direction checks that each print one of three messages, methods that throw a wrapped
 * exception, empty ten-iteration loops and Date factories. No method calls another or touches
 * shared state, so any of them can be called in any order. The only resource they share is
 * standard output. Each suffixed method repeats the body of its base-named one, so
 * checkTimeDirectionKappa, for instance, behaves exactly like checkTimeDirection.
 */
package com.oblalio.navigation.module.clock;

import java.util.Date;

/**
 * No constructor is declared, so the default no-argument one is used, and instances carry no
 * state.
 */
public class ClockProbe {
    /**
     * Static and ignores args, so ClockProbe.printHello(null) works. It writes one "Hello" line to
     * System.out.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same "Hello" line. The static printers that follow differ only in name.
     */
    public static void printHelloBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloZeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares a baseline clock reading with later ones and prints exactly one of three messages.
     * It returns nothing and throws nothing of its own.
     */
    public void checkTimeDirection() {
        long now = System.currentTimeMillis();
        {
            // Holds only if the wall clock was set back after the baseline read, because
            // currentTimeMillis tracks system time rather than elapsed time.
            if (System.currentTimeMillis() < now) {
                {
                    System.out.println("Time travelling, woo hoo!");
                }
            } else {
                // Reads the clock again instead of reusing the value from the < test. With now =
                // 500, reads of 500 and then 501 print "Ok, time still moving forward", even
                // though the first comparison saw no change.
                if (System.currentTimeMillis() == now) {
                    {
                        System.out.println("Time stood still!");
                    }
                } else {
                    // Reached when the third reading is above now, which happens once a
                    // millisecond boundary has passed.
                    System.out.println("Ok, time still moving forward");
                }
            }
        }
    }

    /**
     * Identical to checkTimeDirection, including its three separate clock reads.
     */
    public void checkTimeDirectionBeta() {
        long now = System.currentTimeMillis();
        {
            if (System.currentTimeMillis() < now) {
                {
                    System.out.println("Time travelling, woo hoo!");
                }
            } else {
                if (System.currentTimeMillis() == now) {
                    {
                        System.out.println("Time stood still!");
                    }
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
        }
    }

    public void checkTimeDirectionGamma() {
        long now = System.currentTimeMillis();
        {
            if (System.currentTimeMillis() < now) {
                {
                    System.out.println("Time travelling, woo hoo!");
                }
            } else {
                if (System.currentTimeMillis() == now) {
                    {
                        System.out.println("Time stood still!");
                    }
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
        }
    }

    /**
     * Ten empty iterations, with i from 0 through 9. No side effects and no return value.
     */
    public void loopTenTimes() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Builds a new Date on each call, so two calls return distinct objects even when their times
     * are equal.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same logic as checkTimeDirection, so the same reading rules apply.
     */
    public void checkTimeDirectionDelta() {
        long now = System.currentTimeMillis();
        {
            if (System.currentTimeMillis() < now) {
                {
                    System.out.println("Time travelling, woo hoo!");
                }
            } else {
                if (System.currentTimeMillis() == now) {
                    {
                        System.out.println("Time stood still!");
                    }
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
        }
    }

    public void checkTimeDirectionEpsilon() {
        long now = System.currentTimeMillis();
        {
            if (System.currentTimeMillis() < now) {
                {
                    System.out.println("Time travelling, woo hoo!");
                }
            } else {
                if (System.currentTimeMillis() == now) {
                    {
                        System.out.println("Time stood still!");
                    }
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
        }
    }

    public void checkTimeDirectionZeta() {
        long now = System.currentTimeMillis();
        {
            if (System.currentTimeMillis() < now) {
                {
                    System.out.println("Time travelling, woo hoo!");
                }
            } else {
                if (System.currentTimeMillis() == now) {
                    {
                        System.out.println("Time stood still!");
                    }
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
        }
    }

    public void checkTimeDirectionEta() {
        long now = System.currentTimeMillis();
        {
            if (System.currentTimeMillis() < now) {
                {
                    System.out.println("Time travelling, woo hoo!");
                }
            } else {
                if (System.currentTimeMillis() == now) {
                    {
                        System.out.println("Time stood still!");
                    }
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
        }
    }

    /**
     * Another copy of checkTimeDirection. Only the method name differs.
     */
    public void checkTimeDirectionTheta() {
        long now = System.currentTimeMillis();
        {
            if (System.currentTimeMillis() < now) {
                {
                    System.out.println("Time travelling, woo hoo!");
                }
            } else {
                if (System.currentTimeMillis() == now) {
                    {
                        System.out.println("Time stood still!");
                    }
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
        }
    }

    /**
     * Cannot return normally: the try block always throws, and the catch block always rethrows.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one. Its message and stack
            // trace stay reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    public Date currentDateBeta() {
        return new Date();
    }

    /**
     * Same check as checkTimeDirection, so a changed clock gives the same three outcomes.
     */
    public void checkTimeDirectionIota() {
        long now = System.currentTimeMillis();
        {
            if (System.currentTimeMillis() < now) {
                {
                    System.out.println("Time travelling, woo hoo!");
                }
            } else {
                if (System.currentTimeMillis() == now) {
                    {
                        System.out.println("Time stood still!");
                    }
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
        }
    }

    /**
     * Same as throwFailure: it throws a RuntimeException caused by "Failed".
     */
    public void throwFailureBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current time as a new Date, like currentDate.
     */
    public Date currentDateGamma() {
        return new Date();
    }

    public void loopTenTimesBeta() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Same wrapping behaviour as throwFailure.
     */
    public void throwFailureGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every call ends in a RuntimeException, as in throwFailure.
     */
    public void throwFailureEpsilon() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loopTenTimesGamma() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Repeats checkTimeDirection. The suffix adds nothing to the logic.
     */
    public void checkTimeDirectionKappa() {
        long now = System.currentTimeMillis();
        {
            if (System.currentTimeMillis() < now) {
                {
                    System.out.println("Time travelling, woo hoo!");
                }
            } else {
                if (System.currentTimeMillis() == now) {
                    {
                        System.out.println("Time stood still!");
                    }
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }
        }
    }

    /**
     * An empty ten-step loop, like loopTenTimes.
     */
    public void loopTenTimesDelta() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * A new Date per call, independent of earlier results.
     */
    public Date currentDateDelta() {
        return new Date();
    }

    /**
     * Same as loopTenTimes: it finishes after i reaches 10, with nothing changed.
     */
    public void loopTenTimesEpsilon() {
        for (int i = 0; i < 10; ++i) {
        }
    }
}
