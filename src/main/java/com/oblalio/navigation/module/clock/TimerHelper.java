/*
 * A field-free utility class of independent methods: static printers, Date factories,
 * clock-direction checks, empty loops, and many methods that do nothing but throw a wrapped
 * exception. No method calls another or shares state, so call order does not matter. The clock
 * checks take a baseline reading and compare it with new readings, printing one message per call.
 * Each suffixed variant copies its base method, so a change to one shape has to be repeated in
 * each copy.
 */
package com.oblalio.navigation.module.clock;

import java.util.Date;

/**
 * Holds no fields, so one instance can serve any number of callers.
 */
public class TimerHelper {
    /**
     * Static, and args is never read. It writes one "Hello" line to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHello.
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

    /**
     * Returns a new Date set to the current time. Each call creates its own object.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Takes a baseline time and then compares it with fresh readings. Exactly one of three
     * messages is printed per call.
     */
    public void checkTimeDirection() {
        long now = System.currentTimeMillis();
        {
            // Only a backward change of the system clock after the baseline can make this true.
            if (System.currentTimeMillis() < now) {
                {
                    System.out.println("Time travelling, woo hoo!");
                }
            } else {
                // This is a separate reading from the < test. With now = 3000, reads of 3000 and
                // then 3001 print the forward message, not the tie message.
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

    public Date currentDateBeta() {
        return new Date();
    }

    /**
     * Never returns normally: the try block throws and the catch block rethrows.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the original "Failed" exception as its cause, so
            // callers need not declare a checked exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwFailure.
     */
    public void throwFailureBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, with i from 0 to 9 and no effect.
     */
    public void loopTenTimes() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public Date currentDateGamma() {
        return new Date();
    }

    /**
     * Identical to checkTimeDirection.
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
     * Same wrapped throw as throwFailure.
     */
    public void throwFailureDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loopTenTimesBeta() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Repeats checkTimeDirection, including its separate reads for each comparison.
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

    public void throwFailureEpsilon() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    /**
     * Throws a RuntimeException wrapping "Failed", like throwFailure.
     */
    public void throwFailureZeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureEta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureTheta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureIota() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives a fresh Date, like currentDate.
     */
    public Date currentDateDelta() {
        return new Date();
    }

    public void throwFailureKappa() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateEpsilon() {
        return new Date();
    }

    /**
     * An empty ten-step loop, like loopTenTimes.
     */
    public void loopTenTimesGamma() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void loopTenTimesDelta() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Same as throwFailure: every call ends in a RuntimeException.
     */
    public void throwFailureLambda() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapping as throwFailure. getCause() returns the Exception with message "Failed".
     */
    public void throwFailureMu() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
