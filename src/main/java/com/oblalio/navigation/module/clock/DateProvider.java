/*
 * A plain, stateless class whose methods return new Date objects, print fixed messages, or throw.
 * The only instance methods that return a value are the currentDate variants, and each gives the
 * time at the moment of the call. The clock checks compare one baseline reading with later
 * readings and print how the clock moved. The throwFailure variants always throw, and the loops do
 * nothing. No method depends on another or on call order.
 */
package com.oblalio.navigation.module.clock;

import java.util.Date;

/**
 * Declares no fields, so every instance behaves the same.
 */
public class DateProvider {
    /**
     * Static and ignores args, so any array, or null, prints one "Hello" line.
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

    public static void printHelloEpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloZeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a new Date holding the current time in milliseconds. Callers get their own object,
     * so changing it does not affect later calls.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Behaves like currentDate: a fresh Date on each call.
     */
    public Date currentDateBeta() {
        return new Date();
    }

    /**
     * Prints one of three messages depending on how later clock readings compare with the first.
     */
    public void checkTimeDirection() {
        long now = System.currentTimeMillis();
        {
            // Only a backward change of the system clock after the baseline read makes this true.
            if (System.currentTimeMillis() < now) {
                {
                    System.out.println("Time travelling, woo hoo!");
                }
            } else {
                // Calls the clock a third time. With now = 2000, the < read may return 2000 and
                // this read 2001, which prints the forward message rather than the tie message.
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

    public Date currentDateGamma() {
        return new Date();
    }

    /**
     * Same as checkTimeDirection, with separate clock reads per comparison.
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

    /**
     * Loops ten times with an empty body, so it has no effect beyond the time it takes.
     */
    public void loopTenTimes() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void loopTenTimesBeta() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void loopTenTimesGamma() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Always throws. The caught checked Exception is rethrown wrapped in an unchecked
     * RuntimeException.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the original exception as its cause, so its "Failed" message is
            // still reachable.
            throw new RuntimeException(e);
        }
    }

    public void throwFailureBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date on each call, like currentDate.
     */
    public Date currentDateDelta() {
        return new Date();
    }

    public void throwFailureGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loopTenTimesDelta() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public Date currentDateEpsilon() {
        return new Date();
    }

    /**
     * Repeats checkTimeDirection unchanged.
     */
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
     * Same as throwFailure: no normal return.
     */
    public void throwFailureDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loopTenTimesEpsilon() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Same three-way check as checkTimeDirection.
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

    /**
     * Identical logic to checkTimeDirection.
     */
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

    public void loopTenTimesZeta() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Throws the same wrapped "Failed" exception as throwFailure.
     */
    public void throwFailureEpsilon() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as checkTimeDirection. When the clock moves forward between reads, the last branch
     * prints.
     */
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
     * Ten empty iterations, like loopTenTimes.
     */
    public void loopTenTimesEta() {
        for (int i = 0; i < 10; ++i) {
        }
    }
}
