/*
 * Android activity that sets its content view from a literal layout resource ID when created. It
 * otherwise offers independent public methods: ten-step empty loops, methods that always throw a
 * RuntimeException wrapping a checked Exception, clock checks that print a message about the
 * direction of time, new-Date factories, and static greeting printers. None of them touches a
 * field, calls another or depends on onCreate having run.
 */
package com.oblalio.navigation.module.omdleo14;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class DemoSecondActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before setContentView so that the framework's Activity setup is complete before
        // the view hierarchy is attached.
        super.onCreate(savedInstanceState);
        // Inflates the layout identified by this compiled resource ID and installs it as the
        // window content.
        setContentView(2131493883);
    }

    public void idleLoop1() {
        // The bound is fixed at 10, so the loop always ends after ten increments whatever the
        // object's state.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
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

    public void throwWrapped1() {
        try {
            // Throwing inside the try guarantees that control reaches the catch block.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Each call therefore ends in a RuntimeException whose cause carries the message
            // "Failed"; no path returns normally.
            throw new RuntimeException(e);
        }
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

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeDirection1() {
        // First of up to three currentTimeMillis reads; the comparisons use later calls, not a
        // stored second value.
        long timeB = System.currentTimeMillis();
        // Example: timeB = 2000 and the clock is stepped back to 1990 before this read, so the
        // travelling message prints.
        if (System.currentTimeMillis() < timeB) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeB) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeDirection2() {
        long timeB = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeB) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeB) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeDirection3() {
        long timeB = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeB) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeB) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate1() {
        // Each call allocates a new Date set to the current instant. Two results compare equal
        // only if both were made in the same millisecond.
        Date date = new Date();
        return date;
    }

    public Date createDate2() {
        Date date = new Date();
        return date;
    }

    public Date createDate3() {
        Date date = new Date();
        return date;
    }

    public Date createDate4() {
        Date date = new Date();
        return date;
    }

    public Date createDate5() {
        Date date = new Date();
        return date;
    }

    public Date createDate6() {
        Date date = new Date();
        return date;
    }

    public static void printHello1(String[] args) {
        // Prints Hello on its own line to System.out.
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
}
