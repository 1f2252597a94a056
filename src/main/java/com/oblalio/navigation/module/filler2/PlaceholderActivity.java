/*
 * Defines an Android Activity whose only lifecycle work is showing a fixed layout when it is
 * created. The framework calls onCreate; the remaining methods are helpers that nothing in the
 * class calls. Those helpers are static "Hello" printers, empty counting loops, clock-order checks
 * printing one of three messages, methods returning a new Date, and methods that wrap a checked
 * exception in an unchecked one and throw it. There are no fields, so the helpers share no state
 * with the lifecycle or with each other.
 */
package com.oblalio.navigation.module.filler2;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class PlaceholderActivity extends Activity {
    /**
     * Because it is static it can be called without an Activity instance. args is ignored and one
     * "Hello" line goes to standard output.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloI(String[] args) {
        System.out.println("Hello");
    }

    public void pauseTicks() {
        // The empty statement after the for header is the whole body. The ten iterations touch
        // only the local counter.
        for (int i = 0; i < 10; i++) ;
    }

    // 异常包装
    public void rethrowError() {
        // This throws on every call. The local checked Exception is caught and rethrown as a
        // RuntimeException with it as the cause, which lets the method omit a throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 时钟检查
    public void compareTicks() {
        // Example: time = 5000. If the first later read is 5002, the first branch is skipped. If
        // the next read is 5003, the equality fails too and the forward line prints. Only a clock
        // set back between reads reaches the first message.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFlow() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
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

    public void chainException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateValue() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Android calls this when the Activity is created. savedInstanceState is null on a fresh start
     * and holds saved state when the Activity is recreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first: the framework throws if an Activity's onCreate skips it,
        // and the base class restores saved state here.
        super.onCreate(savedInstanceState);
        // The layout with this resource ID is inflated and set as the window content. The ID must
        // exist in the app's generated resources, or the call fails at runtime.
        this.setContentView(2131493681);
    }

    public void holdTicks() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date clockDate() {
        return new Date();
    }

    public void idleCycle() {
        for (int i = 0; i < 10; i++) ;
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void propagateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date snapshotDate() {
        return new Date();
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void probeTimeOrder() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date todayDate() {
        // Each call returns a distinct Date stamped with the moment of the call.
        return new Date();
    }
}
