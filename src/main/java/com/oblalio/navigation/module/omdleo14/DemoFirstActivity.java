/*
 * Android activity that inflates a layout given by a literal resource ID when it is created. It
 * also exposes groups of stand-alone public methods: loops of ten empty steps, methods that always
 * throw an unchecked exception wrapping a checked one, clock checks that print one of three
 * messages, factories that return a new Date, and static methods that print a greeting. No method
 * reads or writes a field or calls another, so calls share no state and can run in any order.
 */
package com.oblalio.navigation.module.omdleo14;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class DemoFirstActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must run first because Activity.onCreate does the framework's setup and restores
        // saved state when savedInstanceState is non-null. If it is left out, the system throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The argument is a compiled resource ID, and setContentView inflates that layout and
        // makes it the activity's view. Any view lookups must come after this call.
        setContentView(2131493882);
    }

    public void idleLoop1() {
        // Runs exactly ten iterations, with i from 0 to 9, over an empty body; nothing is returned
        // or stored.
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

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrapped1() {
        try {
            // The checked Exception is thrown and caught in the same method, so the catch block
            // always runs.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException keeps the original, with message "Failed", as
            // getCause() and lets the method go without a throws clause. Callers always receive
            // this unchecked exception.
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

    public void logTimeDirection1() {
        // Up to three separate clock reads happen: this one, one in the if test, and a fresh one
        // in the else-if test. Each branch compares against a different later reading.
        long timeA = System.currentTimeMillis();
        // This is true only if the wall clock was set back between the reads, since
        // currentTimeMillis follows system time and is not monotonic.
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeDirection2() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeDirection3() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeDirection4() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeDirection5() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeDirection6() {
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate1() {
        // Date's no-argument constructor captures the current time in milliseconds. Each call
        // yields a new object that can be changed separately.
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

    public Date createDate7() {
        Date date = new Date();
        return date;
    }

    public Date createDate8() {
        Date date = new Date();
        return date;
    }

    public static void printHello1(String[] args) {
        // Writes Hello and a line separator to System.out; being static, it needs no activity
        // instance.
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
}
