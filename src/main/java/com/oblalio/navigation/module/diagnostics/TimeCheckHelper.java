/*
 * Provides independent helpers that print greetings, report how repeated wall-clock readings
 * compare, return new Date objects, throw a wrapped exception, or spin an empty loop. With no
 * fields in the class, no call depends on another, so any call order and any number of instances
 * give the same behaviour. Output goes to standard output, and results of the clock checks vary
 * with timing between reads.
 */
package com.oblalio.navigation.module.diagnostics;

import java.util.Date;

public class TimeCheckHelper {
    
    /**
     * Never reads args, so null or any array is accepted; prints "Hello" and a line separator, as
     * do all the static sayHello methods in this class.
     */
    public static void sayHelloKappa(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloIota(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLambda(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloMu(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a separate Date stamped with the current millisecond. Example: two calls
     * in the same millisecond return equal but distinct objects, so calling setTime on one leaves
     * the other unchanged.
     */
    public Date getDateSnapshot1() {
        return new Date();
    }

    /**
     * Control always leaves through the catch block, so callers never get a normal return and must
     * handle RuntimeException.
     */
    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original Exception as the cause, so its "Failed" message and
            // stack trace are still available through getCause().
            throw new RuntimeException(e);
        }
    }

    public Date getDateSnapshot2() {
        return new Date();
    }

    /**
     * Saves one clock reading, then decides among three printed lines using later reads. The
     * equality test takes a new reading rather than reusing the one from the first test, so a tick
     * between the two reads sends control to the last branch.
     */
    public void checkTimeOrder12() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            // Printed only if system time moves backward between the two reads, because
            // System.currentTimeMillis follows the adjustable wall clock.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder13() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder14() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder15() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateSnapshot3() {
        return new Date();
    }

    public Date getDateSnapshot4() {
        return new Date();
    }

    /**
     * Counts from 0 to 9 with nothing in the body, so no field or output changes; idleLoopE and
     * idleLoopF are the same.
     */
    public void idleLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getDateSnapshot5() {
        return new Date();
    }

    public void checkTimeOrder16() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder17() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder18() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateSnapshot6() {
        return new Date();
    }

    public Date getDateSnapshot7() {
        return new Date();
    }

    public void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateSnapshot8() {
        return new Date();
    }

    public void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateSnapshot9() {
        return new Date();
    }

    /**
     * Same three-way clock comparison as the other checkTimeOrder methods, so which line appears
     * depends on whether the millisecond changes between reads.
     */
    public void checkTimeOrder19() {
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
