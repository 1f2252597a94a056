/*
 * Defines an Android Activity whose only lifecycle override, onCreate, sets the screen content
 * from a fixed resource id. It also carries the same stateless helpers as the other classes in
 * this package. Static methods print "Hello", the currentDate variants return the current time,
 * and the spin variants loop ten times with no effect. The throwWrapped variants always throw a
 * RuntimeException, and the checkClock variants print how later clock readings relate to a
 * baseline. The class declares no fields, so the helpers share no state with the activity
 * lifecycle.
 */
package com.oblalio.navigation.module.ziszcbb27;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

/**
 * The Android framework creates and runs instances of this Activity; the helper methods below do
 * not depend on the activity being created first.
 */
public class LayoutActivity extends Activity
{

    public static void printHello(String[] args) {
        // The method is static and ignores args, printing "Hello" to standard output, not to the
        // activity's view.
        System.out.println("Hello" );
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello" );
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello" );
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello" );
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello" );
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello" );
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // The throw in the try is caught right away, so this line always runs, and callers get
            // an unchecked exception with the original as its cause.
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        // A new Date is built on every call, holding the time at that instant.
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public void checkClock() {
        long start = System.currentTimeMillis();
        // start is the baseline; a smaller second reading means the wall clock went backwards
        // between the calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // The test behind this branch uses a third reading, which equals start when all three
            // readings fall in the same millisecond.
            System.out.println("Time stood still!" );
        } else {
            // With start 500, a second reading of 500 and a third of 501 print this line.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public void checkClockThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTwo() {
        // i runs 0 to 9 over an empty body; nothing is returned or changed.
        for (int i=0; i < 10; i++) {
        }
    }

    public void spinThree() {
        for (int i=0; i < 10; i++) {
        }
    }

    public Date currentDateFour() {
        return new Date();
    }

    public void checkClockFive() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinFour() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinOne() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinFive() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void spinSix() {
        for (int i=0; i < 10; i++) {
        }
    }

    public void checkClockTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSix() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSeven() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!" );
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFive() {
        return new Date();
    }

    public Date currentDateSix() {
        return new Date();
    }

    public Date currentDateSeven() {
        return new Date();
    }

    public void spinSeven() {
        for (int i=0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Activity requires the superclass onCreate to run, and it must come before the content
        // view is set.
        super.onCreate(bundle);

        // setContentView(int) inflates the resource with this id and makes it the activity's
        // content; the id is written as a literal integer, not as a reference to a generated
        // constant.
        setContentView(2131494462);
    }
}
