/*
 * An Android Activity whose only lifecycle work is onCreate, which inflates one layout from a
 * resource id. All other members are independent helpers: static greeting printers, clock-order
 * checks, Date factories, methods that throw a wrapped exception, and empty loops. The class
 * declares no fields, so helpers share no state with each other or with the lifecycle and work the
 * same before or after onCreate. The static sayHello methods need no instance, while the instance
 * helpers need an Activity object, which the framework normally creates.
 */
package com.oblalio.navigation.module.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class PlaceholderActivity extends Activity {
    
    /**
     * Ignores args, so null or an empty array is accepted; prints "Hello" and a line separator to
     * standard output, as do all the static sayHello methods here.
     */
    public static void sayHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloZeta(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEta(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTheta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares one saved wall-clock reading with up to two later reads. Example: saved 5000, next
     * read 4999 prints "Time travelling"; next read 5000 passes on to a third read, which prints
     * "Time stood still!" if it is 5000 and "moving forward" if it is 5001. Because separate reads
     * feed the two tests, the result depends on timing and may differ between calls.
     */
    public void checkTimeOrder1() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder2() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a fresh Date on every call, stamped with the current time at millisecond precision;
     * callers may mutate it without affecting later results.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void checkTimeOrder3() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Iterates ten times over an empty body with a local counter, so a call has no visible effect;
     * idleLoopB and idleLoopC behave the same.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with message
     * "Failed"; wrapping the checked exception lets the method omit a throws clause.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder4() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder5() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeOrder6() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder7() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder8() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The framework calls this when the activity is created; savedInstanceState is null on a first
     * launch and holds saved state when the activity is recreated, for example after a
     * configuration change.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first: Activity checks that the superclass onCreate ran and fails with
        // SuperNotCalledException otherwise, and the base class restores saved window and fragment
        // state here.
        super.onCreate(savedInstanceState);
        // The integer is passed as a layout resource id; if it does not name a layout in this
        // app's resources, Resources.NotFoundException is thrown and the activity fails to start.
        setContentView(2131493441);
    }

    public void checkTimeOrder9() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder10() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder11() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date of the current time on each call; apart from sharing a name with the
     * MiscHelper method, it has no tie to it.
     */
    public Date getDateSnapshot10() {
        return new Date();
    }

    /**
     * Empty ten-step loop with no side effects, matching idleLoopA and idleLoopB.
     */
    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
