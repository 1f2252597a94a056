package com.oblalio.navigation.module.ipocej9;

import android.app.Activity;
import android.os.Bundle;

import com.oblalio.navigation.R;

import java.util.Date;

/**
 * The only lifecycle work in this Activity is in onCreate, and onCreate calls none of the other
 * members.
 */
public class ShopsPopActivity extends Activity {

    // This method prints Hello
    public static void sayHello1(String args[]) {
        // Static, and args is never read, so it can run without an instance and with null args.
        System.out.println("Hello");
    }

    // This method compares the system time
    public void compareClockTime1() {
        // This is the baseline. Each branch test below reads the clock again instead of reusing a
        // single later value.
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            // Only a backward wall-clock change between reads reaches this line, since
            // currentTimeMillis follows system time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Reached when the second fresh read falls in the same millisecond as the baseline.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second fresh read differs from the baseline, even if it is
            // earlier than it.
            System.out.println("Ok, time still moving forward");
        }
    }

    // This method prints Hello
    public static void sayHello2(String args[]) {
        System.out.println("Hello");
    }

    // This method compares the system time
    public void compareClockTime2() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // This method throws wrapped exceptions (nested exceptions)
    public void throwWrappedFailure1() {
        try {
            // The throw sits inside the try, so the catch always runs and the method has no normal
            // return.
            throw new Exception("Failed");
        } catch (Exception failure) {
            // Callers always get this RuntimeException. Its getCause() is the Exception with
            // message "Failed", and its own message is "java.lang.Exception: Failed".
            throw new RuntimeException(failure);
        }
    }

    // This method compares the system time
    public void compareClockTime3() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // This method returns the current date and time
    public Date getCurrentDate1() {
        // Each call returns a new Date with the current wall-clock time in milliseconds, owned by
        // the caller.
        return new Date();
    }

    // This method compares the system time
    public void compareClockTime4() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop1() {
        int value = 0;
        // Ten empty passes. value is 10 at exit and is discarded on return, with no other effect.
        for (; value < 10; ++value);
    }

    // This method returns the current date and time
    public Date getCurrentDate4() {
        return new Date();
    }

    // This method returns the current date and time
    public Date getCurrentDate5() {
        return new Date();
    }

    // This method compares the system time
    public void compareClockTime5() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // This method compares the system time
    public void compareClockTime6() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must be the first call, because the Activity framework throws if super.onCreate is
        // skipped. savedInstanceState is null on a first launch and is passed through unchanged.
        super.onCreate(savedInstanceState);
        // Makes R.layout.shops_pop the window content. Views from that layout can be looked up
        // only after this call.
        setContentView(R.layout.shops_pop);
    }

    // This method returns the current date and time
    public Date getCurrentDate6() {
        return new Date();
    }

    // This method compares the system time
    public void compareClockTime7() {
        final long time = System.currentTimeMillis();
        // This has the same three-read logic as compareClockTime1, so the message depends on two
        // later readings, not one.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop3() {
        int value = 0;
        for (; value < 10; ++value);
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop4() {
        int value = 0;
        for (; value < 10; ++value);
    }

    // This method compares the system time
    public void compareClockTime8() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // This method compares the system time
    public void compareClockTime9() {
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // This method throws wrapped exceptions (nested exceptions)
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    // This method throws wrapped exceptions (nested exceptions)
    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    // This method returns the current date and time
    public Date getCurrentDate7() {
        return new Date();
    }

    // This method prints Hello
    public static void sayHello3(String args[]) {
        System.out.println("Hello");
    }

    // This method prints Hello
    public static void sayHello4(String args[]) {
        System.out.println("Hello");
    }

    // This method prints Hello
    public static void sayHello5(String args[]) {
        System.out.println("Hello");
    }

    // This method prints Hello
    public static void sayHello6(String args[]) {
        System.out.println("Hello");
    }

    // This method prints Hello
    public static void sayHello7(String args[]) {
        System.out.println("Hello");
    }

    // This method returns the current date and time
    public Date getCurrentDate2() {
        return new Date();
    }

    // This method returns the current date and time
    public Date getCurrentDate3() {
        return new Date();
    }

    // This method spins an empty loop.
    @SuppressWarnings("empty-statement")
    public void spinEmptyLoop2() {
        int value = 0;
        for (; value < 10; ++value);
    }

}
