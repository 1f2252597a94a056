/*
 * Android activity that attaches a layout given by a literal resource ID in onCreate and carries
 * stand-alone public methods. These are empty loops of ten steps, methods that always end in a
 * RuntimeException wrapping a checked Exception, system-clock checks that print one of three
 * messages, ten methods returning a new Date, and static methods that print a greeting. There are
 * no fields and no method calls another, so each result depends only on when the method is called.
 */
package com.oblalio.navigation.module.omdleo14;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class DemoThirdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Lets the base Activity finish its own initialization before this activity attaches any
        // content.
        super.onCreate(savedInstanceState);
        // This resource ID differs from the literals in the sibling activities, so each activity
        // shows its own layout.
        setContentView(2131493884);
    }

    public void idleLoop1() {
        // Ends after ten passes; the body is empty, so only the counter changes.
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
            // The try body cannot finish normally, so the method always ends in the catch.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as RuntimeException means callers see an unchecked exception whose
            // getCause() is the "Failed" Exception.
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
        // Each later comparison calls currentTimeMillis again rather than reusing one second
        // sample.
        long timeC = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeC) {
            // True only after a backward step of the system clock between the reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeC) {
            // Example: timeC = 300, second read 300, third read 301, so this test fails and the
            // forward message prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeDirection2() {
        long timeC = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeC) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeC) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeDirection3() {
        long timeC = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeC) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeC) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate1() {
        // A new Date for each call, holding the construction instant in milliseconds.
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

    public Date createDate9() {
        Date date = new Date();
        return date;
    }

    public Date createDate10() {
        Date date = new Date();
        return date;
    }

    public static void printHello1(String[] args) {
        // Prints Hello; being static, it needs no activity instance.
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
}
