/*
 * Defines an Android Activity whose onCreate hands control to the framework's own onCreate and
 * then sets the screen layout by numeric resource id. Its other members are standalone helpers
 * that onCreate does not call. They print "Hello", return a new Date, loop ten times with an empty
 * body, wrap a thrown checked Exception in a RuntimeException, or compare later clock readings
 * with a starting one. No fields are declared, so the helpers share no state with each other or
 * with the lifecycle method.
 */
package com.example.navigation.module.samples2;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class SamplesActivity extends Activity {
    public static void sayHello1(String[] args) {
        // The args parameter is never read, so null is accepted; the method's only effect is
        // printing one line to standard output.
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

    public void idleLoop1() {
        // Runs ten empty passes and returns; it touches no Activity state, so it can be called
        // before or after onCreate.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDate1() {
        // Each call returns a newly allocated, mutable Date for the current millisecond.
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here with an unchecked exception whose getCause() is the "Failed"
            // Exception; the method never returns normally.
            throw new RuntimeException(e);
        }
    }

    public void checkClock1() {
        long start = System.currentTimeMillis();
        // Each comparison uses its own new reading, so with start 3000, rereads of 2999 and then
        // 3000 print "Time travelling, woo hoo!" because the first test already succeeds.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkClock2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Called by the framework when the Activity is created; savedInstanceState is null on a first
     * launch and holds earlier saved state on re-creation, and it is passed straight to the
     * superclass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity base class requires this super call, and Android throws a
        // SuperNotCalledException if it is skipped. It runs before the layout is set so the base
        // setup is finished first. The layout is then set from a raw integer id, so a change in
        // the generated resource ids would point it at a different resource.
        super.onCreate(savedInstanceState);

        // layout resource id
        setContentView(2131494177);
    }

    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkClock3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
    }

    public Date currentDate8() {
        return new Date();
    }

    public void idleLoop8() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoop9() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkClock4() {
        long start = System.currentTimeMillis();
        // Results are only printed; a clock set back between reads can make either the first
        // branch or the final one run, depending on which reread it affects.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
