/*
 * Holds five kinds of self-contained methods: clock-order checks that print one of three fixed
 * messages, empty ten-step loops, methods returning a new Date for the current moment, methods
 * that throw a checked exception and rethrow it wrapped in an unchecked one, and static "Hello"
 * printers. The class has no fields, so calls share no state. No method calls another, so they can
 * be invoked in any order.
 */
package com.oblalio.navigation.module.filler2;

import java.util.Date;

public class DummyWorker {
    /**
     * This method always ends by throwing. The checked Exception is caught at once and rethrown as
     * a RuntimeException whose getCause() is that Exception, so callers need no throws clause or
     * catch.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinDelay() {
        // The trailing semicolon makes the loop body empty. i runs from 0 to 9 and the method
        // returns with no result or side effect.
        for (int i = 0; i < 10; i++) ;
    }

    public Date getSystemDate() {
        // Each call builds a separate Date holding the current time in milliseconds. A caller may
        // change the returned object without touching any other caller's copy.
        return new Date();
    }

    public void verifyClockMonotonic() {
        // The clock is read three separate times: once here, once in the first test and once in
        // the second. With time = 1000, a second read of 1000 skips the first branch; a third read
        // of 1001 then fails the equality and prints the forward message. The middle message
        // appears only when the clock has not ticked across both later reads.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTicks() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) ;
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    // 现在时间
    public Date getNowDate() {
        return new Date();
    }

    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitTicks() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date makeStamp() {
        return new Date();
    }

    // 时间戳
    public Date getTimestampDate() {
        return new Date();
    }

    // 日期快照
    public Date getDateSnapshot() {
        return new Date();
    }

    public void checkTimeDirection() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 日期对象
    public Date getCurrentDate() {
        return new Date();
    }

    public void verifyTimeOrder() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello1(String[] args) {
        // It is static and never reads args, so null or an empty array gives the same single
        // "Hello" line on standard output.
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

    // 空循环
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    // 时钟
    public Date getClockDate() {
        return new Date();
    }
}
